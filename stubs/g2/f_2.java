// Stand-in: kotlin.jvm.functions.Function3 under its minified name; invoke calls e.
package g2;

import kotlin.jvm.functions.Function3;

public interface f_2 extends Function3 {
    Object e(Object first, Object second, Object third);

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return e(first, second, third);
    }
}
