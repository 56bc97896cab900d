// Stand-in: graphics statics the minifier merged: BlendMode's equals, Color.toArgb and RectangleShape (shapes are not drawn).
package e0;

public final class J_2 {
    /** BlendMode's equals */
    public static boolean p(int first, int second) {
        return first == second;
    }

    /** The ARGB is the high 32 bits. */
    public static int toArgb(long color) {
        // Skips colour-space conversion, whereas Color.toArgb converts to sRGB first; the two
        // agree for sRGB colours.
        return (int) (color >>> 32);
    }

    public static final Object RectangleShape = new Object();
}
