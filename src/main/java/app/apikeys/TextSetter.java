/*
 * A Function1 that casts its argument to String and stores it in the MutableState given at
 * construction, returning Unit.
 */
package app.apikeys;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Writes the received text into the held state.
public final class TextSetter implements Function1 {
    public final int kind;
    public final L.MutableState state;

    public TextSetter(L.MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        // Kind 0 and every other kind run the same steps, so the kind passed in does not change
        // the result.
        switch (this.kind) {
            case 0:
                String str = (String) value;
                // A null text fails here before setValue, leaving the state as it was.
                Intrinsics.checkNotNullParameter(str, "it");
                this.state.setValue(str);
                return Unit.INSTANCE;
            default:
                String str2 = (String) value;
                Intrinsics.checkNotNullParameter(str2, "it");
                this.state.setValue(str2);
                return Unit.INSTANCE;
        }
    }
}
