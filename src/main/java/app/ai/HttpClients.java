package app.ai;

import java.util.concurrent.TimeUnit;

public abstract class HttpClients {

    /**
     * Both clients are built once when the class loads and shared by every caller.
     */
    public static final z2.t_2 standardClient;

    // Same connect timeout as the standard client, with longer read, write and call timeouts.
    public static final z2.t_2 longClient;

    static {
        final z2.s_2 standardBuilder = new z2.s_2();
        final TimeUnit seconds = TimeUnit.SECONDS;
        h2.i_2.e(seconds, "unit");
        standardBuilder.s = A2.c_2.b(30L, seconds);
        final TimeUnit minutes = TimeUnit.MINUTES;
        h2.i_2.e(minutes, "unit");
        standardBuilder.t = A2.c_2.b(5L, minutes);
        standardBuilder.u = A2.c_2.b(2L, minutes);
        standardBuilder.r = A2.c_2.b(6L, minutes);
        standardClient = new z2.t_2(standardBuilder);
        final z2.s_2 longBuilder = new z2.s_2();
        longBuilder.s = A2.c_2.b(30L, seconds);
        // Minute limits grow from 5, 2 and 6 in the standard client to 10, 5 and 12 here.
        longBuilder.t = A2.c_2.b(10L, minutes);
        longBuilder.u = A2.c_2.b(5L, minutes);
        longBuilder.r = A2.c_2.b(12L, minutes);
        longClient = new z2.t_2(longBuilder);
    }

}
