// Stand-in: Compose's Alignment constants (alignment is not honoured by the views).
package X;

public class Alignment {
    /** Center */
    public static final Alignment h = new Alignment();
    /** Top */
    public static final h_2 m = new h_2();
    /** CenterVertically */
    public static final h_2 n = new h_2();
    /** Start */
    public static final g_2 p = new g_2();
    /** CenterHorizontally */
    public static final g_2 q = new g_2();
}
