// Stand-in: kotlin.text.StringsKt (its Strings part) under its minified name.
package p2;

import kotlin.text.StringsKt;

public final class f_2 {
    public static boolean A(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static int G(CharSequence text, String other, int startIndex, boolean ignoreCase, int defaults) {
        return StringsKt.indexOf(text, other, startIndex, ignoreCase);
    }

    public static boolean I(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static String N(String text, String prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    public static String O(String text, String suffix) {
        return StringsKt.removeSuffix(text, suffix);
    }

    public static String R(String text, String delimiter) {
        return StringsKt.substringAfter(text, delimiter, text);
    }

    public static String S(String text, char delimiter, String missing) {
        return StringsKt.substringAfterLast(text, delimiter, missing);
    }

    public static String T(String text, int count) {
        return StringsKt.take(text, count);
    }

    public static CharSequence U(String text) {
        return StringsKt.trim(text);
    }

    public static CharSequence W(String text) {
        return StringsKt.trimEnd((CharSequence) text);
    }
}
