package app.apikeys;

import app.assistant.UiState;
import screen.ChatScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

/**
 * Coroutine body that copies UiState.imagePrompt into the text field state.
 */
public final class TextStateUpdater extends Z1.i_2 implements Function2 {
    public final UiState state;
    public final L.c0_2 stateHolder;

    public TextStateUpdater(UiState uiState, L.c0_2 mutableState, X1.d_2 completion) {
        super(2, completion);
        this.state = uiState;
        this.stateHolder = mutableState;
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        q2.v_2 scope = (q2.v_2) receiver;
        // Each invoke builds a fresh updater through i and runs that one, not this instance.
        TextStateUpdater updater = (TextStateUpdater) i((X1.d_2) continuation, scope);
        Unit unit = Unit.INSTANCE;
        updater.k(unit);
        return unit;
    }

    @Override
    public final X1.d_2 i(X1.d_2 completion, Object value) {
        return new TextStateUpdater(this.state, this.stateHolder, completion);
    }

    // Puts the current image prompt into the text field, with the cursor at its end, when they differ.
    @Override
    public final Object k(Object receiver) {
        ResultKt.throwOnFailure(receiver);
        UiState state = this.state;
        // Writing only on a text mismatch keeps the user's cursor and selection while the text is
        // already equal.
        if (!Intrinsics.areEqual(state.imagePrompt, ((L0.z_2) this.stateHolder.getValue()).a_3.a)) {
            // The cursor lands at the end: the prompt "cat" gives the range 3..3.
            this.stateHolder.setValue(new L0.z_2(state.imagePrompt, ChatScreenKt.textRange(state.imagePrompt.length(), state.imagePrompt.length()), 4));
        }
        return Unit.INSTANCE;
    }
}
