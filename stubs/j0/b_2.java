// Stand-in: Compose's Painter: a drawable resource.
package j0;

public final class b_2 {
    public final int resource;

    public b_2(int resource) {
        this.resource = resource;
    }
}
