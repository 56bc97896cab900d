// Stand-in: androidx.activity's ReportFullyDrawnExecutor: runs its tasks at once.
package b;

import java.util.concurrent.Executor;

public class i_2 implements Executor {
    @Override
    public void execute(Runnable task) {
        task.run();
    }
}
