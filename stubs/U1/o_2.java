// Stand-in: kotlin.collections.CollectionsKt (its Iterables part) under its minified name: a0 is collectionSizeOrDefault(items, 10).
package U1;

import kotlin.collections.CollectionsKt;

public final class o_2 {
    public static int a0(Iterable items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }
}
