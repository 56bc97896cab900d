// Stand-in for the device's microphone: holds what the person at the console (or a test) says,
// for the recorder (RecorderShadow) and the speech recognizer (RecognizerShadow), and the
// audio format the recorder writes and the stand-in server's Whisper endpoints read.
package standin;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.SpeechRecognizer;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;


public final class Microphone {
    private static final byte[] MAGIC = "QKVOICE1".getBytes(StandardCharsets.US_ASCII);
    private static String heard;

    /** Speaks: a listening recognizer hears it at once, otherwise the next recording or recognizer does. */
    public static synchronized void say(String text) {
        RecognizerShadow shadow = RecognizerShadow.listener();
        if (shadow != null) {
            shadow.hear(text);
        } else {
            heard = text;
        }
    }

    /** The loudness the recorder meters (a 16-bit peak): silence, or louder the more is being said. */
    static synchronized int level() {
        return heard == null ? 0 : Math.min(32767, 600 * heard.length());
    }

    static synchronized String take() {
        String text = heard;
        heard = null;
        return text;
    }

    static void deliver(RecognizerShadow shadow, String text) {
        Bundle results = new Bundle();
        ArrayList<String> matches = new ArrayList<>();
        matches.add(text);
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, matches);
        new Handler(Looper.getMainLooper()).post(() -> shadow.triggerOnResults(results));
    }

    /** The recorded audio: a header, the spoken words, then silence (about a second at 16 kHz). */
    static byte[] encode(String text) {
        byte[] words = (text == null ? "" : text).getBytes(StandardCharsets.UTF_8);
        byte[] audio = Arrays.copyOf(MAGIC, MAGIC.length + 4 + words.length + 16000);
        audio[MAGIC.length] = (byte) (words.length >>> 24);
        audio[MAGIC.length + 1] = (byte) (words.length >>> 16);
        audio[MAGIC.length + 2] = (byte) (words.length >>> 8);
        audio[MAGIC.length + 3] = (byte) words.length;
        System.arraycopy(words, 0, audio, MAGIC.length + 4, words.length);
        return audio;
    }

    /** What a speech-to-text service hears in the audio: the spoken words, or "" for silence or noise. */
    public static String transcribe(byte[] audio) {
        int start = indexOf(audio, MAGIC);
        if (start < 0 || audio.length < start + MAGIC.length + 4) {
            return "";
        }
        int at = start + MAGIC.length;
        int length = ((audio[at] & 255) << 24) | ((audio[at + 1] & 255) << 16) | ((audio[at + 2] & 255) << 8) | (audio[at + 3] & 255);
        if (length < 0 || at + 4 + length > audio.length) {
            return "";
        }
        return new String(audio, at + 4, length, StandardCharsets.UTF_8);
    }

    private static int indexOf(byte[] data, byte[] pattern) {
        outer:
        for (int i = 0; i + pattern.length <= data.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
