// Stand-in: Compose's SolidColor; a is its colour.
package e0;

public final class SolidColor extends Brush {
    public final long a;

    public SolidColor(long color) {
        this.a = color;
    }
}
