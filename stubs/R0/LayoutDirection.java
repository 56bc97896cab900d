// Stand-in: Compose's LayoutDirection.
package R0;

public enum LayoutDirection {
    Ltr,
    Rtl
}
