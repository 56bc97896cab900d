package app.apikeys;

import app.components.Closer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Wrapper that calls Closer.Waveform again with the captured width and modifier.
 */
public final class IconContent implements Function2 {
    public final float width;
    public final X.q_2 modifier;
    public final int changedFlags;

    public IconContent(float width, X.q_2 modifier, int changedFlags) {
        this.width = width;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object intValue) {
        L.p_2 composer2 = (L.p_2) composer;
        ((Integer) intValue).getClass();
        // The Integer argument is ignored, and the changed flags go on with bit 0 set.
        Closer.Waveform(this.width, this.modifier, composer2, L.d_2.V(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
