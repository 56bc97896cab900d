// Stand-in: Compose's FlowRowScope.
package s;

public final class FlowRowScope {
}
