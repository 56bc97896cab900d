package app.apikeys;

/**
 * Holds one shared instance per composable lambda. Each is created once, when the class is
 * initialized, so callers reuse the same object.
 */
public abstract class ComposeLambdas {
    /**
     * The numeric key matches the digits in the field name, negated for some fields. Keep the two
     * in step when adding or renaming an entry.
     */
    public static final T.a_2 lambda$1242187036 = new T.a_2(-1242187036, ApiKeyButtons.changeButton, false);
    public static final T.a_2 lambda$1635898435 = new T.a_2(1635898435, ApiKeyButtons.usePicturesFolder, false);
    public static final T.a_2 lambda$1980403848 = new T.a_2(1980403848, ApiKeyButtons.checkLiveModels, false);
    public static final T.a_2 lambda$2103613782 = new T.a_2(-2103613782, ApiKeyButtons.removeButton, false);
    public static final T.a_2 lambda$1011793859 = new T.a_2(-1011793859, ApiKeyButtons.addToCatalog, false);
    public static final T.a_2 lambda$797151793 = new T.a_2(797151793, ApiKeyButtons.saveButton, false);
    public static final T.a_2 lambda$898293127 = new T.a_2(-898293127, ApiKeyButtons.linkKeysFolder, false);
    public static final T.a_2 lambda$129721823 = new T.a_2(-129721823, ApiKeyButtons.reimportButton, false);
    public static final T.a_2 lambda$198991373 = new T.a_2(-198991373, ApiKeyButtons.unlinkButton, false);
    public static final T.a_2 lambda$1461434517 = new T.a_2(1461434517, ApiKeyButtons.chooseFolderButton, false);
    public static final T.a_2 lambda$528376343 = new T.a_2(528376343, ApiKeyButtons.encryptedNotice, false);
    public static final T.a_2 lambda$1178557293 = new T.a_2(1178557293, ImageComposables.lambda$1178557293, false);
    public static final T.a_2 lambda$1463301402 = new T.a_2(1463301402, ImageComposables.lambda$1463301402, false);
    public static final T.a_2 lambda$2093591343 = new T.a_2(2093591343, ImageComposables.lambda$2093591343, false);
    public static final T.a_2 lambda$127575428 = new T.a_2(127575428, ImageComposables.lambda$127575428, false);
    public static final T.a_2 lambda$1736565510 = new T.a_2(1736565510, ImageComposables.lambda$1736565510, false);
}
