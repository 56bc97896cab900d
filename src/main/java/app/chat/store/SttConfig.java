package app.chat.store;

import a2.a_2;

/**
 * Speech-to-text backend; key is what AppSettings stores under "stt_mode".
 */
public enum SttConfig {
    AUTO("auto", "Auto"),
    GROQ("groq", "Groq Whisper"),
    CLOUDFLARE("cloudflare", "CF Whisper"),
    LOCAL("local", "On-device");

    public static final a_2 entries = new a_2(values());

    public final String key;
    public final String displayName;

    SttConfig(String key, String displayName) {
        this.key = key;
        this.displayName = displayName;
    }
}
