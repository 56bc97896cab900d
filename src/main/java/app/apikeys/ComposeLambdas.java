/*
 * Builds a fixed set of shared composable lambdas once, at class initialization, for the settings
 * screens to use as button labels, headers and field labels. Each lambda wraps a body from
 * ApiKeyButtons or SettingsLabelBodies together with an integer key, and all of them are created
 * with the same false flag. The fields are static and final, so every caller reuses the same
 * instances and none of them is rebuilt on recomposition.
 */
package app.apikeys;

public abstract class ComposeLambdas {
    /**
     * The integer keys in this class are all distinct from one another, so each lambda is told
     * apart by its own key.
     */
    public static final T.ComposableLambdaImpl changeFolderLabel = new T.ComposableLambdaImpl(-1242187036, ApiKeyButtons.changeButton, false);
    public static final T.ComposableLambdaImpl usePicturesFolderLabel = new T.ComposableLambdaImpl(1635898435, ApiKeyButtons.usePicturesFolder, false);
    public static final T.ComposableLambdaImpl checkLiveModelsLabel = new T.ComposableLambdaImpl(1980403848, ApiKeyButtons.checkLiveModels, false);
    public static final T.ComposableLambdaImpl removeModelLabel = new T.ComposableLambdaImpl(-2103613782, ApiKeyButtons.removeButton, false);
    public static final T.ComposableLambdaImpl addToCatalogLabel = new T.ComposableLambdaImpl(-1011793859, ApiKeyButtons.addToCatalog, false);
    public static final T.ComposableLambdaImpl saveLabel = new T.ComposableLambdaImpl(797151793, ApiKeyButtons.saveButton, false);
    public static final T.ComposableLambdaImpl linkKeysFolderLabel = new T.ComposableLambdaImpl(-898293127, ApiKeyButtons.linkKeysFolder, false);
    public static final T.ComposableLambdaImpl reimportLabel = new T.ComposableLambdaImpl(-129721823, ApiKeyButtons.reimportButton, false);
    public static final T.ComposableLambdaImpl unlinkLabel = new T.ComposableLambdaImpl(-198991373, ApiKeyButtons.unlinkButton, false);
    public static final T.ComposableLambdaImpl chooseFolderLabel = new T.ComposableLambdaImpl(1461434517, ApiKeyButtons.chooseFolderButton, false);
    /**
     * apiKeysHeader is the first item that MultiCaseCallback adds to the API key LazyColumn, ahead
     * of all the rows built from the UI state.
     */
    public static final T.ComposableLambdaImpl apiKeysHeader = new T.ComposableLambdaImpl(528376343, ApiKeyButtons.encryptedNotice, false);
    /**
     * From here on, the bodies come from SettingsLabelBodies instead of ApiKeyButtons.
     */
    public static final T.ComposableLambdaImpl nicknameLabel = new T.ComposableLambdaImpl(1178557293, SettingsLabelBodies.nicknameLabelBody, false);
    public static final T.ComposableLambdaImpl modelIdLabel = new T.ComposableLambdaImpl(1463301402, SettingsLabelBodies.modelIdLabelBody, false);
    public static final T.ComposableLambdaImpl labelFieldLabel = new T.ComposableLambdaImpl(2093591343, SettingsLabelBodies.labelFieldLabelBody, false);
    public static final T.ComposableLambdaImpl addCustomModelLabel = new T.ComposableLambdaImpl(127575428, SettingsLabelBodies.addCustomModelLabelBody, false);
    public static final T.ComposableLambdaImpl keysFolderHint = new T.ComposableLambdaImpl(1736565510, SettingsLabelBodies.keysFolderHintBody, false);
}
