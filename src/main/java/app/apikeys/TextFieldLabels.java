/*
 * Keeps the account ID field's label as one composable lambda, created when the class loads and
 * shared by every use.
 */
package app.apikeys;

/**
 * Labels of text fields.
 */
public abstract class TextFieldLabels {
    public static final T.ComposableLambdaImpl accountLabel = new T.ComposableLambdaImpl(-1071484117, new DialogContent("Cloudflare Account ID", 2), false);
}
