package app.images;

import core.Result;
import coroutines.Continuation;
import intrinsics.CoroutineState;

/**
 * Holds the state of one suspended captureBitmap call between resumptions.
 */
public final class CaptureContinuation extends Continuation {
    public Object result;
    public int label;
    public final ImageExporter exporter;

    public CaptureContinuation(ImageExporter exporter, Continuation completion) {
        super(completion);
        this.exporter = exporter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        Object captured = this.exporter.captureBitmap(null, null, null, this);
        // A suspension marker is passed through unchanged; any other value is wrapped in a Result.
        return captured == CoroutineState.COROUTINE_SUSPENDED ? captured : new Result(captured);
    }
}
