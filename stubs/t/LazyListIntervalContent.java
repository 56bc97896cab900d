// Stand-in: Compose's LazyListIntervalContent (LazyListScope): its intervals, and item { }.
package t;

import java.util.ArrayList;

public class LazyListIntervalContent {
    /** The intervals: counts and their intervals, in order. */
    public static final class Intervals {
        /**
         * Parallel lists kept in step through a(); Compose keeps one IntervalList instead.
         */
        public final ArrayList<Integer> counts = new ArrayList<>();
        public final ArrayList<LazyListInterval> intervals = new ArrayList<>();

        public void a(int count, LazyListInterval interval) {
            counts.add(count);
            intervals.add(interval);
        }
    }

    public final Intervals a = new Intervals();

    /** item(key = null, contentType = null, content) */
    public static void item(LazyListIntervalContent scope, T.ComposableLambdaImpl content) {
        scope.a.a(1, new LazyListInterval(null, null, content, true));
    }
}
