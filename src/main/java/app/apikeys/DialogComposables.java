package app.apikeys;

// Composable lambda instances, each bound to its group key.
public abstract class DialogComposables {

    public static final T.a_2 deleteImageTitle = new T.a_2(535978080, ComposableBodies.deleteImageTitleBody, false);
    /**
     * dangerCancelLabel and openInChatLabel wrap shared ApiKeyButtons. dangerCancelLabel's Cancel
     * is the red variant, unlike the plain Cancel in MiscComposables.cancelLabel.
     */
    public static final T.a_2 dangerCancelLabel = new T.a_2(-1931087845, ApiKeyButtons.dangerCancel, false);                                       /* "Cancel" */
    public static final T.a_2 deleteImageText = new T.a_2(1882588311, ComposableBodies.deleteImageTextBody, false);
    public static final T.a_2 copyPromptLabel = new T.a_2(-1986184465, ComposableBodies.copyPromptLabelBody, false);
    public static final T.a_2 openInChatLabel = new T.a_2(1685724800, ApiKeyButtons.openInChat, false);                                          /* "Open in chat" */
}
