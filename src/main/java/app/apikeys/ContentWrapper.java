/*
 * Stores the arguments of one VoiceAndGallery.RecordingIndicator call and repeats that call
 * whenever it is invoked with a composer; the second invoke argument is ignored.
 */
package app.apikeys;

import app.components.VoiceAndGallery;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Wrapper that calls VoiceAndGallery.RecordingIndicator again with the values it captured.
 */
public final class ContentWrapper implements Function2 {
    public final float level;
    public final int seconds;
    public final String label;
    public final X.Modifier modifier;
    public final int changedFlags;
    /**
     * defaults is forwarded unchanged as the last argument. changedFlags gets bit 0 set before it
     * goes through updateChangedFlags, so a stored 0 arrives as 1.
     */
    public final int defaults;

    public ContentWrapper(float level, int seconds, String label, X.Modifier modifier, int changedFlags, int defaults) {
        this.level = level;
        this.seconds = seconds;
        this.label = label;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        L.ComposerImpl composer2 = (L.ComposerImpl) composer;
        VoiceAndGallery.RecordingIndicator(this.level, this.seconds, this.label, this.modifier, composer2, L.d_2.updateChangedFlags(this.changedFlags | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
