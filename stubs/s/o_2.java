// Stand-in: Compose's Box without content, and the box measure policy.
package s;

public final class o_2 {
    public static void Box(X.Modifier modifier, L.ComposerImpl composer, int changed) {
        composer.leaf("spacer", modifier);
    }

    /**
     * Both arguments are ignored, unlike in Compose.
     */
    public static u0.MeasurePolicy e(X.Alignment alignment, boolean propagateMinConstraints) {
        return new u0.MeasurePolicy("box");
    }
}
