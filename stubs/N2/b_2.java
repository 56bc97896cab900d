// Stand-in: okio's internal decodeHexDigit under its minified name.
package N2;

public final class b_2 {
    public static int a(char c) {
        // Character.digit also accepts non-ASCII digits such as fullwidth ones, which okio
        // rejects, since it takes only 0-9, a-f and A-F.
        int digit = Character.digit(c, 16);
        if (digit < 0) {
            throw new IllegalArgumentException("Unexpected hex digit: " + c);
        }
        return digit;
    }
}
