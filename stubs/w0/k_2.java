// Stand-in: ComposeUiNode.Companion's instance.
package w0;

public final class k_2 {
    public static final k_2 c = new k_2();
}
