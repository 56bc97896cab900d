// Stand-in: Compose's State.
package L;

public interface State {
    Object getValue();
}
