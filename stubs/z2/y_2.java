// Stand-in: okhttp3.Response under its minified name (b = isSuccessful, j = body).
package z2;

import java.io.Closeable;

import E2.g_2;

import okhttp3.Response;

public final class y_2 implements Closeable {
    public final Response d;
    public final g_2 j;

    public y_2(Response response) {
        this.d = response;
        this.j = response.body() == null ? null : new g_2(response.body());
    }

    public boolean b() {
        return d.isSuccessful();
    }

    @Override
    public void close() {
        d.close();
    }
}
