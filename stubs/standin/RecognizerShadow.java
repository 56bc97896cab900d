// Stand-in for the device's speech recognition service: a Robolectric shadow of SpeechRecognizer
// that hears what is said to the Microphone, and times out (ERROR_SPEECH_TIMEOUT) after 5 s of silence.
package standin;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.speech.SpeechRecognizer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSpeechRecognizer;

@Implements(SpeechRecognizer.class)
public class RecognizerShadow extends ShadowSpeechRecognizer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean listening;
    private final Runnable timeout = () -> {
        if (listening) {
            listening = false;
            triggerOnError(SpeechRecognizer.ERROR_SPEECH_TIMEOUT);
        }
    };

    @Implementation
    protected static boolean isRecognitionAvailable(Context context) {
        return true;
    }

    @Implementation
    @Override
    protected void startListening(Intent intent) {
        super.startListening(intent);
        listening = true;
        String pending = Microphone.take();
        if (pending != null) {
            hear(pending);
        } else {
            handler.postDelayed(timeout, 5000);
        }
    }

    boolean isListening() {
        return listening && !isDestroyed();
    }

    void hear(String text) {
        listening = false;
        handler.removeCallbacks(timeout);
        Microphone.deliver(this, text);
    }
}
