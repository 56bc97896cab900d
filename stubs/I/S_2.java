// Stand-in: material3's Icon: a placeholder image named by its description.
package I;

public final class S_2 {
    public static void a(k0.f_2 icon, String description, X.q_2 modifier, long tint, L.p_2 composer, int changed, int defaults) {
        w0.LayoutNode node = composer.leaf("image", modifier);
        node.image = android.R.drawable.ic_menu_info_details;
        node.text = description != null ? description : icon.name;
    }
}
