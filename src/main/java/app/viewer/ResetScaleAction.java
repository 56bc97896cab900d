package app.viewer;

import app.chat.store.GeneratedImage;
import kotlin.Unit;

/**
 * The second action of a gallery cell: makes its image the one the delete dialog asks about.
 */
public final class ResetScaleAction implements g2.a_2 {
    public final GeneratedImage image;
    public final L.c0_2 target;

    public ResetScaleAction(GeneratedImage image, L.c0_2 target) {
        this.image = image;
        this.target = target;
    }

    @Override
    public final Object a() {
        this.target.setValue(this.image);
        return Unit.INSTANCE;
    }
}
