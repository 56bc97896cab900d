// Stand-in: Compose's SizeKt: the fill elements (FillElement 1, 2 and 3: width, height, size), height, size, width.
package androidx.compose.foundation.layout;

import X.Modifier;

public final class SizeKt {
    public static final FillElement FillWholeMaxWidth = new FillElement(1);
    public static final FillElement FillWholeMaxHeight = new FillElement(2);
    public static final FillElement FillWholeMaxSize = new FillElement(3);

    public static Modifier height(X.Modifier modifier, float height) {
        return Modifier.with(modifier, "height", null, height);
    }

    public static Modifier size(X.Modifier modifier, float size) {
        return Modifier.with(Modifier.with(modifier, "width", null, size), "height", null, size);
    }

    public static Modifier width(float width) {
        return Modifier.with(X.n_2.a, "width", null, width);
    }
}
