/*
 * A one-shot coroutine body over a shared ZoomGestureState. invoke builds a fresh instance through
 * create, bound to the given continuation, and runs its invokeSuspend with Unit. invokeSuspend
 * snaps offsetState to d0.Offset(0L) without animating.
 */
package app.apikeys;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

// Resets the pan to the centre.
public final class ResetOffsetJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ZoomGestureState zoom;

    public ResetOffsetJob(ZoomGestureState zoom, Continuation continuation) {
        super(2, continuation);
        this.zoom = zoom;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ResetOffsetJob) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is dropped, and only zoom and the continuation carry over.
        return new ResetOffsetJob(this.zoom, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown before the offset is touched.
        ResultKt.throwOnFailure(result);
        this.zoom.offsetState.snapTo(new d0.Offset(0L));
        return Unit.INSTANCE;
    }
}
