package app.apikeys;

// Composable lambda instances, each bound to its group key.
public abstract class MiscComposables {

    public static final T.a_2 imagePromptLabel = new T.a_2(-83173666, ComposableBodies.imagePromptLabelBody, false);
    /**
     * generateImageLabel, deleteLabel and cancelLabel wrap shared ApiKeyButtons instances.
     * deleteLabel draws the same red Delete as SettingsComposables.deleteLabel.
     */
    public static final T.a_2 generateImageLabel = new T.a_2(-1648650575, ApiKeyButtons.generateImage, false);                       /* "Generate an image" */
    public static final T.a_2 deleteLabel = new T.a_2(78380777, ApiKeyButtons.deleteConfirm, false);                       /* "Delete" */
    public static final T.a_2 cancelLabel = new T.a_2(726973547, ApiKeyButtons.cancelButton, false);                        /* "Cancel" */
    public static final T.a_2 miscFive = new T.a_2(-289774928, ComposableBodies.miscFiveBody, false);
    public static final T.a_2 noImagesText = new T.a_2(-2112962191, ComposableBodies.noImagesTextBody, false);
    /** The Cancel of the delete dialogs (cancelLabel under the name ImageSectionContent reads). */
    public static final T.a_2 buttonLabel = cancelLabel;
}
