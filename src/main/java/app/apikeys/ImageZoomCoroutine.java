package app.apikeys;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;

// Zoom toggle around a tap: when the image is already zoomed, launches the
// reset jobs; otherwise zooms to 2.5x with an offset derived from the tap
// position relative to the centre.
public final class ImageZoomCoroutine extends Z1.i_2 implements Function2<Object, Object, Object> {
    public final d0.c_2 bounds;
    public Object coroutineScope;
    public final ZoomGestureState zoomState;
    public final long center;
    public final long pointer;

    /**
     * `bounds` holds the tap offset and `pointer` the image size.
     */
    public ImageZoomCoroutine(ZoomGestureState zoomGestureState, long center, d0.c_2 tapOffset, long size, X1.d_2 continuation) {
        this.zoomState = zoomGestureState;
        this.center = center;
        this.bounds = tapOffset;
        this.pointer = size;
        super(2, continuation);
    }

    @Override
    public final Object k(Object obj) {
        ResultKt.throwOnFailure(obj);
        q2.v_2 scope = (q2.v_2) this.coroutineScope;
        ZoomGestureState zoomGestureState = this.zoomState;
        // When already zoomed, a tap only starts the two reset jobs, one for scale and one for
        // offset; no zoom-in follows.
        if (zoomGestureState.isZoomed()) {
            q2.x_2.p(scope, null, null, new ResetScaleJob(zoomGestureState, null), 3);
            q2.x_2.p(scope, null, null, new ResetOffsetJob(zoomGestureState, null), 3);
            return Unit.INSTANCE;
        }
        long shifted = d0.c_2.h(this.center, this.bounds.a);
        // The same factor 2.5 is used for the shift and for clampOffset, so the offset is clamped
        // for the scale it was computed at.
        long targetOffset = ZoomGestureState.clampOffset(2.5f, d0.c_2.j(shifted, 2.5f), this.pointer);
        q2.x_2.p(scope, null, null, new ZoomInScaleJob(zoomGestureState, null), 3);
        q2.x_2.p(scope, null, null, new ZoomInOffsetJob(zoomGestureState, targetOffset, null), 3);
        return Unit.INSTANCE;
    }

    @Override
    public final X1.d_2 i(X1.d_2 continuation, Object obj) {
        // The copy keeps the same tap data; the scope is attached afterwards, and k reads it from
        // there.
        ImageZoomCoroutine imageZoomCoroutine = new ImageZoomCoroutine(this.zoomState, this.center, this.bounds, this.pointer, continuation);
        imageZoomCoroutine.coroutineScope = obj;
        return imageZoomCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q2.v_2 scope = (q2.v_2) obj;
        ImageZoomCoroutine imageZoomCoroutine = (ImageZoomCoroutine) i((X1.d_2) obj2, scope);
        Object unit = Unit.INSTANCE;
        // Runs the body right away with the unit value.
        imageZoomCoroutine.k(unit);
        return unit;
    }
}
