// Stand-in: LazyGridIntervalContent's DefaultSpan.
package u;

public final class g_2 {
    public static final g_2 f = new g_2();
}
