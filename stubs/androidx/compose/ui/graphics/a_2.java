// Stand-in: Compose's Modifier.graphicsLayer(block) (layers are not drawn).
package androidx.compose.ui.graphics;

public final class a_2 {
    public static X.Modifier a(X.q_2 modifier, Object block) {
        return X.a_2.d(null, modifier);
    }
}
