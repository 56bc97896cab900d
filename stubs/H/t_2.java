// Stand-in: the minifier's merged Runnable lambdas; kind 5 is ComponentActivity's super.onBackPressed() (finish).
package H;

import android.app.Activity;

public final class t_2 implements Runnable {
    final Object target;
    final int kind;

    public t_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * Ignores kind: every instance finishes its target, and a target that is not an Activity makes
     * the cast throw.
     */
    @Override
    public void run() {
        ((Activity) target).finish();
    }
}
