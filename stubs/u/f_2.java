// Stand-in: Compose's LazyGridInterval (the span is not honoured).
package u;

import kotlin.jvm.functions.Function1;

public final class f_2 extends t.g_2 {
    public f_2(Function1 key, Object span, Function1 type, Object item) {
        super(key, type, item);
    }
}
