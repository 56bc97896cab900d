package app.assistant;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Appends streamed text chunks and republishes the draft after each one.
 */
public final class StreamCollector implements FlowCollector {
    public final StringBuilder builder;
    public final h2.s_2 prefix;
    public final h2.t_2 suffix;
    public final ChatViewModel viewModel;
    public final h2.s_2 fallback;

    public StreamCollector(
                           StringBuilder textBuilder, h2.s_2 prefixRef, h2.t_2 suffixRef, ChatViewModel model, h2.s_2 fallbackRef) {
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

        h2.s_2 prefixLength = this.prefix;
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
