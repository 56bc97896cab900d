/*
 * A coroutine body on the Kotlin SuspendLambda base that refreshes the view model's conversations
 * and then reloads its models. create copies only the view model into a new instance for each run.
 * invokeSuspend finishes in one step with no suspension point, so it always returns Unit.INSTANCE.
 */
package app.assistant;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

/**
 * Refreshes the conversations and reloads the models.
 */
public final class RefreshTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ChatViewModel viewModel;

    public RefreshTask(
                          ChatViewModel chatViewModel, Continuation continuation) {
        this.viewModel = chatViewModel;
        super(2, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each call builds a fresh instance through create and runs it at once.
        return ((RefreshTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RefreshTask(this.viewModel, continuation);
    }

    /**
     * Refreshes conversations before reloading models. Unlike the restore task, it leaves the
     * current conversation in the state untouched.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        // A failure passed in as the resume result is rethrown here, before any refresh work
        // starts.
        ResultKt.throwOnFailure(result);
        ChatViewModel.refreshConversations(this.viewModel);
        this.viewModel.reloadModels();
        return Unit.INSTANCE;
    }
}
