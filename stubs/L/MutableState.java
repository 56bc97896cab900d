// Stand-in: Compose's MutableState.
package L;

public interface MutableState extends State {
    void setValue(Object value);
}
