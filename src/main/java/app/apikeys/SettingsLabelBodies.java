/*
 * Holds five content lambdas that are built once when the class loads and shared by every use.
 * Four are DialogContent of kind 2 wrapping label strings. The fifth is a StateItemContent whose
 * kind 15 has no case there, so it draws the default row with an Add icon.
 */
package app.apikeys;

/**
 * Bodies of the settings panel's composable lambdas that ComposeLambdas wraps and ApiKeyButtons
 * doesn't hold: the keys folder's hint, the labels of the nickname field and of the custom model
 * form's fields, and the button that opens that form.
 */
public abstract class SettingsLabelBodies {
    public static final DialogContent nicknameLabelBody = new DialogContent("Nickname", 2);
    public static final DialogContent modelIdLabelBody = new DialogContent("Model id (as the provider names it)", 2);
    public static final DialogContent labelFieldLabelBody = new DialogContent("Label (optional)", 2);
    /**
     * The icon comes first and the label last, which is the order in which StateItemContent's
     * default branch casts them.
     */
    public static final StateItemContent addCustomModelLabelBody = new StateItemContent(new k0.ImageVector("Add"), 15, "Add custom model");
    public static final DialogContent keysFolderHintBody = new DialogContent("Keys folder: one text file per key, named as the key (groq_api_key.txt, cf_account_id.txt, …)", 2);
}
