// Stand-in: kotlin.collections.EmptyMap under its minified name.
package U1;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

public final class w_2 extends AbstractMap implements Serializable {
    public static final w_2 d = new w_2();

    @Override
    public Set entrySet() {
        return Collections.emptySet();
    }
}
