// Stand-in: kotlin.jvm.functions.Function3 under a second name (also g2.f_2, one interface): implementers write invoke.
package g2;

public interface Function3 extends f_2 {
    @Override
    Object invoke(Object first, Object second, Object third);

    @Override
    default Object e(Object first, Object second, Object third) {
        return invoke(first, second, third);
    }
}
