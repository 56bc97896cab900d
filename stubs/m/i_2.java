// Stand-in: the minifier's helper that turns an unboxed enum value (ordinal + 1) into its ordinal.
package m;

public final class i_2 {
    public static int b(int value) {
        return value - 1;
    }
}
