// Stand-in: Compose's SnapshotStateMap (its writes do not recompose).
package V;

import java.util.HashMap;

public final class SnapshotStateMap extends HashMap<Object, Object> {
}
