// Stand-in: kotlin.collections.CollectionsKt (its _Collections part) under its minified name.
package U1;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;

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
}
