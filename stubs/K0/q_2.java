// Stand-in: Compose's FontFamily.Companion: Monospace.
package K0;

public final class q_2 {
    public static final m_2 c = new m_2("monospace");
}
