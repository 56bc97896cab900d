// Stand-in: kotlin.collections.builders.MapBuilder under its minified name; l is its size.
package V1;

import java.util.LinkedHashMap;

public final class f_2 extends LinkedHashMap {
    public int l;

    @Override
    public Object put(Object key, Object value) {
        Object previous = super.put(key, value);
        l = size();
        return previous;
    }

    @Override
    public Object remove(Object key) {
        Object previous = super.remove(key);
        l = size();
        return previous;
    }

    public f_2 b() {
        return this;
    }
}
