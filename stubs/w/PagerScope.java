// Stand-in: Compose's PagerScope.
package w;

public final class PagerScope {
}
