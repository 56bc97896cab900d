package app.ui.text;

import A.u0_2;

import l1.i_2;

/**
 * Built once at class load. Field e is set only if i_2.c() holds at that moment, and is null
 * otherwise.
 */
public final class ParagraphDefaults {
    public static final u0_2 defaultParagraphStyle;

    static {
        u0_2 textStyle = new u0_2(13, false);
        textStyle.e = i_2.c() ? textStyle.q() : null;
        defaultParagraphStyle = textStyle;
    }
}
