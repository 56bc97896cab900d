// Stand-in: Compose's SolidColor under its minified name; a is its colour.
package e0;

public final class P_2 extends o_2 {
    public final long a;

    public P_2(long color) {
        this.a = color;
    }
}
