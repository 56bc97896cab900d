// Stand-in: Compose's TextDecoration under its minified name; a is its mask (1 Underline, 2 LineThrough).
package Q0;

public final class j_2 {
    public final int a;

    public j_2(int mask) {
        this.a = mask;
    }
}
