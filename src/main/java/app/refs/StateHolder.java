package app.refs;

import runtime.StateRecord;

import java.util.ArrayList;

/**
 * A remembered composable lambda: its group key, its current block (calculation), whether it
 * tracks the scopes that read it (alive), and those scopes: the latest one (pending) and the
 * others (usedBy).
 */
public final class StateHolder {
    public final int key;
    public Object calculation;
    public final boolean alive;
    public StateRecord pending;
    public ArrayList usedBy;

    public StateHolder(int key, Object calculation, boolean alive) {
        this.key = key;
        this.calculation = calculation;
        this.alive = alive;
    }
}
