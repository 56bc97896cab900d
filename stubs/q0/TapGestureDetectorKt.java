// Stand-in: Compose's detectTapGestures: sets the scope's tap and double-tap handlers (the view's touches call them).
package q0;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Ignores onLongPress and onPress, which Compose calls.
 */
public final class TapGestureDetectorKt {
    public static Object detectTapGestures(PointerInputScope scope, Function1 onDoubleTap, Function1 onLongPress, Function3 onPress, Function1 onTap, Continuation continuation) {
        scope.onDoubleTap = onDoubleTap;
        scope.onTap = onTap;
        return Unit.INSTANCE;
    }
}
