package app.apikeys;

import kotlin.Unit;

// Callback that does nothing.
public final class NoOpAction implements g2.a_2 {
    public final int index;

    public NoOpAction(int index) {
        this.index = index;
    }

    /**
     * Returns the same value whatever `index` is, with no side effects.
     */
    @Override
    public final Object a() {
        return Unit.INSTANCE;
    }
}
