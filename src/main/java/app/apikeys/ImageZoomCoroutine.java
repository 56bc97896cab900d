/*
 * Decides from the zoom state whether a tap zooms in or resets, then launches the matching jobs
 * into its scope without waiting for them. The scope arrives through create, and invoke runs the
 * body at once on a fresh copy, so each tap gets its own instance.
 */
package app.apikeys;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

// Zoom toggle around a tap: when the image is already zoomed, launches the
// reset jobs; otherwise zooms to 2.5x with an offset derived from the tap
// position relative to the centre.
public final class ImageZoomCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final d0.Offset tapOffset;
    public Object coroutineScope;
    public final ZoomGestureState zoomState;
    public final long center;
    public final long imageSize;

    public ImageZoomCoroutine(ZoomGestureState zoomGestureState, long center, d0.Offset tapOffset, long imageSize, Continuation continuation) {
        this.zoomState = zoomGestureState;
        this.center = center;
        this.tapOffset = tapOffset;
        this.imageSize = imageSize;
        super(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CoroutineScope scope = (CoroutineScope) this.coroutineScope;
        ZoomGestureState zoomGestureState = this.zoomState;
        // When already zoomed, scale and offset are reset by two separately launched coroutines,
        // so they run side by side rather than one after the other.
        if (zoomGestureState.isZoomed()) {
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResetScaleJob(zoomGestureState, null));
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResetOffsetJob(zoomGestureState, null));
            return Unit.INSTANCE;
        }
        // Worked example: with center (512, 384) and a tap at (612, 384), shifted is (-100, 0).
        // Times 2.5 that is (-250, 0), which clampOffset then bounds for scale 2.5 and the image
        // size.
        long shifted = d0.Offset.minus(this.center, this.tapOffset.a);
        long targetOffset = ZoomGestureState.clampOffset(2.5f, d0.Offset.times(shifted, 2.5f), this.imageSize);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ZoomInScaleJob(zoomGestureState, null));
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ZoomInOffsetJob(zoomGestureState, targetOffset, null));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy keeps the same tap data; the scope is attached afterwards, and invokeSuspend
        // reads it from there.
        ImageZoomCoroutine imageZoomCoroutine = new ImageZoomCoroutine(this.zoomState, this.center, this.tapOffset, this.imageSize, continuation);
        imageZoomCoroutine.coroutineScope = obj;
        return imageZoomCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        ImageZoomCoroutine imageZoomCoroutine = (ImageZoomCoroutine) create(scope, (Continuation) obj2);
        Object unit = Unit.INSTANCE;
        imageZoomCoroutine.invokeSuspend(unit);
        return unit;
    }
}
