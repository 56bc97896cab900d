// Stand-in for the device's speech recognition service: a Robolectric shadow of the platform's
// SpeechRecognizer that hears what is said to the Microphone, and times out (ERROR_SPEECH_TIMEOUT)
// after 5 s of silence. The nested shadow tells the app that recognition is available.
package standin;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.speech.SpeechRecognizer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.ShadowSpeechRecognizerImpl;

@Implements(className = "android.speech.SpeechRecognizerImpl", isInAndroidSdk = false, minSdk = 35)
public class RecognizerShadow extends ShadowSpeechRecognizerImpl {
    static RecognizerShadow listening;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable timeout = () -> {
        if (listening == this) {
            listening = null;
            triggerOnError(SpeechRecognizer.ERROR_SPEECH_TIMEOUT);
        }
    };

    @Implementation
    @Override
    protected void startListening(Intent intent) {
        super.startListening(intent);
        listening = this;
        String pending = Microphone.take();
        if (pending != null) {
            hear(pending);
        } else {
            handler.postDelayed(timeout, 5000);
        }
    }

    /** The recognizer that listens now, if any. */
    static RecognizerShadow listener() {
        RecognizerShadow shadow = listening;
        return shadow != null && !shadow.isDestroyed() ? shadow : null;
    }

    void hear(String text) {
        listening = null;
        handler.removeCallbacks(timeout);
        Microphone.deliver(this, text);
    }

    @Implements(SpeechRecognizer.class)
    public static class Availability extends ShadowSpeechRecognizer {
        @Implementation
        protected static boolean isRecognitionAvailable(Context context) {
            return true;
        }
    }
}
