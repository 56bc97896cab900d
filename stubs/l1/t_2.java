// Stand-in: foundation's Image for a painter (a) and for an ImageBitmap (b): an ImageView.
package l1;

public final class t_2 {
    public static void a(j0.b_2 painter, String description, X.Modifier modifier, X.b_2 alignment, u0.j_2 contentScale, float alpha, Object colorFilter, L.ComposerImpl composer, int changed, int defaults) {
        image(composer, painter.resource, description, modifier);
    }

    public static void b(e0.g_2 bitmap, String description, X.Modifier modifier, u0.j_2 contentScale, L.ComposerImpl composer, int changed) {
        image(composer, bitmap.a, description, modifier);
    }

    static void image(L.ComposerImpl composer, Object image, String description, X.Modifier modifier) {
        w0.LayoutNode node = composer.leaf("image", modifier);
        node.image = image;
        node.text = description;
    }
}
