package app.chat.store;

import a2.a_2;

/**
 * Chat providers. AppSettings.isProviderConfigured dispatches on the ordinal, so the order stays.
 */
public enum ModelProvider {
    GROQ("Groq"),
    CEREBRAS("Cerebras"),
    CLOUDFLARE("Cloudflare"),
    OPENROUTER("OpenRouter"),
    GEMINI("Gemini");

    public static final a_2 entries = new a_2(values());

    public final String displayName;

    ModelProvider(String displayName) {
        this.displayName = displayName;
    }

    public final String getDisplayName() {
        return this.displayName;
    }
}
