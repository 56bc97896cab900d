// Stand-in: Compose's LazyItemScope.
package t;

/**
 * Empty here; Compose's LazyItemScope offers fillParentMaxSize.
 */
public class LazyItemScope {
}
