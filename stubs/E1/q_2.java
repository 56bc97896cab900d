// Stand-in: okhttp3.Request under its minified name (okhttp3.Request is final, so this holds one).
package E1;

import okhttp3.Request;

public final class q_2 {
    public final Request d;

    public q_2(Request request) {
        this.d = request;
    }
}
