/*
 * Connects one SpeechRecognizer session to a waiting continuation. onResults takes the first
 * recognition match, trims it, destroys the recognizer, and resumes with the text, or with a
 * failure when the text is blank. onError destroys the recognizer and resumes with a failure that
 * carries the error code. Both resume only while the continuation is still active, and the
 * remaining callbacks do nothing.
 */
package app.speech;

import base.Strings;

import kotlin.collections.CollectionsKt;

import kotlin.ResultKt;

import kotlinx.coroutines.CancellableContinuationImpl;

import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.SpeechRecognizer;

import java.util.ArrayList;
import kotlin.text.StringsKt;

public final class SpeechResultListener implements RecognitionListener {
    public final SpeechRecognizer recognizer;
    public final CancellableContinuationImpl continuation;

    @Override
    public final void onEvent(int i, Bundle bundle) {
    }

    @Override
    public final void onPartialResults(Bundle bundle) {
    }

    @Override
    public final void onReadyForSpeech(Bundle bundle) {
    }

    @Override
    public final void onBeginningOfSpeech() {
    }

    @Override
    public final void onBufferReceived(byte[] bArr) {
    }

    @Override
    public final void onEndOfSpeech() {
    }

    public SpeechResultListener(SpeechRecognizer recognizer, CancellableContinuationImpl continuation) {
        this.recognizer = recognizer;
        this.continuation = continuation;
    }

    @Override
    public final void onError(int error) {
        // The recognizer is destroyed before resuming, whether or not the continuation is still
        // active.
        this.recognizer.destroy();
        CancellableContinuationImpl it = this.continuation;
        // Skipped once the continuation has been cancelled or already resumed, since a second
        // resume would throw.
        if (it.isActive()) {
            it.resumeWith(ResultKt.createFailure(new IllegalStateException(Strings.concat("Local STT error code ", error))));
        }
    }

    @Override
    public final void onResults(Bundle results) {
        ArrayList<String> matches;
        String best;
        // "results_recognition" is the key of SpeechRecognizer.RESULTS_RECOGNITION; a missing
        // bundle or list leaves best null.
        if (results != null && (matches = results.getStringArrayList("results_recognition")) != null) {
            best = (String) CollectionsKt.firstOrNull(matches);
        } else {
            best = null;
        }
        // A null match becomes "", and "  hi " becomes "hi".
        String text = StringsKt.trim(best == null ? "" : best).toString();
        this.recognizer.destroy();
        CancellableContinuationImpl it = this.continuation;
        if (it.isActive()) {
            // Empty or whitespace-only text, including the missing-results case, is turned into a
            // failure instead of an empty string.
            if (StringsKt.isBlank(text)) {
                it.resumeWith(ResultKt.createFailure(new IllegalStateException("No speech recognized")));
            } else {
                it.resumeWith(text);
            }
        }
    }

    /**
     * Volume updates are not used to decide the result.
     */
    @Override
    public final void onRmsChanged(float rmsdB) {
    }
}
