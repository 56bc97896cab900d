// Stand-in: kotlin.jvm.functions.Function1 under a second name (also g2.c_2, one interface): implementers write invoke.
package g2;

public interface Function1 extends c_2 {
    @Override
    Object invoke(Object value);

    @Override
    default Object h(Object value) {
        return invoke(value);
    }
}
