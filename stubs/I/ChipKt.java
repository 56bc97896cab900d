// Stand-in: material3's FilterChip: a selectable button around its label. The minifier dropped its defaults mask, so the placeholder enabled=false means the default, enabled.
package I;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChipKt {
    public static void FilterChip(boolean selected, Function0 onClick, Function2 label, X.Modifier modifier, boolean enabled, Object leadingIcon, Object trailingIcon, Object shape, Object colors, Object elevation, Object border, Object interactionSource, L.ComposerImpl composer, int changed, int changed1) {
        // Leading and trailing icons, shape, colours and border are not drawn here, while
        // material3 shows them on the chip.
        w0.LayoutNode node = composer.begin("chip", modifier);
        node.checked = selected;
        node.onClick = onClick;
        label.invoke(composer, 0);
        composer.end(true);
    }
}
