// Stand-in: Compose's ParagraphInfo; a_3 is its paragraph, whose g paints it and b is its height.
package F0;

public final class ParagraphInfo {
    /**
     * Holds only the paragraph, while Compose's ParagraphInfo also keeps its text range, line
     * range, top and bottom.
     */
    public final Paragraph a_3;

    public ParagraphInfo(Paragraph paragraph) {
        this.a_3 = paragraph;
    }

    public interface Paragraph {
        void g(e0.AndroidCanvas canvas, e0.Brush brush, float alpha, e0.Shadow shadow, Q0.TextDecoration decoration, g0.DrawStyle drawStyle, int blendMode);

        float b();
    }
}
