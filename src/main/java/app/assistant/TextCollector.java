/*
 * Collects a flow of strings by appending each one to a builder that the creator holds and reads
 * afterwards.
 */
package app.assistant;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class TextCollector implements FlowCollector {
    public final int kind;
    /**
     * Grows across emits and is never cleared here.
     */
    public final StringBuilder builder;

    public TextCollector(int kind, StringBuilder builder) {
        this.kind = kind;
        this.builder = builder;
    }


    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch(this.kind) {
            case 0: {
                // A value that is not a String throws ClassCastException; a null value appends the
                // text "null".
                String chunk = (String) value;
                this.builder.append(chunk);
                return Unit.INSTANCE;
            }

            default: {
                String chunk = (String) value;
                this.builder.append(chunk);
                return Unit.INSTANCE;
            }
        }
    }
}
