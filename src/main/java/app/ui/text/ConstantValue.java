package app.ui.text;

import L.S0_2;

/**
 * getValue returns the same boxed boolean on every read.
 */
public final class ConstantValue implements S0_2 {
    public final boolean value;

    public ConstantValue(boolean value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
