// Stand-in: Compose's FocusRequester (focus is the views' own).
package c0;

public final class FocusRequester {
    public void b() {
    }
}
