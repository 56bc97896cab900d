// Stand-in: Compose's FontStyle under its minified name; a compares two styles (0 Normal, 1 Italic).
package K0;

public final class i_2 {
    public static boolean a(int first, int second) {
        return first == second;
    }
}
