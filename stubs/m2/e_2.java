// Stand-in: Compose's rememberScrollState, in a class the minifier merged with kotlin.ranges' coerceAtLeast and coerceIn.
package m2;

public final class e_2 {
    public static n.ScrollState rememberScrollState(L.ComposerImpl composer) {
        // Makes a new ScrollState on every call, whereas rememberScrollState keeps and saves one
        // across recompositions.
        return new n.ScrollState();
    }
}
