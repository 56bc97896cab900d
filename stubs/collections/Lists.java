// Stand-in: kotlin.collections.CollectionsKt under a renamed class.
package collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class Lists {
    public static Set toSet(Iterable items) {
        return CollectionsKt.toSet(items);
    }

    public static List sortedWith(Iterable items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static List plusItem(Collection items, Object element) {
        return CollectionsKt.plus(items, element);
    }

    public static ArrayList toMutable(Collection items) {
        return new ArrayList(items);
    }
}
