// Stand-in: Compose's Modifier.background(color, shape) (the shape is not honoured).
package androidx.compose.foundation;

public final class BackgroundKt {
    public static X.Modifier background(X.Modifier modifier, long color, Object shape) {
        return X.Modifier.with(modifier, "background", color);
    }
}
