package app.apikeys;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Callback that does nothing.
public final class NoOpAction implements Function0 {
    public final int kind;

    public NoOpAction(int kind) {
        this.kind = kind;
    }

    /**
     * Returns the same value whatever `kind` is, with no side effects.
     */
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
