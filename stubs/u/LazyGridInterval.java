// Stand-in: Compose's LazyGridInterval (the span is not honoured).
package u;

import kotlin.jvm.functions.Function1;

public final class LazyGridInterval extends t.LazyListInterval {
    public LazyGridInterval(Function1 key, Object span, Function1 type, Object item) {
        super(key, type, item);
    }
}
