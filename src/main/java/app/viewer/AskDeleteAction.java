/*
 * Callback that, each time it runs, writes its fixed image into the shared MutableState and
 * returns Unit, so a later run from another cell simply replaces the earlier value.
 */
package app.viewer;

import app.chat.store.GeneratedImage;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The second action of a gallery cell: makes its image the one the delete dialog asks about.
 */
public final class AskDeleteAction implements Function0 {
    public final GeneratedImage image;
    public final L.MutableState target;

    public AskDeleteAction(GeneratedImage image, L.MutableState target) {
        this.image = image;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        this.target.setValue(this.image);
        return Unit.INSTANCE;
    }
}
