/*
 * Gives each web-search choice a label, listed in the order Auto, Always On, Off.
 */
package app.chat.store;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * When a question is sent with web results.
 */
public enum WebSearchMode {
    AUTO("Auto"),
    ALWAYS_ON("Always On"),
    OFF("Off");

    public static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public final String displayName;

    WebSearchMode(String displayName) {
        this.displayName = displayName;
    }
}
