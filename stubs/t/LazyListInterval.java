// Stand-in: Compose's LazyListInterval: key and type functions of the index, and the item content.
package t;

import kotlin.jvm.functions.Function1;

public class LazyListInterval {
    public final Function1 key;
    public final Function1 type;
    /**
     * Untyped here; Compose's item content is always a lambda taking the index.
     */
    public final Object item;
    /** item { }: the content takes no index */
    public final boolean single;

    public LazyListInterval(Function1 key, Function1 type, Object item) {
        this(key, type, item, false);
    }

    LazyListInterval(Function1 key, Function1 type, Object item, boolean single) {
        this.key = key;
        this.type = type;
        this.item = item;
        this.single = single;
    }
}
