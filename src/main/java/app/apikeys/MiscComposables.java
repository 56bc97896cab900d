package app.apikeys;

// Composable lambda instances, each bound to its group key.
public abstract class MiscComposables {

    public static final T.a_2 miscOne = new T.a_2(-83173666, ComposableBodies.imagePromptLabelBody, false);
    /**
     * miscTwo to miscFour wrap shared ApiKeyButtons instances. miscThree draws the same red Delete
     * as settingsOne.
     */
    public static final T.a_2 miscTwo = new T.a_2(-1648650575, ApiKeyButtons.generateImage, false);                       /* "Generate an image" */
    public static final T.a_2 miscThree = new T.a_2(78380777, ApiKeyButtons.deleteConfirm, false);                       /* "Delete" */
    public static final T.a_2 miscFour = new T.a_2(726973547, ApiKeyButtons.cancelButton, false);                        /* "Cancel" */
    public static final T.a_2 miscFive = new T.a_2(-289774928, ComposableBodies.miscFiveBody, false);
    public static final T.a_2 miscSix = new T.a_2(-2112962191, ComposableBodies.noImagesTextBody, false);
    /** The Cancel of the delete dialogs (miscFour under the name ImageSectionContent reads). */
    public static final T.a_2 buttonLabel = miscFour;
}
