// Stand-in: kotlin.jvm.functions.Function2 under its minified name; invoke calls f.
package g2;

import kotlin.jvm.functions.Function2;

public interface e_2 extends Function2 {
    Object f(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return f(first, second);
    }
}
