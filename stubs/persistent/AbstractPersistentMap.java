// Stand-in: kotlinx.collections.immutable's PersistentHashMap (its node and size) under a renamed class, read through the real map its node holds.
package persistent;

import java.util.AbstractMap;
import java.util.Set;

public abstract class AbstractPersistentMap extends AbstractMap implements collect.view.PersistentMap {
    public final TrieNode node;
    public final int size;

    public AbstractPersistentMap(TrieNode node, int size) {
        this.node = node;
        this.size = size;
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public boolean containsKey(Object key) {
        return node.map.containsKey(key);
    }

    @Override
    public Object get(Object key) {
        return node.map.get(key);
    }

    @Override
    public Set entrySet() {
        return node.map.entrySet();
    }

    @Override
    public abstract AbstractPersistentMapBuilder builder();
}
