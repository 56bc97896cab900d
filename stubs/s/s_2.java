// Stand-in: Compose's columnMeasurePolicy.
package s;

public final class s_2 {
    public static u_2 columnMeasurePolicy(d_2 arrangement, X.g_2 alignment, L.ComposerImpl composer, int changed) {
        return new u_2();
    }
}
