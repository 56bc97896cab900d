// Stand-in: material3's Icon: a placeholder, one solid circle in a colour of the icon's own (from its name), described by its description.
package I;

import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;

public final class IconKt {
    public static void Icon(k0.ImageVector icon, String description, X.Modifier modifier, long tint, L.ComposerImpl composer, int changed, int defaults) {
        w0.LayoutNode node = composer.leaf("image", modifier);
        ShapeDrawable shape = new ShapeDrawable(new OvalShape());
        // The tint is ignored, whereas material3 paints the icon in its tint, and material3's
        // default icon size is 24 dp rather than 18.
        shape.getPaint().setColor(Color.HSVToColor(new float[]{Math.floorMod(icon.name.hashCode(), 360), 0.6f, 0.75f}));
        int size = (int) node.px(18);
        shape.setIntrinsicWidth(size);
        shape.setIntrinsicHeight(size);
        node.image = shape;
        node.text = description != null ? description : icon.name;
    }
}
