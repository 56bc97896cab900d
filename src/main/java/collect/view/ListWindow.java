/*
 * Read-only view of a contiguous range of an ImmutableList that stores only the start offset and
 * length and shifts each index by the offset, without copying.
 */
package collect.view;

import java.util.List;
import kotlin.collections.AbstractList;
import kotlinx.collections.immutable.ImmutableList;

public final class ListWindow extends AbstractList {
    public final ImmutableList source;
    public final int offset;
    public final int length;

    public ListWindow(ImmutableList source, int fromIndex, int toIndex) {
        this.source = source;
        this.offset = fromIndex;
        o0.c_2.checkRangeIndexes(fromIndex, toIndex, source.size());
        this.length = toIndex - fromIndex;
    }

    @Override
    public final int getSize() {
        return this.length;
    }

    @Override
    public final Object get(int index) {
        o0.c_2.checkElementIndex(index, this.length);
        return this.source.get(index + this.offset);
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        o0.c_2.checkRangeIndexes(fromIndex, toIndex, this.length);
        int start = this.offset;
        // Nested views are built on the original source, so they never stack: offset 2 then
        // subList(1, 3) covers source indexes 3 to 5, end exclusive.
        return new ListWindow(this.source, fromIndex + start, start + toIndex);
    }
}
