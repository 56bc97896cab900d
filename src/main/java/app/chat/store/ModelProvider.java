/*
 * Names the chat providers in a fixed order, each with the label shown for it.
 */
package app.chat.store;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Chat providers. AppSettings.isProviderConfigured dispatches on the ordinal, so the order stays.
 */
public enum ModelProvider {
    GROQ("Groq"),
    CEREBRAS("Cerebras"),
    CLOUDFLARE("Cloudflare"),
    OPENROUTER("OpenRouter"),
    GEMINI("Gemini");

    /**
     * Lists the constants in declaration order for Kotlin callers, the same order whose ordinals
     * the dispatch depends on.
     */
    public static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public final String displayName;

    ModelProvider(String displayName) {
        this.displayName = displayName;
    }

    public final String getDisplayName() {
        return this.displayName;
    }
}
