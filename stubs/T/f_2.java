// Stand-in: Compose's rememberComposableLambda.
package T;

public final class f_2 {
    public static a_2 b(int key, Object block, L.p_2 composer) {
        return new a_2(key, block, true);
    }
}
