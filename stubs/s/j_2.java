// Stand-in: Compose's Arrangement object (Start, Top, spacedBy).
package s;

public final class j_2 {
    public static final d_2 Start = new d_2();
    public static final d_2 Top = new d_2();

    public static g_2 spacedBy(float space) {
        return new g_2(space, true, null);
    }
}
