// Stand-in: Compose's Arrangement object (Start, Top, spacedBy).
package s;

public final class j_2 {
    /** Start */
    public static final d_2 a = new d_2();
    /** Top */
    public static final d_2 c = new d_2();

    public static g_2 g(float space) {
        return new g_2(space, true, null);
    }
}
