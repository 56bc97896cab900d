package app.apikeys;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;

// Resets the pan to the centre.
public final class ResetOffsetJob extends Z1.i_2 implements Function2<Object, Object, Object> {
    public final ZoomGestureState zoom;

    public ResetOffsetJob(ZoomGestureState zoom, X1.d_2 continuation) {
        super(2, continuation);
        this.zoom = zoom;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ResetOffsetJob) i((X1.d_2) continuation, scope)).k(Unit.INSTANCE);
    }

    @Override
    public final X1.d_2 i(X1.d_2 continuation, Object value) {
        return new ResetOffsetJob(this.zoom, continuation);
    }

    @Override
    public final Object k(Object result) {
        ResultKt.throwOnFailure(result);
        this.zoom.offsetState.snapTo(new d0.c_2(0L));
        return Unit.INSTANCE;
    }
}
