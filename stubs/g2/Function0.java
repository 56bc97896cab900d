// Stand-in: kotlin.jvm.functions.Function0 under a second name (also g2.a_2, one interface): implementers write invoke.
package g2;

public interface Function0 extends a_2 {
    @Override
    Object invoke();

    @Override
    default Object a() {
        return invoke();
    }
}
