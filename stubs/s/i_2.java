// Stand-in: the minifier's merged lambda that SpacedAligned takes as its alignment.
package s;

public final class i_2 {
    public i_2(int first, int second) {
    }
}
