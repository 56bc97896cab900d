// Stand-in: Compose's Modifier.border (not drawn).
package n;

public final class BorderKt {
    public static X.Modifier border(X.Modifier modifier, float width, long color, Object shape) {
        return X.ComposedModifierKt.materializeModifier(null, modifier);
    }
}
