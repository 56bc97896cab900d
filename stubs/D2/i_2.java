// Stand-in: okhttp3's RealCall under its minified name; c() executes the request.
package D2;

import java.io.IOException;

import E1.q_2;
import z2.y_2;

import okhttp3.OkHttpClient;

public final class i_2 {
    private final OkHttpClient client;
    private final q_2 request;

    public i_2(OkHttpClient client, q_2 request) {
        this.client = client;
        this.request = request;
    }

    public y_2 c() throws IOException {
        return new y_2(client.newCall(request.d).execute());
    }
}
