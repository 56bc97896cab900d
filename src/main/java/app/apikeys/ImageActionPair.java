package app.apikeys;

/**
 * onShare holds the ImagePickerCallback and onSave the ImageSaveAction; ImageItemActionRunner
 * chooses between them by kind.
 */
public final class ImageActionPair {
    public final ImagePickerCallback onShare;
    public final ImageSaveAction onSave;

    public ImageActionPair(ImagePickerCallback onShare, ImageSaveAction onSave) {
        this.onShare = onShare;
        this.onSave = onSave;
    }
}
