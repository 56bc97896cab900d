// Stand-in: the minifier's outlined hashCode steps of data classes, and of setting a node's key hash.
package A;

public final class n0_2 {
    public static int e(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int f(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** Sets a node's compositeKeyHash (not kept). */
    public static void q(int hash, L.p_2 composer, int keyHash, w0.h_2 setter) {
    }
}
