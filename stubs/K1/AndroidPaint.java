// Stand-in: Compose's AndroidPaint: b is the Android Paint, c its shader; e sets the blend mode, j the style (1 Stroke), i the stroke join, h the stroke cap (Compose's orders are Android's).
package K1;

import android.graphics.BlendMode;
import android.graphics.Paint;
import android.graphics.Shader;

public final class AndroidPaint {
    public final Paint b;
    public Shader c;

    public AndroidPaint(Paint paint) {
        this.b = paint;
    }

    public void e(int blendMode) {
        // Calls Paint.setBlendMode, which needs API 29, while Compose falls back to a PorterDuff
        // mode on older devices.
        b.setBlendMode(BlendMode.values()[blendMode]);
    }

    public void j(int style) {
        b.setStyle(style == 1 ? Paint.Style.STROKE : Paint.Style.FILL);
    }

    public void i(int join) {
        b.setStrokeJoin(Paint.Join.values()[join]);
    }

    public void h(int cap) {
        b.setStrokeCap(Paint.Cap.values()[cap]);
    }
}
