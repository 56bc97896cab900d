// Stand-in: kotlinx.collections.immutable's ImmutableList under its minified name; b is its size.
package P;

import kotlinx.collections.immutable.ImmutableList;

public interface c_2 extends ImmutableList {
    default int b() {
        return size();
    }
}
