// Stand-in: material3's buttons: TextButton and IconButton, a button around their content (an icon's with its word).
package I;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class y0 {
    public static void TextButton(Function0 onClick, X.Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border, Object contentPadding, Object interactionSource, Function3 content, L.ComposerImpl composer, int changed, int defaults) {
        // Shape, colours, elevation, border and content padding are ignored, unlike material3's
        // TextButton.
        w0.LayoutNode node = button(composer, onClick, modifier, (defaults & 4) != 0 || enabled);
        content.invoke(new s.RowScope(), composer, 0);
        composer.end(true);
    }

    /** An icon-only button shows its icon's description as its word. */
    public static void IconButton(Function0 onClick, X.Modifier modifier, boolean enabled, Object colors, Object interactionSource, Function2 content, L.ComposerImpl composer, int changed, int defaults) {
        w0.LayoutNode node = button(composer, onClick, modifier, (defaults & 4) != 0 || enabled);
        content.invoke(composer, 0);
        if (node.children.size() == 1 && "image".equals(node.children.get(0).type)) {
            // This adds a visible text beside the circle, which material3's IconButton never
            // shows.
            TextKt.text(composer, node.children.get(0).text, null, 0L, 0L, null, null, null, null);
        }
        composer.end(true);
    }

    static w0.LayoutNode button(L.ComposerImpl composer, Function0 onClick, X.Modifier modifier, boolean enabled) {
        w0.LayoutNode node = composer.begin("button", modifier);
        node.onClick = onClick;
        node.enabled = enabled;
        return node;
    }
}
