// Stand-in: kotlinx.collections.immutable's PersistentMap.Builder under a renamed interface (collect.view.PersistentBuilder is the same builder).
package immutable;

public interface MapBuilder extends collect.view.PersistentBuilder {
}
