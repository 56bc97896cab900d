// Stand-in: Compose's LayoutDirection under its minified name.
package R0;

public enum k_2 {
    Ltr,
    Rtl
}
