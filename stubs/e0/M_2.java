// Stand-in: Compose's Shadow under its minified name: a colour, b offset, c blur radius; d is Shadow.None (black, no offset, no blur).
package e0;

public final class M_2 {
    public static final M_2 d = new M_2(0xFF000000L << 32, 0L, 0.0f);

    public final long a;
    public final long b;
    public final float c;

    public M_2(long color, long offset, float blurRadius) {
        this.a = color;
        this.b = offset;
        this.c = blurRadius;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof M_2 && a == ((M_2) other).a && b == ((M_2) other).b && c == ((M_2) other).c;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(a, b, c);
    }
}
