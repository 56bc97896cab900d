package app.apikeys;

import app.components.Closer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Wrapper that calls Closer.RecordingIndicator again with the values it captured.
 */
public final class ContentWrapper implements Function2 {
    public final float width;
    public final int count;
    public final String title;
    public final X.q_2 modifier;
    public final int changedFlags;
    public final int extraFlags;

    public ContentWrapper(float width, int count, String title, X.q_2 modifier, int changedFlags, int extraFlags) {
        this.width = width;
        this.count = count;
        this.title = title;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composer, Object intValue) {
        // The second argument must be a non-null Integer: the cast or getClass() throws otherwise,
        // and its value is never used.
        L.p_2 composer2 = (L.p_2) composer;
        ((Integer) intValue).getClass();
        // The captured changed flags are passed on with bit 0 always set.
        Closer.RecordingIndicator(this.width, this.count, this.title, this.modifier, composer2, L.d_2.V(this.changedFlags | 1), this.extraFlags);
        return Unit.INSTANCE;
    }
}
