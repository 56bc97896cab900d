/*
 * Holds one waveform call's level, modifier and changed flags, so the composable can be called
 * again later with exactly those values. invoke uses whatever composer it is handed for that call.
 */
package app.apikeys;

import app.components.VoiceAndGallery;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Wrapper that calls VoiceAndGallery.Waveform again with the captured level and modifier.
 */
public final class WaveformContent implements Function2 {
    public final float level;
    public final X.Modifier modifier;
    public final int changedFlags;

    public WaveformContent(float level, X.Modifier modifier, int changedFlags) {
        this.level = level;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        L.ComposerImpl composer2 = (L.ComposerImpl) composer;
        // The Integer argument is ignored, and the changed flags go on with bit 0 set.
        VoiceAndGallery.Waveform(this.level, this.modifier, composer2, L.d_2.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
