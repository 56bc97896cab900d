// Stand-in: statics that the minifier merged into one class (the logo painter, an icon).
package H2;

public final class l_2 {
    /** painterResource of the logo (placeholder art) */
    public static j0.Painter M(L.ComposerImpl composer) {
        return new j0.Painter(com.quickknow.app.R.drawable.ic_logo);
    }

    /** Icons.Filled.ContentCopy */
    public static k0.ImageVector z() {
        // Only a name: Compose's icon carries the vector paths it draws.
        return new k0.ImageVector("Copy");
    }
}
