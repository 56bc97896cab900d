// Stand-in: kotlin.text.StringsKt (its StringsJVM part) under its minified name.
package p2;

import kotlin.text.StringsKt;

public final class m_2 {
    public static boolean y(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
