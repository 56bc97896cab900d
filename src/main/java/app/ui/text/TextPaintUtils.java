package app.ui.text;

import F0.n_2;

import e0.M_2;
import e0.o_2;
import e0.q_2;

import Q0.j_2;

import g0.e_2;

import android.text.TextPaint;

import java.util.ArrayList;

public abstract class TextPaintUtils {
    public static final ConstantValue falseState = new ConstantValue(false);

    /**
     * NaN leaves the current alpha in place. Other values are clamped to 0..1 and scaled, so 0.5
     * gives Math.round(127.5) = 128.
     */
    public static final void applyAlpha(TextPaint textPaint, float alpha) {
        if (Float.isNaN(alpha)) {
            return;
        }
        textPaint.setAlpha(Math.round((alpha < 0.0f ? 0.0f : alpha > 1.0f ? 1.0f : alpha) * 255));
    }

    /**
     * Draws the items in list order. After each one the scope is shifted vertically by that item's
     * b(), and the shifts add up.
     */
    public static final void paintParagraph(n_2 paragraphLayout, q_2 drawScope, o_2 brush, float alpha, M_2 shadow, j_2 textDecoration, e_2 drawStyle, int blendMode) {
        ArrayList arrayList = paragraphLayout.h;
        int size = arrayList.size();
        for (int index = 0; index < size; index++) {
            F0.q_2 paragraphItem = (F0.q_2) arrayList.get(index);
            paragraphItem.a_3.g(drawScope, brush, alpha, shadow, textDecoration, drawStyle, blendMode);
            drawScope.r(0.0f, paragraphItem.a_3.b());
        }
    }
}
