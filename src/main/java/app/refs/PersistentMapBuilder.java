/*
 * Mutable builder over a persistent map, applying the same Key and Value type guards as
 * PersistentMap to every read and to remove. build hands back the cached persistentMap while the
 * trie root is still the one that map was built from, and creates a new map only after edits have
 * replaced the root. persistentMap has to be set before build is called, as PersistentMap.builder
 * and toBuilder do; the constructor leaves it null.
 */
package app.refs;

import runtime.Key;
import runtime.Value;

import persistent.AbstractPersistentMap;
import persistent.AbstractPersistentMapBuilder;
import persistent.TrieNode;

import app.counter.ModCounter;

public final class PersistentMapBuilder extends AbstractPersistentMapBuilder {
    /**
     * Last map produced or the source map; a null value makes build throw NullPointerException.
     */
    public PersistentMap persistentMap;

    public PersistentMapBuilder(AbstractPersistentMap abstractPersistentMap) {
        super(abstractPersistentMap);
    }

    @Override
    public final boolean containsKey(Object key) {
        if (!(key instanceof Key)) {
            return false;
        }
        return super.containsKey((Key) key);
    }

    @Override
    public final boolean containsValue(Object value) {
        if (!(value instanceof Value)) {
            return false;
        }
        return super.containsValue((Value) value);
    }

    @Override
    public final Object get(Object key) {
        if (!(key instanceof Key)) {
            return null;
        }
        return (Value) super.get((Key) key);
    }

    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        if (!(key instanceof Key)) {
            return defaultValue;
        }
        return (Value) super.getOrDefault((Key) key, (Value) defaultValue);
    }

    @Override
    public final Object remove(Object key) {
        // A key of another type removes nothing and returns null.
        if (!(key instanceof Key)) {
            return null;
        }
        return (Value) super.remove((Key) key);
    }

    // Reuses the last built map while the trie is unchanged.
    @Override
    public final PersistentMap build() {
        TrieNode node = this.node;
        PersistentMap persistentMap = this.persistentMap;
        // An identity check on the trie root: while the root is unchanged, no edits have been made
        // since the cached map was built.
        if (node != persistentMap.node) {
            // A new ModCounter is installed each time a new map is produced.
            this.modCounter = new ModCounter();
            persistentMap = new PersistentMap(this.node, this.size);
        }
        // Cached so that a later build without edits returns this same instance.
        this.persistentMap = persistentMap;
        return persistentMap;
    }
}
