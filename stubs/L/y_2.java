// Stand-in: the remembered holder of a composition's coroutine scope; cancelled when its slot is forgotten.
package L;

import kotlinx.coroutines.CoroutineScope;

public final class y_2 {
    public final CoroutineScope d;

    public y_2(CoroutineScope scope) {
        this.d = scope;
    }
}
