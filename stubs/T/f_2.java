// Stand-in: Compose's rememberComposableLambda.
package T;

public final class f_2 {
    public static a_2 b(int key, Object block, L.ComposerImpl composer) {
        return new a_2(key, block, true);
    }
}
