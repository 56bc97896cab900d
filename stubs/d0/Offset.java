// Stand-in: Compose's Offset (x and y floats packed in a long).
package d0;

public final class Offset {
    public final long a;

    public Offset(long packed) {
        this.a = packed;
    }

    public static float e(long offset) {
        return Float.intBitsToFloat((int) (offset >> 32));
    }

    public static float f(long offset) {
        return Float.intBitsToFloat((int) offset);
    }

    public static long h(long first, long second) {
        return o0.c_2.c(e(first) - e(second), f(first) - f(second));
    }

    public static long j(long offset, float factor) {
        return o0.c_2.c(e(offset) * factor, f(offset) * factor);
    }
}
