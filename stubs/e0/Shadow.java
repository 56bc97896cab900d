// Stand-in: Compose's Shadow: a colour, b offset, c blur radius; d is Shadow.None (black, no offset, no blur).
package e0;

public final class Shadow {
    public static final Shadow d = new Shadow(0xFF000000L << 32, 0L, 0.0f);

    public final long a;
    public final long b;
    public final float c;

    public Shadow(long color, long offset, float blurRadius) {
        this.a = color;
        this.b = offset;
        this.c = blurRadius;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Shadow && a == ((Shadow) other).a && b == ((Shadow) other).b && c == ((Shadow) other).c;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(a, b, c);
    }
}
