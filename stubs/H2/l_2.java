// Stand-in: statics that the minifier merged into one class (list builders, closeFinally).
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
}
