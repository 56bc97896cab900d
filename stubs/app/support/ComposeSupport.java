// Stand-in: the minifier's outline of setting a node's key hash under another name (one implementation in A.n0_2.q).
package app.support;

public final class ComposeSupport {
    public static void applyKeyHash(int hash, L.ComposerImpl composer, int keyHash, w0.h_2 setter) {
        A.n0_2.q(hash, composer, keyHash, setter);
    }
}
