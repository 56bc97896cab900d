// Stand-in: kotlin.coroutines.Continuation under its minified name.
package X1;

import kotlin.coroutines.Continuation;

public interface d_2 extends Continuation<Object> {
    /** A continuation of kotlin's own under this name. */
    static d_2 of(Continuation<?> continuation) {
        return continuation instanceof d_2 ? (d_2) continuation : new d_2() {
            @Override
            public kotlin.coroutines.CoroutineContext getContext() {
                return continuation.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                ((Continuation<Object>) continuation).resumeWith(result);
            }
        };
    }
}
