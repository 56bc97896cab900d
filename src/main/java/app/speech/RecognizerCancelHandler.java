/*
 * Cancellation callback that ignores the cause it receives and posts a DestroyRunnable carrying
 * the recognizer to the stored handler, then returns Unit.
 */
package app.speech;

import kotlin.Unit;

import tasks.DestroyRunnable;

import kotlin.jvm.functions.Function1;

import android.os.Handler;
import android.speech.SpeechRecognizer;

public final class RecognizerCancelHandler implements Function1 {
    public final Handler handler;
    public final SpeechRecognizer recognizer;

    public RecognizerCancelHandler(Handler handler, SpeechRecognizer recognizer) {
        this.handler = handler;
        this.recognizer = recognizer;
    }

    // Destroys the recognizer on the handler's thread once the caller is cancelled.
    @Override
    public final Object invoke(Object o) {
        Throwable cause = (Throwable) o;
        // Posting rather than acting directly keeps the work on the handler's thread, whichever
        // thread the cancellation arrives on.
        this.handler.post(new DestroyRunnable(this.recognizer, 1));
        return Unit.INSTANCE;
    }
}
