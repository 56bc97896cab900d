// Stand-in: Compose's SizeKt: fillMaxWidth (1), fillMaxHeight (2), fillMaxSize (3), height, size, width.
package androidx.compose.foundation.layout;

import X.Modifier;

public final class SizeKt {
    public static final FillElement a = new FillElement(1);
    public static final FillElement b = new FillElement(2);
    public static final FillElement c = new FillElement(3);

    public static Modifier d(X.Modifier modifier, float height) {
        return Modifier.with(modifier, "height", null, height);
    }

    public static Modifier i(X.Modifier modifier, float size) {
        return Modifier.with(Modifier.with(modifier, "width", null, size), "height", null, size);
    }

    public static Modifier m(float width) {
        return Modifier.with(X.n_2.a, "width", null, width);
    }
}
