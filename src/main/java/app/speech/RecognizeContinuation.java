package app.speech;

import coroutines.Continuation;

/**
 * Holds the state of one suspended transcribe call between resumptions.
 */
public final class RecognizeContinuation extends Continuation {
    public Object result;
    public int label;
    public final SpeechTranscriber transcriber;

    public RecognizeContinuation(SpeechTranscriber transcriber, Continuation completion) {
        super(completion);
        this.transcriber = transcriber;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        // The returned value, including a suspension marker, is passed through as-is.
        return this.transcriber.transcribe(null, this);
    }
}
