// Stand-in: the minifier's outlined step of setting a node's key hash.
package A;

public final class n0_2 {
    /** Sets a node's compositeKeyHash (not kept). */
    public static void q(int hash, L.ComposerImpl composer, int keyHash, w0.h_2 setter) {
    }
}
