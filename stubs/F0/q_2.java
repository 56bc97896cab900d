// Stand-in: Compose's ParagraphInfo under its minified name; a_3 is its paragraph, whose g paints it and b is its height.
package F0;

public final class q_2 {
    public final Paragraph a_3;

    public q_2(Paragraph paragraph) {
        this.a_3 = paragraph;
    }

    public interface Paragraph {
        void g(e0.q_2 canvas, e0.o_2 brush, float alpha, e0.M_2 shadow, Q0.j_2 decoration, g0.e_2 drawStyle, int blendMode);

        float b();
    }
}
