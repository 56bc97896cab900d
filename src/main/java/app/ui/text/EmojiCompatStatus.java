/*
 * Keeps one shared u0_2 for the whole process; because the static block runs only once,
 * configuring EmojiCompat later never fills in its e field.
 */
package app.ui.text;

import A.u0_2;

import androidx.emoji2.text.EmojiCompat;

/**
 * Built once at class load. Field e is set only if EmojiCompat.isConfigured() holds at that
 * moment, and is null otherwise.
 */
public final class EmojiCompatStatus {
    public static final u0_2 delegate;

    static {
        u0_2 status = new u0_2(13, false);
        status.e = EmojiCompat.isConfigured() ? status.q() : null;
        delegate = status;
    }
}
