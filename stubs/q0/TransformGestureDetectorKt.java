// Stand-in: Compose's detectTransformGestures: sets the scope's pinch handler (the view's pinches call it).
package q0;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function4;

/**
 * panZoomLock is ignored here, unlike in Compose.
 */
public final class TransformGestureDetectorKt {
    public static Object detectTransformGestures(PointerInputScope scope, boolean panZoomLock, Function4 onGesture, Continuation continuation) {
        scope.onTransform = onGesture;
        return Unit.INSTANCE;
    }
}
