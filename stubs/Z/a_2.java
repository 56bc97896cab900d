// Stand-in: the minifier's merged Runnable lambdas; kind 1 registers the back-invoker observer on the main thread.
package Z;

import com.quickknow.app.MainActivity;

public final class a_2 implements Runnable {
    final Object target;
    final int kind;
    final Object value;

    public a_2(Object target, int kind, Object value) {
        this.target = target;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void run() {
        ((MainActivity) target).d.a(new b.f_2((b.A_2) value, target));
    }
}
