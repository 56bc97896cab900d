// Stand-in: the minifier's outlined hashCode steps of data classes, under a renamed class.
package common;

import A.n0_2;

public final class Strings {
    public static int hashString(int hash, int multiplier, String value) {
        return n0_2.f(hash, multiplier, value);
    }

    public static int hashLong(int hash, int multiplier, long value) {
        return n0_2.e(hash, multiplier, value);
    }
}
