// Stand-in: kotlin.collections.AbstractList under its minified name; b is its size.
package U1;

import kotlin.collections.AbstractList;

public abstract class e_2 extends AbstractList {
    public abstract int b();

    @Override
    public int getSize() {
        return b();
    }
}
