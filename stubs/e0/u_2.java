// Stand-in: Compose's Color statics (a colour is ARGB in the high 32 bits): White and copy(alpha).
package e0;

public final class u_2 {
    public static final long White = 0xFFFFFFFFL << 32;

    public static long copy(long color, float alpha) {
        long argb = color >>> 32;
        return (((long) Math.round(alpha * 255) << 24 | (argb & 0xFFFFFF)) << 32);
    }
}
