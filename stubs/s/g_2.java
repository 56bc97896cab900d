// Stand-in: Compose's Arrangement.SpacedAligned.
package s;

public final class g_2 extends d_2 {
    public final float space;

    /**
     * rtlMirror and alignment are dropped.
     */
    public g_2(float space, boolean rtlMirror, Object alignment) {
        this.space = space;
    }
}
