// Stand-in: kotlin.ResultKt (createFailure, throwOnFailure) under a renamed class.
package results;

import kotlin.ResultKt;

public final class Coroutines {
    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
