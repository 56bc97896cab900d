// Stand-in: the minifier's outlined string concatenations.
package base;

public final class Strings {
    public static String concat(String text, int number) {
        return text + number;
    }
}
