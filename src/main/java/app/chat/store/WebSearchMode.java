package app.chat.store;

import a2.a_2;

/**
 * When a question is sent with web results.
 */
public enum WebSearchMode {
    AUTO("Auto"),
    ALWAYS_ON("Always On"),
    OFF("Off");

    public static final a_2 entries = new a_2(values());

    public final String displayName;

    WebSearchMode(String displayName) {
        this.displayName = displayName;
    }
}
