/*
 * A State whose getValue always returns the fixed boolean given at construction.
 */
package app.ui.text;

import L.State;

public final class ConstantValue implements State {
    public final boolean value;

    public ConstantValue(boolean value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
