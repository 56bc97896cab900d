/*
 * A coroutine body that sets the shared scale of a ZoomGestureState in one step; for each run,
 * create copies the zoom state into a fresh instance.
 */
package app.apikeys;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

// Zooms to 2.5x.
public final class ZoomInScaleJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ZoomGestureState zoom;

    public ZoomInScaleJob(ZoomGestureState zoom, Continuation continuation) {
        super(2, continuation);
        this.zoom = zoom;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ZoomInScaleJob) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ZoomInScaleJob(this.zoom, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // 2.5 lies inside the 1 to 5 range the pinch handler clamps to, so a later pinch continues
        // smoothly from 2.5.
        this.zoom.scaleAnimatable.snapTo(2.5f);
        return Unit.INSTANCE;
    }
}
