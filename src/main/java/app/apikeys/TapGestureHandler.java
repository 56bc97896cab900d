/*
 * A suspend lambda that pointer input runs once per gesture session. Each time, create builds a
 * fresh instance carrying the same coroutine scope, zoom state and onTap, and stores the pointer
 * scope it is handed. invokeSuspend then suspends in detectTapGestures until detection ends. The
 * double-tap action is a LazyListBuilder of kind 3 over the same pointer scope, coroutine scope
 * and ZoomGestureState, so it works on the state the pinch handler also changes.
 */
package app.apikeys;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

// The pager page's taps: a tap runs onTap (the overlay), a double tap zooms
// in around the tap or back out (LazyListBuilder kind 3).
public final class TapGestureHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CoroutineScope scope;
    public final ZoomGestureState zoom;
    public final Function0 onTap;
    public Object pointerScope;

    public TapGestureHandler(CoroutineScope scope, ZoomGestureState zoom, Function0 onTap, Continuation continuation) {
        super(2, continuation);
        this.scope = scope;
        this.zoom = zoom;
        this.onTap = onTap;
    }

    @Override
    public final Object invoke(Object pointerInputScope, Object continuation) {
        // Each run gets its own instance through create, so the pointer scope it stores belongs to
        // that run alone.
        return ((TapGestureHandler) create(pointerInputScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        TapGestureHandler handler = new TapGestureHandler(this.scope, this.zoom, this.onTap, continuation);
        handler.pointerScope = value;
        return handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        q0.PointerInputScope pointerInputScope = (q0.PointerInputScope) this.pointerScope;
        Function0 tap = this.onTap;
        // The tap's offset is dropped and onTap is called with no arguments; this instance goes in
        // as the continuation, so the handler stays suspended here while taps are detected.
        return q0.TapGestureDetectorKt.detectTapGestures(pointerInputScope, new LazyListBuilder(pointerInputScope, this.scope, this.zoom, 3), null, null,
                (kotlin.jvm.functions.Function1) offset -> tap.invoke(), this);
    }
}
