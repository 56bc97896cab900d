/*
 * Destroys the SpeechRecognizer held in target when run. target must be a SpeechRecognizer, or run
 * fails with a ClassCastException.
 */
package tasks;

import android.speech.SpeechRecognizer;

/**
 * Runnable posted to the recognizer's thread: kind 1 destroys the recognizer.
 */
public final class DestroyRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public DestroyRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ((SpeechRecognizer) this.target).destroy();
    }
}
