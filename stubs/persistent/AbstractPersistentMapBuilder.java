// Stand-in: kotlinx.collections.immutable's PersistentHashMapBuilder under a renamed class: an edit puts a new node (a new real persistent map) in node; modCounter is its ownership mark.
package persistent;

import java.util.AbstractMap;
import java.util.Set;

import app.counter.ModCounter;

import kotlinx.collections.immutable.PersistentMap;

/**
 * put is not overridden, so AbstractMap.put throws UnsupportedOperationException, whereas
 * PersistentHashMapBuilder adds the entry.
 */
public abstract class AbstractPersistentMapBuilder extends AbstractMap implements immutable.MapBuilder {
    public TrieNode node;
    public int size;
    public ModCounter modCounter = new ModCounter();

    public AbstractPersistentMapBuilder(AbstractPersistentMap map) {
        this.node = map.node;
        this.size = map.size;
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
    public Object remove(Object key) {
        Object old = node.map.get(key);
        PersistentMap next = node.map.remove(key);
        if (next != node.map) {
            node = new TrieNode(next);
            size = next.size();
        }
        return old;
    }

    @Override
    public Set entrySet() {
        return node.map.entrySet();
    }
}
