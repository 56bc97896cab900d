// Stand-in: material3's Switch: an Android Switch whose changes call onCheckedChange.
package I;

import kotlin.jvm.functions.Function1;

public final class SwitchKt {
    public static void Switch(boolean checked, Function1 onCheckedChange, X.Modifier modifier, L.ComposerImpl composer, int changed) {
        w0.LayoutNode node = composer.leaf("switch", modifier);
        node.checked = checked;
        node.onValueChange = onCheckedChange;
    }
}
