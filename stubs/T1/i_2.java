// Stand-in: kotlin.Result.Failure (a failed runCatching) under its minified name.
package T1;

import java.io.Serializable;

public final class i_2 implements Serializable {
    public final Throwable d;

    public i_2(Throwable exception) {
        this.d = exception;
    }
}
