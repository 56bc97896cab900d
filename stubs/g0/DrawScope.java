// Stand-in: Compose's DrawScope over an Android canvas of the given size (width and height floats packed in a long).
package g0;

import android.graphics.Canvas;
import android.graphics.Paint;

public final class DrawScope {
    final Canvas canvas;
    final long size;

    public DrawScope(Canvas canvas, long size) {
        this.canvas = canvas;
        this.size = size;
    }

    public long b() {
        return size;
    }

    /** drawRoundRect(color, topLeft, size, cornerRadius, style, alpha, colorFilter, blendMode): a filled rounded rectangle */
    public void f0(long color, long topLeft, long size, long cornerRadius, Fill style, float alpha, Object colorFilter, int blendMode) {
        // Ignores style, alpha, colorFilter and blendMode, all of which Compose's drawRoundRect
        // applies; the paint takes only the colour.
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor((int) (color >>> 32));
        float left = Float.intBitsToFloat((int) (topLeft >> 32));
        float top = Float.intBitsToFloat((int) topLeft);
        canvas.drawRoundRect(left, top, left + Float.intBitsToFloat((int) (size >> 32)), top + Float.intBitsToFloat((int) size),
                Float.intBitsToFloat((int) (cornerRadius >> 32)), Float.intBitsToFloat((int) cornerRadius), paint);
    }
}
