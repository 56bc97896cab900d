// Stand-in: Compose's FlowRow (its children are laid out one under another).
package s;

public final class FlowLayoutKt {
    /**
     * Arrangements, maxItems, maxLines and overflow are all ignored.
     */
    public static void FlowRow(X.Modifier modifier, d_2 horizontal, d_2 vertical, int maxItems, int maxLines, Object overflow, T.ComposableLambdaImpl content, L.ComposerImpl composer, int changed, int defaults) {
        composer.begin("flow", modifier);
        content.invoke(new FlowRowScope(), composer, 0);
        composer.end(true);
    }
}
