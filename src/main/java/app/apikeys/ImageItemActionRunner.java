package app.apikeys;

import app.chat.store.GeneratedImage;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs one action of an ImageActionPair on $item. classId 0 calls deleter; any other value calls
 * picker.
 */
public final class ImageItemActionRunner implements Function0 {
    public final ImageActionPair $$this$renderContent;
    public final int classId;
    public final GeneratedImage $item;

    public ImageItemActionRunner(ImageActionPair imageActionPair, GeneratedImage generatedImage, int classId) {
        this.classId = classId;
        this.$$this$renderContent = imageActionPair;
        this.$item = generatedImage;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                this.$$this$renderContent.deleter.invoke(this.$item);
                return Unit.INSTANCE;
            default:
                this.$$this$renderContent.picker.invoke(this.$item);
                return Unit.INSTANCE;
        }
    }
}
