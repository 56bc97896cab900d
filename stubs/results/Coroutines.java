// Stand-in: kotlin.ResultKt.throwOnFailure under a renamed class, for Kotlin code (ImageExporter), where the
// real function is internal and takes a Result, not the raw outcome that a SuspendLambda hands back.
package results;

import kotlin.ResultKt;

public final class Coroutines {
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
