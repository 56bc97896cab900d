// Stand-in: kotlin.jvm.functions.Function0 under its minified name; invoke calls a.
package g2;

import kotlin.jvm.functions.Function0;

public interface a_2 extends Function0, T1.c_2 {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
