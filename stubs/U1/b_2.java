// Stand-in: the iterator of kotlin.collections.AbstractList under its minified name.
package U1;

import java.util.Iterator;

public final class b_2 implements Iterator {
    private final Iterator source;

    public b_2(Iterable items) {
        this.source = items.iterator();
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public Object next() {
        return source.next();
    }
}
