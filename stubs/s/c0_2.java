// Stand-in: Compose's rowMeasurePolicy.
package s;

public final class c0_2 {
    /**
     * Both arguments are ignored, whereas Compose honours them.
     */
    public static d0_2 rowMeasurePolicy(d_2 arrangement, X.h_2 alignment, L.ComposerImpl composer, int changed) {
        return new d0_2();
    }
}
