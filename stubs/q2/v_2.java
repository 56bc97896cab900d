// Stand-in: kotlinx.coroutines.CoroutineScope under its minified name.
package q2;

import kotlinx.coroutines.CoroutineScope;

public interface v_2 extends CoroutineScope {
}
