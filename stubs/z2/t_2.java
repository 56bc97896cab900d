// Stand-in: okhttp3.OkHttpClient under its minified name, built from the minified builder's timeouts.
package z2;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public final class t_2 extends OkHttpClient {
    public t_2(s_2 builder) {
        super(new OkHttpClient.Builder().callTimeout(builder.r, TimeUnit.MILLISECONDS)
                .connectTimeout(builder.s, TimeUnit.MILLISECONDS).readTimeout(builder.t, TimeUnit.MILLISECONDS)
                .writeTimeout(builder.u, TimeUnit.MILLISECONDS));
    }
}
