// Stand-in: kotlin.coroutines.Continuation under its minified name.
package X1;

import kotlin.coroutines.Continuation;

public interface d_2 extends Continuation<Object> {
}
