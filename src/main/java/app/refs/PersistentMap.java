/*
 * Exposes a trie-backed persistent map through the untyped java.util.Map interface. Each lookup
 * first checks that the argument is a Key or Value, and otherwise answers false, null or the
 * default without reaching the trie. builder and toBuilder both return a PersistentMapBuilder
 * seeded with this map, so a builder that makes no edits gives this same instance back.
 */
package app.refs;

import runtime.Key;
import runtime.PersistentMapOps;
import runtime.Value;

import persistent.AbstractPersistentMap;
import persistent.AbstractPersistentMapBuilder;
import persistent.TrieNode;

import immutable.MapBuilder;

import java.util.Map;

public final class PersistentMap extends AbstractPersistentMap implements PersistentMapOps, Map {
    /**
     * Shared empty map over the empty trie node, with size 0.
     */
    public static final PersistentMap EMPTY = new PersistentMap(TrieNode.EMPTY, 0);

    public PersistentMap(TrieNode node, int size) {
        super(node, size);
    }

    @Override
    public final boolean containsKey(Object key) {
        // Foreign key types are answered here, so the cast below cannot fail.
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
            // The default is returned as given, even when it is not a Value.
            return defaultValue;
        }
        // A non-null default that is not a Value throws ClassCastException at this cast.
        return (Value) super.getOrDefault((Key) key, (Value) defaultValue);
    }

    @Override
    public final AbstractPersistentMapBuilder builder() {
        PersistentMapBuilder builder = new PersistentMapBuilder(this);
        // Seeding the cache lets build return this instance when no edits follow.
        builder.persistentMap = this;
        return builder;
    }

    @Override
    public final MapBuilder toBuilder() {
        PersistentMapBuilder builder = new PersistentMapBuilder(this);
        builder.persistentMap = this;
        return builder;
    }
}
