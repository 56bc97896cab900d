// Stand-in: kotlin.text.StringsKt under a renamed class.
package text;

import kotlin.text.StringsKt;

public final class StringUtils {
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static CharSequence trim(String text) {
        return StringsKt.trim(text);
    }

    public static String take(String text, int count) {
        return StringsKt.take(text, count);
    }

    // indexOf with its defaults (mask 6: startIndex 0, ignoreCase false)
    public static int indexOf(int defaults, CharSequence text, String needle) {
        return StringsKt.indexOf(text, needle, 0, false);
    }
}
