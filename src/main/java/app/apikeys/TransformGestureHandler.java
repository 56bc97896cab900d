/*
 * A suspend lambda that pointer input runs. create stores the pointer scope in a fresh instance,
 * and invokeSuspend suspends in detectTransformGestures, whose callback runs once per gesture
 * event. Each event multiplies the current scale by the event's zoom change and adds the pan to
 * the current offset. It then snaps both values of the shared ZoomGestureState, which the
 * double-tap jobs also set. The centroid and rotation are not used.
 */
package app.apikeys;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ranges.RangesKt;

// The pager page's pinch: scales the image between 1x and 5x and keeps the
// pan within the scaled image.
public final class TransformGestureHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ZoomGestureState zoom;
    public final CoroutineScope scope;
    public Object pointerScope;

    public TransformGestureHandler(ZoomGestureState zoom, CoroutineScope scope, Continuation continuation) {
        super(2, continuation);
        this.zoom = zoom;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object pointerInputScope, Object continuation) {
        return ((TransformGestureHandler) create(pointerInputScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        TransformGestureHandler handler = new TransformGestureHandler(this.zoom, this.scope, continuation);
        handler.pointerScope = value;
        return handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        q0.PointerInputScope pointerInputScope = (q0.PointerInputScope) this.pointerScope;
        ZoomGestureState zoom = this.zoom;
        return q0.TransformGestureDetectorKt.detectTransformGestures(pointerInputScope, false, (kotlin.jvm.functions.Function4) (centroid, pan, zoomChange, rotation) -> {
            // For example, at 4x a zoom change of 1.5 gives 6, which is clamped to 5; at 1x a
            // change of 0.8 gives 0.8, which is raised to 1.
            float scale = RangesKt.coerceIn(((Number) zoom.scaleAnimatable.getValue()).floatValue() * ((Number) zoomChange).floatValue(), 1.0f, 5.0f);
            // The scope's packed long is split into its high and low 32 bits for toSize, and the
            // result bounds the offset in the clamp below.
            long size = app.screens.ChatScreens.toSize((int) (pointerInputScope.z >> 32), (int) pointerInputScope.z);
            // The current offset plus this event's pan, added component by component and packed
            // back into one long.
            long moved = o0.c_2.packFloats(d0.Offset.getX(((d0.Offset) zoom.offsetState.getValue()).a) + d0.Offset.getX(((d0.Offset) pan).a), d0.Offset.getY(((d0.Offset) zoom.offsetState.getValue()).a) + d0.Offset.getY(((d0.Offset) pan).a));
            zoom.scaleAnimatable.snapTo(scale);
            // The scale is snapped first and the clamp gets the new scale, so this event's zoom,
            // not the previous one, decides how far the pan may reach.
            zoom.offsetState.snapTo(new d0.Offset(ZoomGestureState.clampOffset(scale, moved, size)));
            return Unit.INSTANCE;
        }, this);
    }
}
