// Stand-in: Compose's derived State (what derivedStateOf, L.d_2.D, returns).
package L;

public interface F extends S0_2 {
}
