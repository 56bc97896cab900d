// Stand-in: Compose's derived State (what derivedStateOf, L.d_2.D, returns).
package L;

public interface DerivedState extends State {
}
