// Stand-in: Compose's AnimatedVisibilityScope.
package l;

public final class AnimatedVisibilityScope {
}
