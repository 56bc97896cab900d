// Stand-in: kotlin.coroutines.jvm.internal.SuspendLambda under its minified name (i is create with its arguments
// swapped, k is invokeSuspend; create hands on to i, so launch and withContext start it). It extends SuspendLambda's
// own base, since javac can't join SuspendLambda's Function<Object> with the raw Function2 that its
// subclasses implement.
package Z1;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendFunction;

import X1.d_2;

public abstract class i_2 extends ContinuationImpl implements d_2, SuspendFunction {
    public i_2(int arity, d_2 completion) {
        super(completion);
    }

    public abstract d_2 i(d_2 completion, Object value);

    public abstract Object k(Object result);

    @Override
    protected Object invokeSuspend(Object result) {
        return k(result);
    }

    /** A coroutine's scope is passed on as a q2.v_2, the scope type the subclasses cast to. */
    @Override
    public kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        Object receiver = value instanceof kotlinx.coroutines.CoroutineScope && !(value instanceof q2.v_2) ? (q2.v_2) ((kotlinx.coroutines.CoroutineScope) value)::getCoroutineContext : value;
        return (kotlin.coroutines.Continuation) i(d_2.of(completion), receiver);
    }
}
