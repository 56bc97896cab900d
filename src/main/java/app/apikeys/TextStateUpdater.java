/*
 * A coroutine body that copies the image prompt from a captured UiState snapshot into a text-field
 * state holder. invoke builds a fresh instance bound to the given continuation and runs its body
 * once. The body compares the prompt with the holder's current text and writes only when they
 * differ.
 */
package app.apikeys;

import app.assistant.UiState;
import screen.ChatScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class TextStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UiState state;
    public final L.MutableState stateHolder;

    public TextStateUpdater(UiState uiState, L.MutableState mutableState, Continuation completion) {
        // Arity 2 matches invoke(scope, continuation).
        super(2, completion);
        this.state = uiState;
        this.stateHolder = mutableState;
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        CoroutineScope scope = (CoroutineScope) receiver;
        // Each invoke builds a fresh updater through create and runs that one, not this instance.
        TextStateUpdater updater = (TextStateUpdater) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new TextStateUpdater(this.state, this.stateHolder, completion);
    }

    // Puts the current image prompt into the text field, with the cursor at its end, when they differ.
    @Override
    public final Object invokeSuspend(Object receiver) {
        // Rethrows if the value it is resumed with is a failure. The body has no suspension point,
        // so it runs straight through.
        ResultKt.throwOnFailure(receiver);
        UiState state = this.state;
        // The comparison prevents writing an equal value, which would move the cursor to the end.
        // For example, prompt "cat" with field text "cat" leaves the holder untouched.
        if (!Intrinsics.areEqual(state.imagePrompt, ((L0.TextFieldValue) this.stateHolder.getValue()).a_3.a)) {
            // textRange(n, n) with n as the prompt length, 3 for "cat", gives an empty selection
            // just after the last character.
            this.stateHolder.setValue(new L0.TextFieldValue(state.imagePrompt, ChatScreenKt.textRange(state.imagePrompt.length(), state.imagePrompt.length()), 4));
        }
        return Unit.INSTANCE;
    }
}
