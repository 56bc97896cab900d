// Stand-in: statics that the minifier merged into one class (Result helpers and others).
package o0;

import kotlin.ResultKt;

import T1.i_2;

public final class c_2 {
    public static Object s(Throwable exception) {
        return new i_2(exception);
    }

    public static void P(Object result) {
        if (result instanceof i_2) {
            result = ResultKt.createFailure(((i_2) result).d);
        }
        ResultKt.throwOnFailure(result);
    }
}
