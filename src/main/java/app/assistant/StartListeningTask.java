/*
 * Starts voice listening in a coroutine body that never suspends and works on the view model's
 * shared state. It starts the recorder first, then atomically sets the listening hint in the UI
 * state, then swaps in a new amplitude-polling job in the view model scope. If any of these steps
 * throws an Exception, an error message is written to the UI state instead. The method returns
 * Unit either way.
 */
package app.assistant;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.Job;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Starts recording, shows the listening hint and launches the listening job; reports a failure otherwise.
 */
public final class StartListeningTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Every copy that create makes shares this view model; its recorder, UI state and listen job
     * are all read and written here.
     */
    public final ChatViewModel viewModel;

    public StartListeningTask(
                              ChatViewModel chatViewModel, Continuation completion) {
        this.viewModel = chatViewModel;
        super(2, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((StartListeningTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new StartListeningTask(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ChatViewModel viewModel;

        viewModel = this.viewModel;
        // The view model is read first, but a failed prior result still stops the task before the
        // recorder starts.
        ResultKt.throwOnFailure(result);

        try {
            // The recorder starts before the state changes, so a failed start never shows the
            // hint.
            viewModel.audioRecorder.start();
            MutableStateFlow uiState = viewModel.uiState;
            Object value;
            // Retries until compareAndSet accepts the copy. The copy sets a flag and the hint text
            // from the value just read.
            while (!uiState.compareAndSet(value = uiState.getValue(),
                    UiState.copy((UiState) value, null, null, null, null, null, false, true, false, false, false, 0.0F, 0,
                    "Listening\u2026 tap mic again to stop", null, false, false, false, false, null, null, null, null,
                    0, null, null, null, false, false, false, null, null, null, null, false, null, false, null, null,
                    null, null, null, null, null, null, null, false, false, false, false, false, false, null, null,
                    null, -15425, 4194303))) {
            }

            // Any earlier listen job is passed to cancel(null) before the field is replaced.
            Job previousJob = viewModel.listenJob;
            if (previousJob != null) {
                previousJob.cancel(null);
            }

            // Launched with the default start, so the poll is scheduled at once. The stored job is
            // the one the next call cancels.
            viewModel.listenJob = BuildersKt.launch(
                    ViewModelKt.getViewModelScope(viewModel),
                    EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT,
                    new AmplitudePollCoroutine(viewModel, true, null)
            );


            return Unit.INSTANCE;
        } catch (Exception e) {
            UiState uiState;
            String message;

            Object uiValue;

            MutableStateFlow recordingState = viewModel.uiState;
            do {
                uiValue = recordingState.getValue();
                uiState = (UiState) uiValue;
                // For example, an exception whose getMessage returns null shows "Mic failed".
                message = e.getMessage();
                if (message == null) {
                    message = "Mic failed";
                }
            } while (!recordingState.compareAndSet(uiValue,
                    UiState.copy(uiState, null, null, null, null, null, false, false, false, false, false, 0.0F, 0, null, message,
                    false, false, false, false, null, null, null, null, 0, null, null, null, false, false, false, null,
                    null, null, null, false, null, false, null, null, null, null, null, null, null, null, null, false,
                    false, false, false, false, false, null, null, null, -8257, 4194303)));
        }

        // Reached only after the catch branch has written the error.
        return Unit.INSTANCE;
    }
}
