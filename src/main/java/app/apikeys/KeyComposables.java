package app.apikeys;

// Composable lambda instance bound to its group key.
public abstract class KeyComposables {
    /**
     * This is created once at class load and shared by every use of codeActionIcon.
     */
    public static final T.ComposableLambdaImpl codeActionIcon = new T.ComposableLambdaImpl(2135808288, ComposableBodies.codeActionIconBody, false);
}
