// Stand-in: kotlin.coroutines.jvm.internal.SuspendLambda under a renamed class, whose create takes (completion, value).
package coroutines;

import continuation.Completion;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Completion {
    protected SuspendLambda(int arity, Completion completion) {
        super(arity, completion);
    }

    public abstract Completion create(Completion completion, Object value);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return create(Completion.of(completion), value);
    }
}
