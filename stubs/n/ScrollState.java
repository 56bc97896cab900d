// Stand-in: Compose's ScrollState.
package n;

public final class ScrollState {
}
