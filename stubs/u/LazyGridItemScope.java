// Stand-in: Compose's LazyGridItemScope.
package u;

public final class LazyGridItemScope {
}
