// Stand-in: okhttp3.Request.Builder under its minified name (m = url, j = header, l = method, e = build).
package F0;

import E1.q_2;

import okhttp3.Request;
import okhttp3.RequestBody;

public final class p_2 extends Request.Builder {
    public p_2 m(String url) {
        url(url);
        return this;
    }

    public p_2 j(String name, String value) {
        header(name, value);
        return this;
    }

    public p_2 l(String method, RequestBody body) {
        method(method, body);
        return this;
    }

    public q_2 e() {
        return new q_2(build());
    }
}
