package app.apikeys;

/**
 * Labels of text fields.
 */
public abstract class TextFieldLabels {
    public static final T.a_2 accountLabel = new T.a_2(-1071484117, new DialogContent("Cloudflare Account ID", 2), false);
}
