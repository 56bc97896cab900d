package app.apikeys;

// Zooms to 2.5x.
public final class ZoomInScaleJob extends Z1.i_2 implements g2.e_2 {
    public final ZoomGestureState zoom;

    public ZoomInScaleJob(ZoomGestureState zoom, X1.d_2 continuation) {
        super(2, continuation);
        this.zoom = zoom;
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        return ((ZoomInScaleJob) i((X1.d_2) continuation, scope)).k(T1.m_2.a);
    }

    @Override
    public final X1.d_2 i(X1.d_2 continuation, Object value) {
        return new ZoomInScaleJob(this.zoom, continuation);
    }

    @Override
    public final Object k(Object result) {
        o0.c_2.P(result);
        this.zoom.scaleAnimatable.snapTo(2.5f);
        return T1.m_2.a;
    }
}
