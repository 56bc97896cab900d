// Stand-in: Compose's derived State (what L.d_2.derivedStateOf returns).
package L;

public interface DerivedState extends State {
}
