/*
 * A coroutine body that sets the shared offset of a ZoomGestureState in one step. For each run,
 * create copies the zoom state and target into a fresh instance, and invokeSuspend snaps
 * offsetState to the target wrapped as an Offset.
 */
package app.apikeys;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

// Pans so that the tapped point comes to the centre.
public final class ZoomInOffsetJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ZoomGestureState zoom;
    public final long target;

    public ZoomInOffsetJob(ZoomGestureState zoom, long target, Continuation continuation) {
        super(2, continuation);
        this.zoom = zoom;
        this.target = target;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ZoomInOffsetJob) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ZoomInOffsetJob(this.zoom, this.target, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The target is applied exactly as given. No clamp runs here, unlike the pinch path, which
        // goes through clampOffset.
        this.zoom.offsetState.snapTo(new d0.Offset(this.target));
        return Unit.INSTANCE;
    }
}
