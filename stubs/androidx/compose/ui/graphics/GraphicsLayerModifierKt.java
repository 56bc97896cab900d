// Stand-in: Compose's Modifier.graphicsLayer(block): the view takes the layer's scale and translation.
package androidx.compose.ui.graphics;

public final class GraphicsLayerModifierKt {
    public static X.Modifier a(X.Modifier modifier, Object block) {
        return X.Modifier.with(modifier, "graphicsLayer", block);
    }
}
