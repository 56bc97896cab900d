// Stand-in: Compose's Offset (x and y floats packed in a long).
package d0;

public final class Offset {
    public final long a;

    public Offset(long packed) {
        this.a = packed;
    }

    public static float getX(long offset) {
        return Float.intBitsToFloat((int) (offset >> 32));
    }

    public static float getY(long offset) {
        return Float.intBitsToFloat((int) offset);
    }

    public static long minus(long first, long second) {
        return o0.c_2.packFloats(getX(first) - getX(second), getY(first) - getY(second));
    }

    public static long times(long offset, float factor) {
        return o0.c_2.packFloats(getX(offset) * factor, getY(offset) * factor);
    }
}
