/*
 * Stores the arguments of one VoiceAndGallery.ImageThumbnail call (image, size, visibility flag
 * and click handler) and repeats that call when invoked with a composer. The second invoke
 * argument is not read.
 */
package app.apikeys;

import app.chat.store.GeneratedImage;
import app.components.VoiceAndGallery;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Wrapper that calls VoiceAndGallery.ImageThumbnail again with the captured image and click handler.
 */
public final class ImagePreview implements Function2 {
    public final GeneratedImage item;
    public final float size;
    public final boolean visible;
    public final Function0 onClick;
    /**
     * Set once at construction. Each invoke sends changedFlags | 1 through updateChangedFlags, so
     * a stored 4 arrives as 5.
     */
    public final int changedFlags;

    public ImagePreview(GeneratedImage generatedImage, float size, boolean visible, Function0 onClick, int changedFlags) {
        this.item = generatedImage;
        this.size = size;
        this.visible = visible;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        L.ComposerImpl composer2 = (L.ComposerImpl) composer;
        VoiceAndGallery.ImageThumbnail(this.item, this.size, this.visible, this.onClick, composer2, L.d_2.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
