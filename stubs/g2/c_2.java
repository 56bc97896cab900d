// Stand-in: kotlin.jvm.functions.Function1 under its minified name; invoke calls h.
package g2;

import kotlin.jvm.functions.Function1;

public interface c_2 extends Function1, T1.c_2 {
    Object h(Object value);

    @Override
    default Object invoke(Object value) {
        return h(value);
    }
}
