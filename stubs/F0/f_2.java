// Stand-in: Compose's AnnotatedString (its text; spans are not kept).
package F0;

public final class f_2 {
    public final String a;

    public f_2(String text, Object spans, int mask) {
        this.a = text;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof f_2 && a.equals(((f_2) other).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    @Override
    public String toString() {
        return a;
    }
}
