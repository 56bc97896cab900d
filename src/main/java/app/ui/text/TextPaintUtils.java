/*
 * Helpers for text painting: an alpha setter for TextPaint, a draw loop over paragraphs, and a
 * shared false state.
 */
package app.ui.text;

import F0.MultiParagraph;

import e0.Shadow;
import e0.Brush;
import e0.AndroidCanvas;

import Q0.TextDecoration;

import g0.DrawStyle;

import android.text.TextPaint;

import java.util.ArrayList;

public abstract class TextPaintUtils {
    public static final ConstantValue falseState = new ConstantValue(false);

    public static final void applyAlpha(TextPaint textPaint, float alpha) {
        if (Float.isNaN(alpha)) {
            return;
        }
        // NaN leaves the paint's alpha unchanged. Otherwise alpha is clamped to 0..1 and scaled,
        // so 0.5 gives Math.round(127.5) = 128 and 1.7 gives 255.
        textPaint.setAlpha(Math.round((alpha < 0.0f ? 0.0f : alpha > 1.0f ? 1.0f : alpha) * 255));
    }

    public static final void paintParagraph(MultiParagraph paragraphLayout, AndroidCanvas drawScope, Brush brush, float alpha, Shadow shadow, TextDecoration textDecoration, DrawStyle drawStyle, int blendMode) {
        ArrayList arrayList = paragraphLayout.h;
        int size = arrayList.size();
        // Paragraphs are drawn in list order, and each is followed by a call to drawScope.r with 0
        // and that paragraph's b() value.
        for (int index = 0; index < size; index++) {
            F0.ParagraphInfo paragraphItem = (F0.ParagraphInfo) arrayList.get(index);
            paragraphItem.a_3.g(drawScope, brush, alpha, shadow, textDecoration, drawStyle, blendMode);
            drawScope.r(0.0f, paragraphItem.a_3.b());
        }
    }
}
