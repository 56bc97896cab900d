package app.images;

import android.content.Context;

import coroutines.Continuation;

/**
 * Holds the state of one suspended shareImage call; context is kept across the suspension.
 */
public final class SaveContinuation extends Continuation {
    public Context context;
    public Object result;
    public int label;
    public final ImageExporter exporter;

    public SaveContinuation(ImageExporter exporter, Continuation completion) {
        super(completion);
        this.exporter = exporter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        // The returned value, including a suspension marker, is passed through as-is.
        return this.exporter.shareImage(null, null, this);
    }
}
