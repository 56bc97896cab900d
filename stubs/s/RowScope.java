// Stand-in: Compose's RowScope; a() is weight(1f) on the empty modifier.
package s;

public final class RowScope {
    public static X.Modifier a() {
        return X.Modifier.with(X.n_2.a, "weight", null, 1);
    }
}
