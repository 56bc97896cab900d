// Stand-in: Compose's RecomposeScopeImpl under a renamed class: its owner, its anchor (marker) and whether it is still valid.
package runtime;

public class StateRecord {
    public Releaser owner;
    public Object marker;

    /**
     * Compose also checks that the anchor itself is valid.
     */
    public boolean isValid() {
        return owner != null && marker != null;
    }
}
