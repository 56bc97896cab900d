// Stand-in: Compose's Size (width and height floats packed in a long).
package d0;

public final class Size {
    public final long a;

    public Size(long packed) {
        this.a = packed;
    }

    /** Size's equals */
    public static boolean a(long first, long second) {
        return first == second;
    }

    public static float getWidth(long size) {
        return Float.intBitsToFloat((int) (size >> 32));
    }

    public static float getHeight(long size) {
        return Float.intBitsToFloat((int) size);
    }
}
