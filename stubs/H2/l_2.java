// Stand-in: statics that the minifier merged into one class (list builders, closeFinally, the logo painter, an icon).
package H2;

import java.io.Closeable;

import V1.b_2;

import kotlin.io.CloseableKt;

public final class l_2 {
    public static b_2 r() {
        return new b_2();
    }

    public static b_2 o(b_2 builder) {
        return builder;
    }

    public static void p(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    /** painterResource of the logo (placeholder art) */
    public static j0.b_2 M(L.p_2 composer) {
        return new j0.b_2(com.quickknow.app.R.drawable.ic_logo);
    }

    /** Icons.Filled.ContentCopy */
    public static k0.f_2 z() {
        return new k0.f_2("Copy");
    }
}
