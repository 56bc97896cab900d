// Stand-in: Compose's rememberComposableLambda.
package T;

public final class ComposableLambdaKt {
    public static ComposableLambdaImpl rememberComposableLambda(int key, Object block, L.ComposerImpl composer) {
        // A new instance on each call, where Compose remembers one and swaps in the new block.
        return new ComposableLambdaImpl(key, block, true);
    }
}
