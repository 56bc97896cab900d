// Stand-in: Compose's PointerInputScope: the view's size, the tap handlers that detectTapGestures sets and the pinch handler of detectTransformGestures.
package q0;

import android.view.MotionEvent;

import kotlin.jvm.functions.Function1;

/**
 * Events call the stored handlers directly, unlike Compose, and tap and transform return false
 * when none is set.
 */
public final class PointerInputScope {
    /** size (IntSize, packed) */
    public long z;
    public Function1 onTap;
    public Function1 onDoubleTap;
    /** onGesture(centroid, pan, zoom, rotation) */
    public kotlin.jvm.functions.Function4 onTransform;

    public boolean tap(Function1 handler, MotionEvent event) {
        if (handler != null) {
            handler.invoke(new d0.Offset(o0.c_2.packFloats(event.getX(), event.getY())));
        }
        return handler != null;
    }

    /** A pinch about (x, y) by a factor: no pan, no rotation. */
    public boolean transform(float x, float y, float zoom) {
        if (onTransform != null) {
            onTransform.invoke(new d0.Offset(o0.c_2.packFloats(x, y)), new d0.Offset(0L), zoom, 0f);
        }
        return onTransform != null;
    }
}
