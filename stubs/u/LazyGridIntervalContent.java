// Stand-in: Compose's LazyGridIntervalContent (LazyGridScope): its intervals.
package u;

public final class LazyGridIntervalContent {
    public final t.LazyListIntervalContent.Intervals b = new t.LazyListIntervalContent.Intervals();
}
