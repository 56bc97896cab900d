package app.assistant;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Appends streamed text chunks and republishes the draft after each one.
 */
public final class StreamCollector implements FlowCollector {
    public final StringBuilder builder;
    public final Ref.LongRef prefix;
    public final Ref.ObjectRef suffix;
    public final ChatViewModel viewModel;
    public final Ref.LongRef fallback;

    public StreamCollector(
                           StringBuilder textBuilder, Ref.LongRef prefixRef, Ref.ObjectRef suffixRef, ChatViewModel model, Ref.LongRef fallbackRef) {
        this.builder = textBuilder;
        this.prefix = prefixRef;
        this.suffix = suffixRef;
        this.viewModel = model;
        this.fallback = fallbackRef;
    }

    /**
     * Each chunk republishes the whole accumulated text, not only the new piece. A null chunk
     * appends "null".
     */
    @Override
    public final Object emit(Object o, Continuation continuation) {
        String chunk = (String) o;
        this.builder.append(chunk);

        Ref.LongRef prefixLength = this.prefix;
        ChatSendCoroutine.publishDraft(
                prefixLength,
                this.suffix,
                this.viewModel,
                this.builder,
                this.fallback,
                false
        );
        return Unit.INSTANCE;
    }
}
