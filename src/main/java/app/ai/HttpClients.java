package app.ai;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public abstract class HttpClients {

    /**
     * Both clients are built once when the class loads and shared by every caller.
     */
    public static final OkHttpClient standardClient;

    // Same connect timeout as the standard client, with longer read, write and call timeouts.
    public static final OkHttpClient longClient;

    /**
     * The system property quickknow.server (e.g. http://127.0.0.1:8080), read at each request,
     * sends every request of both clients to that server, with its path and query kept and its
     * host in X-Original-Host. Unset, the real hosts are called.
     */
    static OkHttpClient toServer(OkHttpClient client) {
        return client.newBuilder().addInterceptor(HttpClients::redirect).build();
    }

    static Response redirect(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        String server = System.getProperty("quickknow.server");
        if (server == null) {
            return chain.proceed(request);
        }
        HttpUrl target = HttpUrl.get(server);
        HttpUrl url = request.url().newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build();
        return chain.proceed(request.newBuilder().url(url).header("X-Original-Host", request.url().host()).build());
    }

    static {
        final OkHttpClient.Builder standardBuilder = new OkHttpClient.Builder();
        final TimeUnit seconds = TimeUnit.SECONDS;
        standardBuilder.connectTimeout(30L, seconds);
        final TimeUnit minutes = TimeUnit.MINUTES;
        standardBuilder.readTimeout(5L, minutes);
        standardBuilder.writeTimeout(2L, minutes);
        standardBuilder.callTimeout(6L, minutes);
        standardClient = toServer(standardBuilder.build());
        final OkHttpClient.Builder longBuilder = new OkHttpClient.Builder();
        longBuilder.connectTimeout(30L, seconds);
        // Minute limits grow from 5, 2 and 6 in the standard client to 10, 5 and 12 here.
        longBuilder.readTimeout(10L, minutes);
        longBuilder.writeTimeout(5L, minutes);
        longBuilder.callTimeout(12L, minutes);
        longClient = toServer(longBuilder.build());
    }

}
