package app.assistant;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class TextCollector implements FlowCollector {
    public final int kind;
    public final StringBuilder builder;

    public TextCollector(int i, StringBuilder builder) {
        this.kind = i;
        this.builder = builder;
    }


    /**
     * Both kinds append every emitted string to the shared builder in arrival order. A null value
     * appends the text "null".
     */
    @Override
    public final Object emit(Object o, Continuation continuation) {
        switch(this.kind) {
            case 0: {
                String tag = (String) o;
                this.builder.append(tag);
                return Unit.INSTANCE;
            }

            default: {
                String htm = (String) o;
                this.builder.append(htm);
                return Unit.INSTANCE;
            }
        }
    }
}
