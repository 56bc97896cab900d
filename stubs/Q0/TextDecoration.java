// Stand-in: Compose's TextDecoration; a is its mask (1 Underline, 2 LineThrough).
package Q0;

public final class TextDecoration {
    public final int a;

    public TextDecoration(int mask) {
        this.a = mask;
    }
}
