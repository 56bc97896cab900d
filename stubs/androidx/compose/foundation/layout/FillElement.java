// Stand-in: Compose's FillElement (fillMaxWidth, fillMaxHeight, fillMaxSize).
package androidx.compose.foundation.layout;

public final class FillElement extends X.Modifier {
    /**
     * Keeps no fraction, so every fill is whole, whereas Compose's FillElement carries one.
     */
    FillElement(float direction) {
        super("fill", null, direction);
    }
}
