// Stand-in: androidx.activity.FullyDrawnReporter: its executor and the report it makes.
package b;

import kotlin.jvm.functions.Function0;

public final class r_2 {
    public final i_2 executor;
    public final Function0 reportFullyDrawn;

    public r_2(i_2 executor, Function0 reportFullyDrawn) {
        this.executor = executor;
        this.reportFullyDrawn = reportFullyDrawn;
    }
}
