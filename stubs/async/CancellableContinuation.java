// Stand-in: kotlinx.coroutines.CancellableContinuationImpl under a renamed class (constructor (mode, delegate); resume = resumeWith).
package async;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CancellableContinuationImpl;

public class CancellableContinuation extends CancellableContinuationImpl {
    public CancellableContinuation(int resumeMode, Continuation delegate) {
        super(delegate, resumeMode);
    }

    public void resume(Object result) {
        resumeWith(result);
    }
}
