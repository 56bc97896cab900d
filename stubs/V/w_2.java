// Stand-in: Compose's SnapshotStateMap (its writes do not recompose).
package V;

import java.util.HashMap;

public final class w_2 extends HashMap<Object, Object> {
}
