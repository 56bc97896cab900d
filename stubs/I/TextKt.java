// Stand-in: material3's TextKt: Text for a String and for an AnnotatedString, a TextView each.
package I;

import K0.FontWeight;

public class TextKt {
    public static void Text(String text, X.Modifier modifier, long color, long fontSize, K0.FontStyle fontStyle, FontWeight fontWeight, K0.GenericFontFamily fontFamily, long letterSpacing, Object decoration, Object align, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout, F0.TextStyle style, L.ComposerImpl composer, int changed, int changed1, int defaults) {
        // Overflow, maxLines, softWrap, alignment, decoration, letter spacing and line height are
        // all dropped here, where material3 applies them.
        text(composer, text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, style);
    }

    /** The minifier dropped one of its flag arguments: the placeholder false and 0 arguments mean the defaults. */
    public static void Text(F0.AnnotatedString text, X.Modifier modifier, long color, long fontSize, K0.FontStyle fontStyle, FontWeight fontWeight, K0.GenericFontFamily fontFamily, long letterSpacing, Object decoration, Object align, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object inlineContent, Object onTextLayout, F0.TextStyle style, L.ComposerImpl composer, int changed, int changed1) {
        text(composer, text.a, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, style).styled = text.styled(null);
    }

    /** A text node: the arguments win over the style; 0 and unspecified values are left to the view. */
    public static w0.LayoutNode text(L.ComposerImpl composer, String text, X.Modifier modifier, long color, long fontSize, K0.FontStyle fontStyle, FontWeight fontWeight, K0.GenericFontFamily fontFamily, F0.TextStyle style) {
        w0.LayoutNode node = composer.leaf("text", modifier);
        node.text = text;
        node.color = color != 0L && color != 16L || style == null ? color : style.color;
        long size = (fontSize & 0xFF00000000L) != 0 || style == null ? fontSize : style.fontSize;
        node.sp = (size & 0xFF00000000L) != 0 ? R0.TextUnit.getValue(size) : 0;
        FontWeight weight = fontWeight != null || style == null ? fontWeight : style.fontWeight;
        K0.FontStyle italic = fontStyle != null || style == null ? fontStyle : style.fontStyle;
        // Only two weights show: 500 gives bit 0, plain, and 700 italic gives 3, bold italic, so
        // Medium looks like Normal, unlike Compose, which keeps each weight.
        node.typeface = (weight != null && weight.d >= 600 ? 1 : 0) | (italic != null && italic.d == 1 ? 2 : 0);
        node.mono = (fontFamily != null ? fontFamily : style == null ? null : style.fontFamily) == K0.q_2.Monospace;
        return node;
    }
}
