// Stand-in: kotlin.ResultKt.createFailure under a renamed class.
package coroutines;

import kotlin.ResultKt;

public final class Coroutines {
    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
