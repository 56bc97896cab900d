// Stand-in: Compose's FlowRowScope.
package s;

public final class N_2 {
}
