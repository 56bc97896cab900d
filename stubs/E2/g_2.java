// Stand-in: okhttp3.ResponseBody under its minified name (g = string).
package E2;

import java.io.IOException;

import okhttp3.ResponseBody;

public final class g_2 {
    public final ResponseBody d;

    public g_2(ResponseBody body) {
        this.d = body;
    }

    public String g() throws IOException {
        return d.string();
    }
}
