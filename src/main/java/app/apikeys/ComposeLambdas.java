package app.apikeys;

/**
 * Holds one shared instance per composable lambda. Each is created once, when the class is
 * initialized, so callers reuse the same object.
 */
public abstract class ComposeLambdas {
    public static final T.a_2 changeFolderLabel = new T.a_2(-1242187036, ApiKeyButtons.changeButton, false);
    public static final T.a_2 usePicturesFolderLabel = new T.a_2(1635898435, ApiKeyButtons.usePicturesFolder, false);
    public static final T.a_2 checkLiveModelsLabel = new T.a_2(1980403848, ApiKeyButtons.checkLiveModels, false);
    public static final T.a_2 removeModelLabel = new T.a_2(-2103613782, ApiKeyButtons.removeButton, false);
    public static final T.a_2 addToCatalogLabel = new T.a_2(-1011793859, ApiKeyButtons.addToCatalog, false);
    public static final T.a_2 saveLabel = new T.a_2(797151793, ApiKeyButtons.saveButton, false);
    public static final T.a_2 linkKeysFolderLabel = new T.a_2(-898293127, ApiKeyButtons.linkKeysFolder, false);
    public static final T.a_2 reimportLabel = new T.a_2(-129721823, ApiKeyButtons.reimportButton, false);
    public static final T.a_2 unlinkLabel = new T.a_2(-198991373, ApiKeyButtons.unlinkButton, false);
    public static final T.a_2 chooseFolderLabel = new T.a_2(1461434517, ApiKeyButtons.chooseFolderButton, false);
    public static final T.a_2 apiKeysHeader = new T.a_2(528376343, ApiKeyButtons.encryptedNotice, false);
    public static final T.a_2 nicknameLabel = new T.a_2(1178557293, SettingsLabelBodies.nicknameLabelBody, false);
    public static final T.a_2 modelIdLabel = new T.a_2(1463301402, SettingsLabelBodies.modelIdLabelBody, false);
    public static final T.a_2 labelFieldLabel = new T.a_2(2093591343, SettingsLabelBodies.labelFieldLabelBody, false);
    public static final T.a_2 addCustomModelLabel = new T.a_2(127575428, SettingsLabelBodies.addCustomModelLabelBody, false);
    public static final T.a_2 keysFolderHint = new T.a_2(1736565510, SettingsLabelBodies.keysFolderHintBody, false);
}
