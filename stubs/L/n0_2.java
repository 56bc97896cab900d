// Stand-in: the composition-local map (no locals are held).
package L;

public final class n0_2 {
    public static final n0_2 a = new n0_2();
}
