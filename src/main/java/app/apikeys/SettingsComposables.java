package app.apikeys;

// Composable lambda instances, each bound to its group key.
public abstract class SettingsComposables {

    /**
     * deleteLabel and cancelLabel draw the same as the Delete and Cancel in MiscComposables but
     * use their own indices, so either can be restyled alone.
     */
    public static final T.ComposableLambdaImpl deleteLabel = new T.ComposableLambdaImpl(1397356494, ApiKeyButtons.deleteItem, false);                          /* "Delete" */
    public static final T.ComposableLambdaImpl cancelLabel = new T.ComposableLambdaImpl(1610973580, ApiKeyButtons.cancelAction, false);                           /* "Cancel" */
    public static final T.ComposableLambdaImpl settingsThree = new T.ComposableLambdaImpl(1486085479, ComposableBodies.settingsThreeBody, false);
    public static final T.ComposableLambdaImpl settingsFour = new T.ComposableLambdaImpl(-554589626, ComposableBodies.settingsFourBody, false);
    public static final T.ComposableLambdaImpl settingsFive = new T.ComposableLambdaImpl(659242944, ComposableBodies.settingsFiveBody, false);
    public static final T.ComposableLambdaImpl settingsSix = new T.ComposableLambdaImpl(723291255, ComposableBodies.settingsSixBody, false);
    public static final T.ComposableLambdaImpl settingsSeven = new T.ComposableLambdaImpl(-238333960, ComposableBodies.settingsSevenBody, false);
    public static final T.ComposableLambdaImpl settingsEight = new T.ComposableLambdaImpl(-1199959175, ComposableBodies.settingsEightBody, false);
    /**
     * copyLabel is the icon-plus-text Copy button, the only one here that draws an icon.
     */
    public static final T.ComposableLambdaImpl copyLabel = new T.ComposableLambdaImpl(-1121966777, ApiKeyButtons.copyButton, false);                          /* "Copy" */
    /** The dismiss button's label (CancelButtonContent): cancelLabel, "Cancel". */
    public static final T.ComposableLambdaImpl buttonLabel = cancelLabel;
}
