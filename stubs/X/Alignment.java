// Stand-in: Compose's Alignment constants (alignment is not honoured by the views).
package X;

public class Alignment {
    public static final Alignment Center = new Alignment();
    public static final h_2 Top = new h_2();
    public static final h_2 CenterVertically = new h_2();
    public static final g_2 Start = new g_2();
    public static final g_2 CenterHorizontally = new g_2();
}
