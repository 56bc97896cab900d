// Stand-in: Compose's FontFamily.Companion: Monospace.
package K0;

public final class q_2 {
    public static final GenericFontFamily Monospace = new GenericFontFamily("monospace");
}
