// Stand-in: Compose's TextFieldValue: text and selection (a packed TextRange).
package L0;

public final class z_2 {
    public final F0.f_2 a_3;
    public final long b;

    public z_2(String text, long selection, int mask) {
        this.a_3 = new F0.f_2(text, null, 6);
        this.b = selection;
    }

    /** copy(selection = ...) */
    public static z_2 a(z_2 value, F0.f_2 text, long selection, int mask) {
        return new z_2(value.a_3.a, selection, 0);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof z_2 && a_3.equals(((z_2) other).a_3) && b == ((z_2) other).b;
    }

    @Override
    public int hashCode() {
        return a_3.hashCode();
    }
}
