package app.apikeys;

// Sets, clears or flips a mutable state; `kind` selects the action.
public final class StateToggleAction implements g2.a_2 {
    public final int kind;
    public final L.c0_2 stateHolder;

    /**
     * The state comes first and the kind second.
     */
    public StateToggleAction(L.c0_2 states, int index) {
        this.kind = index;
        this.stateHolder = states;
    }

    @Override
    public final Object a() {
        // Kinds 0 and 1 set true and false; 3, 4, 5 and 8 set null; 2, 6, 7, 9 and any other value
        // flip. Flipping unboxes the current value, so those kinds need a non-null Boolean in the
        // state or a NullPointerException is thrown.
        switch (kind) {
            case 0:
                this.stateHolder.setValue(true);
                return T1.m_2.a;
            case 1:
                this.stateHolder.setValue(false);
                return T1.m_2.a;
            case 2:
                L.c0_2 mutableState = this.stateHolder;
                mutableState.setValue(!(Boolean) mutableState.getValue());
                return T1.m_2.a;
            case 3:
                this.stateHolder.setValue(null);
                return T1.m_2.a;
            case 4:
                this.stateHolder.setValue(null);
                return T1.m_2.a;
            case 5:
                this.stateHolder.setValue(null);
                return T1.m_2.a;
            case 6:
                L.c0_2 mutableState2 = this.stateHolder;
                mutableState2.setValue(!(Boolean) mutableState2.getValue());
                return T1.m_2.a;
            case 7:
                L.c0_2 mutableState3 = this.stateHolder;
                mutableState3.setValue(!(Boolean) mutableState3.getValue());
                return T1.m_2.a;
            case 8:
                this.stateHolder.setValue(null);
                return T1.m_2.a;
            case 9:
                L.c0_2 mutableState4 = this.stateHolder;
                mutableState4.setValue(!(Boolean) mutableState4.getValue());
                return T1.m_2.a;
            default:
                L.c0_2 mutableState5 = this.stateHolder;
                mutableState5.setValue(!(Boolean) mutableState5.getValue());
                return T1.m_2.a;
        }
    }
}
