// Stand-in: Compose's PaddingKt (the masked arguments take their default, 0).
package androidx.compose.foundation.layout;

import X.Modifier;

/**
 * None of these checks for negative values, whereas Compose's padding throws
 * IllegalArgumentException for a negative padding.
 */
public final class PaddingKt {
    public static Modifier padding(X.Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return Modifier.with(modifier, "padding", null, (mask & 1) != 0 ? 0 : start, (mask & 2) != 0 ? 0 : top, (mask & 4) != 0 ? 0 : end, (mask & 8) != 0 ? 0 : bottom);
    }

    public static Modifier padding(X.Modifier modifier, float horizontal, float vertical, int mask) {
        return padding(modifier, (mask & 1) != 0 ? 0 : horizontal, (mask & 2) != 0 ? 0 : vertical);
    }

    public static Modifier padding(X.Modifier modifier, float horizontal, float vertical) {
        return Modifier.with(modifier, "padding", null, horizontal, vertical, horizontal, vertical);
    }

    public static Modifier padding(X.Modifier modifier, float all) {
        return Modifier.with(modifier, "padding", null, all, all, all, all);
    }

    /** height(IntrinsicSize.Min): not honoured */
    public static Modifier g(X.Modifier modifier) {
        return X.ComposedModifierKt.materializeModifier(null, modifier);
    }
}
