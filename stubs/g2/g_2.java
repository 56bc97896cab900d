// Stand-in: kotlin.jvm.functions.Function4 under its minified name; invoke calls d.
package g2;

import kotlin.jvm.functions.Function4;

public interface g_2 extends Function4 {
    Object d(Object first, Object second, Object third, Object fourth);

    @Override
    default Object invoke(Object first, Object second, Object third, Object fourth) {
        return d(first, second, third, fourth);
    }
}
