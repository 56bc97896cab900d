/*
 * Runs as a coroutine body that does not suspend. It refreshes the view model's conversation list
 * and models, then looks up the conversation id stored in preferences. A conversation found in the
 * store becomes the current one through an atomic update of the UI state; otherwise the view model
 * starts a new chat.
 */
package app.assistant;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.chat.store.Conversation;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.ResultKt;

/**
 * Refreshes the view model and restores the last active conversation, or starts a new chat.
 */
public final class RestoreConversationTask extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Every instance that create builds receives this same view model, so all runs act on it.
     */
    public final ChatViewModel viewModel;

    public RestoreConversationTask(ChatViewModel chatViewModel, Continuation continuation) {
        this.viewModel = chatViewModel;
        super(2, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each call builds a fresh instance through create and runs it at once.
        return ((RestoreConversationTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RestoreConversationTask(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);

        ChatViewModel viewModel = this.viewModel;
        // Refresh and reload run first, whether or not a conversation is restored.
        ChatViewModel.refreshConversations(viewModel);
        viewModel.reloadModels();

        SharedPreferences prefs = viewModel.getSettings().prefs;
        // A missing key yields null, which skips the store lookup.
        String id = prefs.getString("active_conversation_id", null);
        Conversation conversation = null;
        if(id != null) {
            conversation = viewModel.getConversationStore().readConversation(id);
        }

        MutableStateFlow uiState;
        Object value;

        // Two cases reach startNewChat: no stored id, or a stored id for which the store returns
        // null.
        if(conversation != null) {

            uiState = viewModel.uiState;
            // Retries until compareAndSet accepts a copy made from the latest value, with the found
            // conversation as the first field.
            while (!uiState.compareAndSet((value = uiState.getValue()), UiState.copy((UiState) value, conversation, null, null, null, null, false, false, false, false, false, 0.0F, 0, null, null, false, false, false, false, null, null, null, null, 0, null, null, null, false, false, false, null, null, null, null, false, null, false, null, null, null, null, null, null, null, null, null, false, false, false, false, false, false, null, null, null, -2, 4194303))) {
            }
        } else {
            viewModel.startNewChat();
        }

        return Unit.INSTANCE;
    }
}
