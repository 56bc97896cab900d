package app.refs;

/**
 * A node of entries: how many it holds, its bitmap words and the entries themselves.
 */
public final class MapNode {
    public final int size;
    public final long[] bitmap;
    public final Object[] entries;

    public MapNode(int size, long[] bitmap, Object[] entries) {
        this.size = size;
        this.bitmap = bitmap;
        this.entries = entries;
    }
}
