package app.apikeys;

// Composable lambda instances, each bound to its group key.
public abstract class SettingsComposables {

    /**
     * deleteLabel and cancelLabel draw the same as the Delete and Cancel in MiscComposables but
     * use their own indices, so either can be restyled alone.
     */
    public static final T.a_2 deleteLabel = new T.a_2(1397356494, ApiKeyButtons.deleteItem, false);                          /* "Delete" */
    public static final T.a_2 cancelLabel = new T.a_2(1610973580, ApiKeyButtons.cancelAction, false);                           /* "Cancel" */
    public static final T.a_2 settingsThree = new T.a_2(1486085479, ComposableBodies.settingsThreeBody, false);
    public static final T.a_2 settingsFour = new T.a_2(-554589626, ComposableBodies.settingsFourBody, false);
    public static final T.a_2 settingsFive = new T.a_2(659242944, ComposableBodies.settingsFiveBody, false);
    public static final T.a_2 settingsSix = new T.a_2(723291255, ComposableBodies.settingsSixBody, false);
    public static final T.a_2 settingsSeven = new T.a_2(-238333960, ComposableBodies.settingsSevenBody, false);
    public static final T.a_2 settingsEight = new T.a_2(-1199959175, ComposableBodies.settingsEightBody, false);
    /**
     * copyLabel is the icon-plus-text Copy button, the only one here that draws an icon.
     */
    public static final T.a_2 copyLabel = new T.a_2(-1121966777, ApiKeyButtons.copyButton, false);                          /* "Copy" */
    /** The dismiss button's label (ImageSectionContent): cancelLabel, "Cancel". */
    public static final T.a_2 buttonLabel = cancelLabel;
}
