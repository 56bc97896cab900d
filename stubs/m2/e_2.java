// Stand-in: statics the minifier merged: kotlin.ranges' coerceAtLeast and coerceIn, and Compose's rememberScrollState.
package m2;

import kotlin.ranges.RangesKt;

public final class e_2 {
    public static float e(float value, float minimum) {
        return RangesKt.coerceAtLeast(value, minimum);
    }

    public static float h(float value, float minimum, float maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    public static n.ScrollState s(L.ComposerImpl composer) {
        return new n.ScrollState();
    }
}
