// Stand-in: Compose's FocusRequester (focus is the views' own).
package c0;

public final class o_2 {
    public void b() {
    }
}
