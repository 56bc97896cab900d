/*
 * Pairs each speech-to-text backend with a short stored key and a longer label for display.
 */
package app.chat.store;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Speech-to-text backend; key is what AppSettings stores under "stt_mode".
 */
public enum SttConfig {
    AUTO("auto", "Auto"),
    GROQ("groq", "Groq Whisper"),
    CLOUDFLARE("cloudflare", "CF Whisper"),
    LOCAL("local", "On-device");

    public static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    /**
     * Saved settings hold this string, not the constant name, so renaming a constant leaves stored
     * values unchanged.
     */
    public final String key;
    public final String displayName;

    SttConfig(String key, String displayName) {
        this.key = key;
        this.displayName = displayName;
    }
}
