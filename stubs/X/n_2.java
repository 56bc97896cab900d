// Stand-in: Modifier.Companion, the empty modifier.
package X;

/**
 * Inherits then, so chaining onto it adds a node, whereas Modifier.Companion's then returns the
 * other modifier.
 */
public final class n_2 extends Modifier {
    public static final n_2 a = new n_2();

    n_2() {
        super("none", null, null, null, null);
    }
}
