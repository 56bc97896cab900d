// Stand-in: foundation's Image for a painter and for an ImageBitmap: an ImageView.
package l1;

public final class ImageKt {
    public static void Image(j0.Painter painter, String description, X.Modifier modifier, X.Alignment alignment, u0.ContentScale contentScale, float alpha, Object colorFilter, L.ComposerImpl composer, int changed, int defaults) {
        // Drops alignment, contentScale, alpha and colorFilter, which foundation's Image applies
        // when it draws.
        image(composer, painter.resource, description, modifier);
    }

    public static void Image(e0.AndroidImageBitmap bitmap, String description, X.Modifier modifier, u0.ContentScale contentScale, L.ComposerImpl composer, int changed) {
        image(composer, bitmap.a, description, modifier);
    }

    static void image(L.ComposerImpl composer, Object image, String description, X.Modifier modifier) {
        w0.LayoutNode node = composer.leaf("image", modifier);
        node.image = image;
        node.text = description;
    }
}
