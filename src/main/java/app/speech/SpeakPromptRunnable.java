/*
 * Starts one speech recognition session on behalf of a suspended caller. It builds a
 * SpeechRecognizer from the initializer's context, gives its listener both the recognizer and the
 * continuation, and registers a cancellation handler. It then starts free-form listening with the
 * prompt. Any exception while doing this fails the continuation instead of escaping run.
 */
package app.speech;

import android.content.Intent;
import android.os.Handler;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;

import kotlinx.coroutines.CancellableContinuationImpl;

import kotlin.ResultKt;

/**
 * Runs on the main thread: creates the recognizer, wires its listener and cancellation, and starts
 * listening with the prompt. A failure resumes the caller with it.
 */
public final class SpeakPromptRunnable implements Runnable {
    public final SpeechInitializer initializer;
    public final CancellableContinuationImpl continuation;
    public final String prompt;
    public final Handler handler;

    public SpeakPromptRunnable(SpeechInitializer initializer, CancellableContinuationImpl continuation, String prompt, Handler handler) {
        this.initializer = initializer;
        this.continuation = continuation;
        this.prompt = prompt;
        this.handler = handler;
    }

    @Override
    public final void run() {
        try {
            SpeechRecognizer recognizer = SpeechRecognizer.createSpeechRecognizer(this.initializer.context);
            // The listener is attached before startListening, so no recognition callback can
            // arrive without one.
            recognizer.setRecognitionListener(new SpeechResultListener(recognizer, this.continuation));
            // This is registered before listening starts, so cancelling the caller from this point
            // on reaches RecognizerCancelHandler with this recognizer and handler.
            this.continuation.invokeOnCancellation(new RecognizerCancelHandler(this.handler, recognizer));
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            intent.putExtra(RecognizerIntent.EXTRA_PROMPT, this.prompt);
            recognizer.startListening(intent);
        } catch (Exception e) {
            // Only an active continuation is resumed. One already resumed or cancelled is left
            // alone, since resuming it a second time throws IllegalStateException.
            if (this.continuation.isActive()) {
                this.continuation.resumeWith(ResultKt.createFailure(e));
            }
        }
    }
}
