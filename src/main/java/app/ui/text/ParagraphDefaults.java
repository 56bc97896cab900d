package app.ui.text;

import A.u0_2;

import androidx.emoji2.text.EmojiCompat;

/**
 * Built once at class load. Field e is set only if EmojiCompat.isConfigured() holds at that
 * moment, and is null otherwise.
 */
public final class ParagraphDefaults {
    public static final u0_2 defaultParagraphStyle;

    static {
        u0_2 textStyle = new u0_2(13, false);
        textStyle.e = EmojiCompat.isConfigured() ? textStyle.q() : null;
        defaultParagraphStyle = textStyle;
    }
}
