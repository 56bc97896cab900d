// Stand-in: Compose's LazyGridIntervalContent (LazyGridScope): its intervals.
package u;

public final class h_2 {
    public final t.h_2.Intervals b = new t.h_2.Intervals();
}
