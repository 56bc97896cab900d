package app.apikeys;

// Composable lambda instances, each bound to its group key.
public abstract class MiscComposables {

    public static final T.ComposableLambdaImpl imagePromptLabel = new T.ComposableLambdaImpl(-83173666, ComposableBodies.imagePromptLabelBody, false);
    /**
     * generateImageLabel, deleteLabel and cancelLabel wrap shared ApiKeyButtons instances.
     * deleteLabel draws the same red Delete as SettingsComposables.deleteLabel.
     */
    public static final T.ComposableLambdaImpl generateImageLabel = new T.ComposableLambdaImpl(-1648650575, ApiKeyButtons.generateImage, false);                       /* "Generate an image" */
    public static final T.ComposableLambdaImpl deleteLabel = new T.ComposableLambdaImpl(78380777, ApiKeyButtons.deleteConfirm, false);                       /* "Delete" */
    public static final T.ComposableLambdaImpl cancelLabel = new T.ComposableLambdaImpl(726973547, ApiKeyButtons.cancelButton, false);                        /* "Cancel" */
    public static final T.ComposableLambdaImpl miscFive = new T.ComposableLambdaImpl(-289774928, ComposableBodies.miscFiveBody, false);
    public static final T.ComposableLambdaImpl noImagesText = new T.ComposableLambdaImpl(-2112962191, ComposableBodies.noImagesTextBody, false);
    /** The Cancel of the delete dialogs (cancelLabel under the name CancelButtonContent reads). */
    public static final T.ComposableLambdaImpl buttonLabel = cancelLabel;
}
