package app.apikeys;

// Composable lambda instances, each bound to its group key.
public abstract class DialogComposables {

    public static final T.a_2 dialogOne = new T.a_2(535978080, ComposableBodies.dialogOneBody, false);
    /**
     * dialogTwo and dialogFive wrap shared ApiKeyButtons. dialogTwo's Cancel is the red variant,
     * unlike the plain Cancel in miscFour.
     */
    public static final T.a_2 dialogTwo = new T.a_2(-1931087845, ApiKeyButtons.cancelWithIcon, false);                                       /* "Cancel" */
    public static final T.a_2 dialogThree = new T.a_2(1882588311, ComposableBodies.dialogThreeBody, false);
    public static final T.a_2 dialogFour = new T.a_2(-1986184465, ComposableBodies.dialogFourBody, false);
    public static final T.a_2 dialogFive = new T.a_2(1685724800, ApiKeyButtons.openInChat, false);                                          /* "Open in chat" */
}
