// Stand-in: Compose's TextStyle: colour, size, weight, style and family (the rest is not honoured).
package F0;

public final class J_2 {
    public final long color;
    public final long fontSize;
    public final K0.FontWeight fontWeight;
    public final K0.i_2 fontStyle;
    public final K0.m_2 fontFamily;

    public J_2(long color, long fontSize, K0.FontWeight fontWeight, K0.i_2 fontStyle, K0.m_2 fontFamily, long letterSpacing, int textAlign, long lineHeight, int mask) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontFamily = fontFamily;
    }
}
