package app.apikeys;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Callback that does nothing.
public final class NoOpAction implements Function0 {
    public final int index;

    public NoOpAction(int index) {
        this.index = index;
    }

    /**
     * Returns the same value whatever `index` is, with no side effects.
     */
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
