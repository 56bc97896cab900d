/*
 * Holds static ComposableLambdaImpl instances, each built once at class load from an integer key,
 * a body object and false, so every use of a field shares one object. Most bodies come from
 * ComposableBodies. newChatLabel and smallDeleteLabel take ApiKeyButtons indices 0 and 1, and
 * addApiKeysLabel reuses an instance made in ButtonContents rather than creating one.
 */
package app.apikeys;

// Composable lambda instances, each bound to its group key.
public abstract class ApiKeyComposables {

    /**
     * The keys in this class are all different integers; a new field added here should not reuse
     * one of them.
     */
    public static final T.ComposableLambdaImpl deleteChatTitle = new T.ComposableLambdaImpl(374575974, ComposableBodies.deleteChatTitleBody, false);
    public static final T.ComposableLambdaImpl deleteChatText = new T.ComposableLambdaImpl(-296696403, ComposableBodies.deleteChatTextBody, false);
    public static final T.ComposableLambdaImpl lambdaThree = new T.ComposableLambdaImpl(-1716325724, ComposableBodies.lambdaThreeBody, false);
    public static final T.ComposableLambdaImpl lambdaFour = new T.ComposableLambdaImpl(-1137559579, ComposableBodies.lambdaFourBody, false);
    public static final T.ComposableLambdaImpl lambdaFive = new T.ComposableLambdaImpl(-558793434, ComposableBodies.lambdaFiveBody, false);
    public static final T.ComposableLambdaImpl lambdaSix = new T.ComposableLambdaImpl(19972711, ComposableBodies.lambdaSixBody, false);
    public static final T.ComposableLambdaImpl lambdaSeven = new T.ComposableLambdaImpl(706346317, ComposableBodies.lambdaSevenBody, false);
    /**
     * addApiKeysLabel, newChatLabel and smallDeleteLabel wrap shared ApiKeyButtons instances, so
     * their text and style are edited in ApiKeyButtons, not here.
     */
    public static final T.ComposableLambdaImpl addApiKeysLabel = ButtonContents.emptyModelsContent;                                                            /* "Add API keys" */
    /**
     * Static fields initialize in text order, so addApiKeysLabel has already read
     * ButtonContents.emptyModelsContent by this point. That read loads ButtonContents first if it
     * is not yet loaded.
     */
    public static final T.ComposableLambdaImpl lambdaNine = new T.ComposableLambdaImpl(759345288, ComposableBodies.lambdaNineBody, false);
    public static final T.ComposableLambdaImpl lambdaTen = new T.ComposableLambdaImpl(1096050438, ComposableBodies.lambdaTenBody, false);
    public static final T.ComposableLambdaImpl lambdaEleven = new T.ComposableLambdaImpl(1897015788, ComposableBodies.lambdaElevenBody, false);
    public static final T.ComposableLambdaImpl newChatLabel = new T.ComposableLambdaImpl(1991719052, ApiKeyButtons.newButton, false);                                                            /* "New" */
    public static final T.ComposableLambdaImpl smallDeleteLabel = new T.ComposableLambdaImpl(1926670699, ApiKeyButtons.deleteButton, false);                                                      /* "Delete" */
}
