// Stand-in: Compose's FontStyle under its minified name (0 Normal, 1 Italic), boxed with its value d; a compares two styles.
package K0;

public final class i_2 {
    public final int d;

    public i_2(int style) {
        this.d = style;
    }

    public static boolean a(int first, int second) {
        return first == second;
    }
}
