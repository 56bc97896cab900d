// Stand-in: Compose's platform locale delegate, a class the minifier merged with others of its package (kind picks which); the code only makes one.
package F1;

public final class a_2 {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }
}
