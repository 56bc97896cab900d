// Stand-in: kotlin.collections.CollectionsKt (its Collections part) under its minified name.
package U1;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class n_2 {
    public static List X(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static void Z() {
        CollectionsKt.throwIndexOverflow();
    }
}
