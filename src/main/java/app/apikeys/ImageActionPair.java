package app.apikeys;

/**
 * deleter holds the ImagePickerCallback and picker the ImageSaveAction; ImageItemActionRunner
 * chooses between them by classId.
 */
public final class ImageActionPair {
    public final ImagePickerCallback deleter;
    public final ImageSaveAction picker;

    public ImageActionPair(ImagePickerCallback imagePickerCallback, ImageSaveAction imageSaveAction) {
        this.deleter = imagePickerCallback;
        this.picker = imageSaveAction;
    }
}
