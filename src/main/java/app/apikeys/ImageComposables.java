package app.apikeys;

/**
 * Bodies of the settings panel's composable lambdas that ComposeLambdas wraps and ApiKeyButtons
 * doesn't hold: the keys folder's hint, the labels of the nickname field and of the custom model
 * form's fields, and the button that opens that form.
 */
public abstract class ImageComposables {
    public static final DialogContent lambda$1178557293 = new DialogContent("Nickname", 2);
    public static final DialogContent lambda$1463301402 = new DialogContent("Model id (as the provider names it)", 2);
    public static final DialogContent lambda$2093591343 = new DialogContent("Label (optional)", 2);
    public static final StateItemContent lambda$127575428 = new StateItemContent(new k0.f_2("Add"), 15, "Add custom model");
    public static final DialogContent lambda$1736565510 = new DialogContent("Keys folder: one text file per key, named as the key (groq_api_key.txt, cf_account_id.txt, …)", 2);
}
