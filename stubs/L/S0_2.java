// Stand-in: Compose's State.
package L;

public interface S0_2 {
    Object getValue();
}
