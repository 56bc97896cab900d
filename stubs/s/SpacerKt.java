// Stand-in: Compose's Spacer.
package s;

public final class SpacerKt {
    public static void Spacer(L.ComposerImpl composer, X.Modifier modifier) {
        composer.leaf("spacer", modifier);
    }
}
