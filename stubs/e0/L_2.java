// Stand-in: Compose's GraphicsLayerScope (layers are not drawn).
package e0;

public final class L_2 {
    public void f(float scaleX) {
    }

    public void h(float scaleY) {
    }

    public void q(float translationX) {
    }

    public void r(float translationY) {
    }
}
