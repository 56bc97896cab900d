package app.apikeys;

import app.assistant.ChatViewModel;
import app.assistant.UiState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;

// Flips the "scannable answers" setting, saves it to the preferences and
// writes the new value into the UI state.
public final class ScannableAnswersToggle implements Function0 {
    public final ChatViewModel viewModel;
    public final boolean enabled;

    public ScannableAnswersToggle(ChatViewModel chatViewModel, boolean enabled) {
        this.viewModel = chatViewModel;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke() {
        // The new value is the inverse of `enabled` captured at construction, not of the stored
        // preference, so running the same instance twice writes the same value twice.
        boolean newValue = !this.enabled;
        ChatViewModel chatViewModel = this.viewModel;
        chatViewModel.getSettings().prefs.edit().putBoolean("scannable_answers", newValue).apply();
        MutableStateFlow stateFlow;
        Object current;
        UiState uiState;
        // Each pass builds the copy from the value just read, and the loop repeats until
        // uiState.compareAndSet accepts that pair.
        do {
            stateFlow = chatViewModel.uiState;
            current = stateFlow.getValue();
            uiState = (UiState) current;
        } while (!stateFlow.compareAndSet(current, UiState.copy(uiState, null, null, null, null, null, false, false, false, false, false, 0.0f, 0, null, null, false, false, false, false, null, null, null, null, 0, null, null, null, false, newValue, false, null, null, null, null, false, null, false, null, null, null, null, null, null, null, null, null, false, false, false, false, false, false, null, null, null, -134217729, 4194303)));
        return Unit.INSTANCE;
    }
}
