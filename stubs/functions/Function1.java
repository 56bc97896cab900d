// Stand-in: kotlin.jvm.functions.Function1 under a renamed interface; invoke calls device.
package functions;

public interface Function1 extends kotlin.jvm.functions.Function1 {
    Object device(Object value);

    @Override
    default Object invoke(Object value) {
        return device(value);
    }
}
