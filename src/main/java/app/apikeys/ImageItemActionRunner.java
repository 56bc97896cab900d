/*
 * Turns a choice between an image's share and save actions into a no-argument callback, so a
 * button can later trigger the chosen action for one fixed image.
 */
package app.apikeys;

import app.chat.store.GeneratedImage;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs one action of an ImageActionPair on $item. kind 0 calls onShare; any other value calls
 * onSave.
 */
public final class ImageItemActionRunner implements Function0 {
    public final ImageActionPair $actions;
    /**
     * Picks the branch in invoke. Only 0 is special, so 1, 2 or -1 all run onSave.
     */
    public final int kind;
    public final GeneratedImage $item;

    public ImageItemActionRunner(ImageActionPair actions, GeneratedImage item, int kind) {
        this.kind = kind;
        this.$actions = actions;
        this.$item = item;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.$actions.onShare.invoke(this.$item);
                return Unit.INSTANCE;
            default:
                this.$actions.onSave.invoke(this.$item);
                return Unit.INSTANCE;
        }
    }
}
