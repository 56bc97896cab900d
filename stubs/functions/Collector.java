// Stand-in: kotlin.jvm.functions.Function2 under a renamed interface; invoke calls device.
package functions;

import kotlin.jvm.functions.Function2;

public interface Collector extends Function2<Object, Object, Object> {
    Object device(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return device(first, second);
    }
}
