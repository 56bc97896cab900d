/*
 * One static lambda holder wrapping ApiKeyButtons.addApiKeys, created once when the class loads.
 */
package app.apikeys;

/**
 * Button content shown on the welcome item when no model is available: "Add API keys" (one
 * instance, which ApiKeyComposables.addApiKeysLabel also names).
 */
public abstract class ButtonContents {
    public static final T.ComposableLambdaImpl emptyModelsContent = new T.ComposableLambdaImpl(392071401, ApiKeyButtons.addApiKeys, false);
}
