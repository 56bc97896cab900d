// Stand-in: the minifier's outlined helper that turns an unboxed enum value (ordinal + 1) into its ordinal.
package base;

public final class Enums {
    public static int ordinalOf(int value) {
        return value - 1;
    }
}
