// Stand-in: kotlin.collections.CollectionsKt.collectionSizeOrDefault with its default of 10.
package collections;

import kotlin.collections.CollectionsKt;

public final class Collections2 {
    public static int collectionSizeOrDefault(Iterable items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }
}
