// Stand-in: Compose's TextStyle: colour, size, weight, style and family (the rest is not honoured).
package F0;

public final class TextStyle {
    public final long color;
    public final long fontSize;
    public final K0.FontWeight fontWeight;
    public final K0.FontStyle fontStyle;
    public final K0.GenericFontFamily fontFamily;

    public TextStyle(long color, long fontSize, K0.FontWeight fontWeight, K0.FontStyle fontStyle, K0.GenericFontFamily fontFamily, long letterSpacing, int textAlign, long lineHeight, int mask) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontFamily = fontFamily;
    }
}
