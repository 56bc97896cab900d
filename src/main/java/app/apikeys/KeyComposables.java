package app.apikeys;

// Composable lambda instance bound to its group key.
public abstract class KeyComposables {
    /**
     * This is created once at class load and shared by every use of keyLambda.
     */
    public static final T.a_2 keyLambda = new T.a_2(2135808288, ComposableBodies.keyLambdaBody, false);
}
