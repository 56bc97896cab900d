// Stand-in: androidx.activity.OnBackPressedDispatcher: the composition's back handlers first, else the fallback.
package b;

public final class A_2 {
    final Runnable fallback;

    public A_2(Runnable fallback) {
        this.fallback = fallback;
    }

    public void onBackPressed() {
        if (!L.ComposerImpl.back()) {
            // A null fallback throws here, whereas the dispatcher skips a null fallback when no
            // callback handles the press.
            fallback.run();
        }
    }
}
