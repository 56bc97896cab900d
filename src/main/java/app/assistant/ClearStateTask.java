package app.assistant;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

/**
 * Refreshes the conversations and reloads the models.
 */
public final class ClearStateTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ChatViewModel viewModel;

    public ClearStateTask(
                          ChatViewModel chatViewModel, Continuation continuation) {
        this.viewModel = chatViewModel;
        super(2, continuation);
    }

    @Override
    public final Object invoke(Object a, Object b) {
        // Each call builds a fresh instance through i and runs it at once.
        return ((ClearStateTask) create(a, (Continuation) b)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearStateTask(this.viewModel, continuation);
    }

    /**
     * Refreshes conversations before reloading models. Unlike the restore task, it leaves the
     * current conversation in the state untouched.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ChatViewModel.refreshConversations(this.viewModel);
        this.viewModel.reloadModels();
        return Unit.INSTANCE;
    }
}
