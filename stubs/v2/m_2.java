// Stand-in: kotlinx.coroutines' MainDispatcherLoader under its minified name: a is the main dispatcher.
package v2;

import android.os.Handler;
import android.os.Looper;

public final class m_2 {
    public static final r2.c_2 a = new r2.c_2(new Handler(Looper.getMainLooper()));
}
