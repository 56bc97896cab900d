// Stand-in: Compose's GraphicsLayerScope: the scale and translation that the view takes.
package e0;

public final class GraphicsLayerScope {
    public float scaleX = 1f;
    public float scaleY = 1f;
    public float translationX;
    public float translationY;

    public void f(float scaleX) {
        this.scaleX = scaleX;
    }

    public void h(float scaleY) {
        this.scaleY = scaleY;
    }

    public void q(float translationX) {
        this.translationX = translationX;
    }

    public void r(float translationY) {
        this.translationY = translationY;
    }
}
