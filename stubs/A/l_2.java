// Stand-in: the minifier's merged lambda of items(list, key): index -> key(list[index]).
package A;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class l_2 implements Function1 {
    public final Function1 key;
    public final List items;

    public l_2(Function1 key, int kind, List items) {
        this.key = key;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        return key.invoke(items.get(((Number) index).intValue()));
    }
}
