// Stand-in: Compose's LazyListIntervalContent (LazyListScope): its intervals, and item { }.
package t;

import java.util.ArrayList;

public class h_2 {
    /** The intervals: counts and their intervals, in order. */
    public static final class Intervals {
        public final ArrayList<Integer> counts = new ArrayList<>();
        public final ArrayList<g_2> intervals = new ArrayList<>();

        public void a(int count, g_2 interval) {
            counts.add(count);
            intervals.add(interval);
        }
    }

    public final Intervals a = new Intervals();

    /** item(key = null, contentType = null, content) */
    public static void t(h_2 scope, T.a_2 content) {
        scope.a.a(1, new g_2(null, null, content, true));
    }
}
