package app.apikeys;

import app.components.Closer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Wrapper that calls Closer.RecordingControls again with the captured sizes and four click
 * handlers.
 */
public final class ActionRow implements Function2 {
    public final float padding;
    public final int rows;
    public final int columns;
    public final Function0 onClickFirst;
    public final Function0 onClickSecond;
    public final Function0 onClickThird;
    public final Function0 onClickFourth;
    public final int changedFlags;

    public ActionRow(float padding, int rows, int columns, Function0 onClickFirst, Function0 onClickSecond, Function0 onClickThird, Function0 onClickFourth, int changedFlags) {
        this.padding = padding;
        this.rows = rows;
        this.columns = columns;
        this.onClickFirst = onClickFirst;
        this.onClickSecond = onClickSecond;
        this.onClickThird = onClickThird;
        this.onClickFourth = onClickFourth;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object intValue) {
        L.p_2 composer2 = (L.p_2) composer;
        ((Integer) intValue).intValue();
        // The Integer argument is unboxed but unused; a null throws. The changed flags go on with
        // bit 0 set.
        Closer.RecordingControls(this.padding, this.rows, this.columns, this.onClickFirst, this.onClickSecond, this.onClickThird, this.onClickFourth, composer2, L.d_2.V(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
