// Stand-in: Compose's Modifier.border (not drawn).
package n;

public final class s_2 {
    public static X.Modifier b(X.Modifier modifier, float width, long color, Object shape) {
        return X.a_2.d(null, modifier);
    }
}
