package app.apikeys;

import app.components.VoiceAndGallery;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Wrapper that calls VoiceAndGallery.RecordingControls again with the captured level, seconds,
 * phase and four click handlers.
 */
public final class ActionRow implements Function2 {
    public final float level;
    public final int seconds;
    public final int phase;
    public final Function0 onMic;
    public final Function0 onPaste;
    public final Function0 onCopy;
    public final Function0 onClear;
    public final int changedFlags;

    public ActionRow(float level, int seconds, int phase, Function0 onMic, Function0 onPaste, Function0 onCopy, Function0 onClear, int changedFlags) {
        this.level = level;
        this.seconds = seconds;
        this.phase = phase;
        this.onMic = onMic;
        this.onPaste = onPaste;
        this.onCopy = onCopy;
        this.onClear = onClear;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        L.ComposerImpl composer2 = (L.ComposerImpl) composer;
        // The Integer argument is unused; the changed flags go on with bit 0 set.
        VoiceAndGallery.RecordingControls(this.level, this.seconds, this.phase, this.onMic, this.onPaste, this.onCopy, this.onClear, composer2, L.d_2.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
