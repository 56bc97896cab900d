// Stand-in: Compose's FlowRow (its children are laid out one under another).
package s;

public final class G {
    public static void a(X.Modifier modifier, d_2 horizontal, d_2 vertical, int maxItems, int maxLines, Object overflow, T.a_2 content, L.ComposerImpl composer, int changed, int defaults) {
        composer.begin("flow", modifier);
        content.invoke(new N_2(), composer, 0);
        composer.p(true);
    }
}
