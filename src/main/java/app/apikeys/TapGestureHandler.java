package app.apikeys;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// The pager page's taps: a tap runs onTap (the overlay), a double tap zooms
// in around the tap or back out (LazyListBuilder kind 3).
public final class TapGestureHandler extends Z1.i_2 implements Function2<Object, Object, Object> {
    public final v2.c_2 scope;
    public final ZoomGestureState zoom;
    public final Function0 onTap;
    public Object pointerScope;

    public TapGestureHandler(v2.c_2 scope, ZoomGestureState zoom, Function0 onTap, X1.d_2 continuation) {
        super(2, continuation);
        this.scope = scope;
        this.zoom = zoom;
        this.onTap = onTap;
    }

    @Override
    public final Object invoke(Object pointerInputScope, Object continuation) {
        return ((TapGestureHandler) i((X1.d_2) continuation, pointerInputScope)).k(Unit.INSTANCE);
    }

    @Override
    public final X1.d_2 i(X1.d_2 continuation, Object value) {
        TapGestureHandler handler = new TapGestureHandler(this.scope, this.zoom, this.onTap, continuation);
        handler.pointerScope = value;
        return handler;
    }

    @Override
    public final Object k(Object result) {
        ResultKt.throwOnFailure(result);
        q0.B_2 pointerInputScope = (q0.B_2) this.pointerScope;
        Function0 tap = this.onTap;
        return q0.TapGestureDetectorKt.detectTapGestures(pointerInputScope, new LazyListBuilder(pointerInputScope, this.scope, this.zoom, 3), null, null,
                (kotlin.jvm.functions.Function1) offset -> tap.invoke(), this);
    }
}
