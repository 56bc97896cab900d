// Stand-in: Compose's MutableState.
package L;

public interface c0_2 extends S0_2 {
    void setValue(Object value);
}
