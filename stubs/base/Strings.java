// Stand-in: the minifier's outlined string concatenations.
package base;

public final class Strings {
    public static String appendAndBuild(StringBuilder builder, int number, char last) {
        return builder.append(number).append(last).toString();
    }

    public static String concat(String text, int number) {
        return text + number;
    }
}
