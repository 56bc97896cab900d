// Stand-in: Compose's PersistentCompositionLocalMap under a renamed interface; toBuilder is its builder().
package runtime;

import immutable.MapBuilder;

public interface PersistentMapOps {
    MapBuilder toBuilder();
}
