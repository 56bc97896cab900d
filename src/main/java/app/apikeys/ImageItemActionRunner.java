package app.apikeys;

import app.chat.store.GeneratedImage;
import kotlin.Unit;

/**
 * Runs one action of an ImageActionPair on $item. classId 0 calls deleter; any other value calls
 * picker.
 */
public final class ImageItemActionRunner implements g2.a_2 {
    public final ImageActionPair $$this$renderContent;
    public final int classId;
    public final GeneratedImage $item;

    public ImageItemActionRunner(ImageActionPair imageActionPair, GeneratedImage generatedImage, int classId) {
        this.classId = classId;
        this.$$this$renderContent = imageActionPair;
        this.$item = generatedImage;
    }

    @Override
    public final Object a() {
        switch (this.classId) {
            case 0:
                this.$$this$renderContent.deleter.h(this.$item);
                return Unit.INSTANCE;
            default:
                this.$$this$renderContent.picker.h(this.$item);
                return Unit.INSTANCE;
        }
    }
}
