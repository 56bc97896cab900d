/*
 * Wraps one save as a coroutine body. invoke builds a fresh instance through create and runs
 * invokeSuspend at once, which writes the conversation captured at construction. No step suspends,
 * so the save completes before invoke returns Unit.
 */
package app.assistant;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.chat.store.Conversation;
import kotlin.ResultKt;

/*
  Saves a conversation through the conversation store.
 */

public final class SaveConversationTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ChatViewModel viewModel;
    public final Conversation conversation;

    public SaveConversationTask(
                                ChatViewModel chatViewModel, Conversation currentConversation, Continuation continuation) {
        this.viewModel = chatViewModel;
        this.conversation = currentConversation;
        super(2, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SaveConversationTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SaveConversationTask(this.viewModel, this.conversation, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed previous result is thrown before anything is written.
        ResultKt.throwOnFailure(result);
        // The object saved is the one passed to the constructor, as it stands when this line runs.
        this.viewModel.getConversationStore().saveConversation(this.conversation);
        return Unit.INSTANCE;
    }
}
