// Stand-in: Compose's Painter: a drawable resource.
package j0;

public final class Painter {
    public final int resource;

    public Painter(int resource) {
        this.resource = resource;
    }
}
