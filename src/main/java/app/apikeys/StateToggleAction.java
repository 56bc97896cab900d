/*
 * Each kind maps to one fixed write on the held state. Kind 0 stores true and 1 stores false; 3,
 * 4, 5 and 8 store null; 2, 6, 7, 9 and every other value flip the Boolean held. The pager page
 * builds kind 6 and the details panel kind 7.
 */
package app.apikeys;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Sets, clears or flips a mutable state; `kind` selects the action.
public final class StateToggleAction implements Function0 {
    public final int kind;
    public final L.MutableState stateHolder;

    /**
     * kind is not checked here, so an unlisted value falls through to the flipping branch.
     */
    public StateToggleAction(L.MutableState state, int kind) {
        this.kind = kind;
        this.stateHolder = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                this.stateHolder.setValue(true);
                return Unit.INSTANCE;
            case 1:
                this.stateHolder.setValue(false);
                return Unit.INSTANCE;
            case 2:
                L.MutableState mutableState = this.stateHolder;
                // Flipping unboxes the current value, so the state must hold a non-null Boolean. A
                // null there throws NullPointerException and any other type ClassCastException.
                mutableState.setValue(!(Boolean) mutableState.getValue());
                return Unit.INSTANCE;
            case 3:
                this.stateHolder.setValue(null);
                return Unit.INSTANCE;
            case 4:
                this.stateHolder.setValue(null);
                return Unit.INSTANCE;
            case 5:
                this.stateHolder.setValue(null);
                return Unit.INSTANCE;
            case 6:
                L.MutableState mutableState2 = this.stateHolder;
                mutableState2.setValue(!(Boolean) mutableState2.getValue());
                return Unit.INSTANCE;
            case 7:
                L.MutableState mutableState3 = this.stateHolder;
                mutableState3.setValue(!(Boolean) mutableState3.getValue());
                return Unit.INSTANCE;
            case 8:
                this.stateHolder.setValue(null);
                return Unit.INSTANCE;
            case 9:
                L.MutableState mutableState4 = this.stateHolder;
                mutableState4.setValue(!(Boolean) mutableState4.getValue());
                return Unit.INSTANCE;
            // Kinds 10 and above, and negative kinds, land here and flip the state.
            default:
                L.MutableState mutableState5 = this.stateHolder;
                mutableState5.setValue(!(Boolean) mutableState5.getValue());
                return Unit.INSTANCE;
        }
    }
}
