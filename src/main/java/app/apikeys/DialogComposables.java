package app.apikeys;

// Composable lambda instances, each bound to its group key.
public abstract class DialogComposables {

    public static final T.ComposableLambdaImpl deleteImageTitle = new T.ComposableLambdaImpl(535978080, ComposableBodies.deleteImageTitleBody, false);
    /**
     * dangerCancelLabel and openInChatLabel wrap shared ApiKeyButtons. dangerCancelLabel's Cancel
     * is the red variant, unlike the plain Cancel in MiscComposables.cancelLabel.
     */
    public static final T.ComposableLambdaImpl dangerCancelLabel = new T.ComposableLambdaImpl(-1931087845, ApiKeyButtons.dangerCancel, false);                                       /* "Cancel" */
    public static final T.ComposableLambdaImpl deleteImageText = new T.ComposableLambdaImpl(1882588311, ComposableBodies.deleteImageTextBody, false);
    public static final T.ComposableLambdaImpl copyPromptLabel = new T.ComposableLambdaImpl(-1986184465, ComposableBodies.copyPromptLabelBody, false);
    public static final T.ComposableLambdaImpl openInChatLabel = new T.ComposableLambdaImpl(1685724800, ApiKeyButtons.openInChat, false);                                          /* "Open in chat" */
}
