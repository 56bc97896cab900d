// Stand-in: graphics statics the minifier merged: RectangleShape (shapes are not drawn).
package e0;

public final class J_2 {
    /** BlendMode's equals */
    public static boolean p(int first, int second) {
        return first == second;
    }

    /** Color.toArgb (the ARGB is the high 32 bits) */
    public static int E(long color) {
        return (int) (color >>> 32);
    }

    public static final Object a_3 = new Object();
}
