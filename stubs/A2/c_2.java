// Stand-in: okhttp3.internal.Util.checkDuration (a timeout in milliseconds) under its minified name.
package A2;

import java.util.concurrent.TimeUnit;

import okhttp3.internal.Util;

public final class c_2 {
    public static int b(long duration, TimeUnit unit) {
        return Util.checkDuration("timeout", duration, unit);
    }
}
