/*
 * Collects streamed text into one builder. After each chunk it hands the whole text so far to
 * publishDraft, together with the shared conversation holder and the two timestamp holders.
 */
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
    /**
     * These Ref holders are shared with the creator, so any change made through them persists
     * across emits.
     */
    public final Ref.LongRef lastUiUpdate;
    public final Ref.ObjectRef conversationRef;
    public final ChatViewModel viewModel;
    public final Ref.LongRef lastSave;

    public StreamCollector(
                           StringBuilder textBuilder, Ref.LongRef lastUiUpdate, Ref.ObjectRef conversationRef, ChatViewModel viewModel, Ref.LongRef lastSave) {
        this.builder = textBuilder;
        this.lastUiUpdate = lastUiUpdate;
        this.conversationRef = conversationRef;
        this.viewModel = viewModel;
        this.lastSave = lastSave;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        String chunk = (String) value;
        this.builder.append(chunk);

        // Receives the full builder, not just the chunk: after "Hel" and then "lo" it sees
        // "Hello". The trailing false is passed on every emit.
        ChatSendCoroutine.publishDraft(
                this.lastUiUpdate,
                this.conversationRef,
                this.viewModel,
                this.builder,
                this.lastSave,
                false
        );
        return Unit.INSTANCE;
    }
}
