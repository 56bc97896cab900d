// Stand-in: Compose's FontStyle (0 Normal, 1 Italic), boxed with its value d; a compares two styles.
package K0;

public final class FontStyle {
    public final int d;

    public FontStyle(int style) {
        this.d = style;
    }

    public static boolean a(int first, int second) {
        return first == second;
    }
}
