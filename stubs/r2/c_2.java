// Stand-in: kotlinx.coroutines' HandlerContext (the Android main dispatcher) under its minified name: f is its Handler, which runs what it dispatches.
package r2;

import android.os.Handler;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * getImmediate returns the main dispatcher's immediate one, not one that posts to f.
 */
public final class c_2 extends MainCoroutineDispatcher {
    public final Handler f;

    public c_2(Handler handler) {
        this.f = handler;
    }

    @Override
    public MainCoroutineDispatcher getImmediate() {
        return Dispatchers.getMain().getImmediate();
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        f.post(block);
    }
}
