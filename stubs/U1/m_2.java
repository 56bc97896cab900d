// Stand-in: kotlin.collections.CollectionsKt (its _Collections part) under its minified name.
package U1;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class m_2 {
    public static List p0(Collection first, Iterable second) {
        return CollectionsKt.plus(first, second);
    }

    public static List r0(Iterable items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static List s0(int count, Iterable items) {
        return CollectionsKt.take(items, count);
    }

    public static Object m0(List items) {
        return CollectionsKt.last(items);
    }

    public static List o0(Collection items, Object element) {
        return CollectionsKt.plus(items, element);
    }

    public static Set x0(Collection items) {
        return CollectionsKt.toMutableSet(items);
    }
}
