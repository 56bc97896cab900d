package app.apikeys;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;

// Pans so that the tapped point comes to the centre.
public final class ZoomInOffsetJob extends Z1.i_2 implements Function2<Object, Object, Object> {
    public final ZoomGestureState zoom;
    public final long target;

    public ZoomInOffsetJob(ZoomGestureState zoom, long target, X1.d_2 continuation) {
        super(2, continuation);
        this.zoom = zoom;
        this.target = target;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ZoomInOffsetJob) i((X1.d_2) continuation, scope)).k(Unit.INSTANCE);
    }

    @Override
    public final X1.d_2 i(X1.d_2 continuation, Object value) {
        return new ZoomInOffsetJob(this.zoom, this.target, continuation);
    }

    @Override
    public final Object k(Object result) {
        ResultKt.throwOnFailure(result);
        this.zoom.offsetState.snapTo(new d0.c_2(this.target));
        return Unit.INSTANCE;
    }
}
