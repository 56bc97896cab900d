package app.components;

/**
 * Icons of the app's screens (placeholder art).
 */
public final class UiIcons {
    /** Icons.Filled.ExpandLess */
    public static k0.ImageVector showDetailsIcon() {
        return new k0.ImageVector("ExpandLess");
    }
}
