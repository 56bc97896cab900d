package app.speech;

import java.util.List;

import continuation.Completion;

import coroutines.Continuation;

/**
 * Keeps the results list across the suspension of transcribeLocal.
 */
public final class ResultsContinuation extends Continuation {
    public List results;
    public Object result;
    public int label;

    public ResultsContinuation(Completion completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        return SpeechTranscriber.transcribeLocal(null, null, this);
    }
}
