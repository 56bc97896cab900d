package app.apikeys;

// Composable lambda instances, each bound to its group key.
public abstract class ApiKeyComposables {

    /**
     * Fields are created once at class load, so each body is shared by every caller of its holder.
     */
    public static final T.a_2 deleteChatTitle = new T.a_2(374575974, ComposableBodies.deleteChatTitleBody, false);
    public static final T.a_2 deleteChatText = new T.a_2(-296696403, ComposableBodies.deleteChatTextBody, false);
    public static final T.a_2 lambdaThree = new T.a_2(-1716325724, ComposableBodies.lambdaThreeBody, false);
    public static final T.a_2 lambdaFour = new T.a_2(-1137559579, ComposableBodies.lambdaFourBody, false);
    public static final T.a_2 lambdaFive = new T.a_2(-558793434, ComposableBodies.lambdaFiveBody, false);
    public static final T.a_2 lambdaSix = new T.a_2(19972711, ComposableBodies.lambdaSixBody, false);
    public static final T.a_2 lambdaSeven = new T.a_2(706346317, ComposableBodies.lambdaSevenBody, false);
    /**
     * addApiKeysLabel, newChatLabel and smallDeleteLabel wrap shared ApiKeyButtons instances, so
     * their text and style are edited in ApiKeyButtons, not here.
     */
    public static final T.a_2 addApiKeysLabel = ButtonContents.emptyModelsContent;                                                            /* "Add API keys" */
    public static final T.a_2 lambdaNine = new T.a_2(759345288, ComposableBodies.lambdaNineBody, false);
    public static final T.a_2 lambdaTen = new T.a_2(1096050438, ComposableBodies.lambdaTenBody, false);
    public static final T.a_2 lambdaEleven = new T.a_2(1897015788, ComposableBodies.lambdaElevenBody, false);
    public static final T.a_2 newChatLabel = new T.a_2(1991719052, ApiKeyButtons.newButton, false);                                                            /* "New" */
    public static final T.a_2 smallDeleteLabel = new T.a_2(1926670699, ApiKeyButtons.deleteButton, false);                                                      /* "Delete" */
}
