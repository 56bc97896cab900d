// Stand-in: Compose's PointerInputScope: the view's size and the tap handlers that detectTapGestures sets.
package q0;

import android.view.MotionEvent;

import kotlin.jvm.functions.Function1;

public final class B_2 {
    /** size (IntSize, packed) */
    public long z;
    public Function1 onTap;
    public Function1 onDoubleTap;

    public boolean tap(Function1 handler, MotionEvent event) {
        if (handler != null) {
            handler.invoke(new d0.c_2(o0.c_2.c(event.getX(), event.getY())));
        }
        return handler != null;
    }
}
