// Stand-in: kotlinx.collections.immutable's TrieNode, a persistent map's root: it holds a real persistent hash map; EMPTY holds an empty one.
package persistent;

import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.PersistentMap;

public final class TrieNode {
    public static final TrieNode EMPTY = new TrieNode(ExtensionsKt.persistentHashMapOf());

    public final PersistentMap map;

    public TrieNode(PersistentMap map) {
        this.map = map;
    }
}
