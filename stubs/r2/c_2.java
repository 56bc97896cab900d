// Stand-in: kotlinx.coroutines.android's HandlerContext under its minified name; f is its handler.
package r2;

import android.os.Handler;

public final class c_2 {
    public final Handler f;

    public c_2(Handler handler) {
        this.f = handler;
    }
}
