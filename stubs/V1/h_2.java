// Stand-in: kotlin.collections.builders.SetBuilder under its minified name; d is its backing map.
package V1;

import java.util.AbstractSet;
import java.util.Iterator;

public final class h_2 extends AbstractSet {
    public static final h_2 e = new h_2();

    public final f_2 d = new f_2();

    @Override
    public boolean add(Object element) {
        return d.put(element, Boolean.TRUE) == null;
    }

    @Override
    public Iterator iterator() {
        return d.keySet().iterator();
    }

    @Override
    public int size() {
        return d.size();
    }
}
