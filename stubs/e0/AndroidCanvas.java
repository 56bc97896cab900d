// Stand-in: Compose's Canvas (AndroidCanvas): r is translate, handed on to the Android canvas it wraps.
package e0;

import android.graphics.Canvas;

public final class AndroidCanvas {
    public final Canvas a;

    public AndroidCanvas(Canvas canvas) {
        this.a = canvas;
    }

    public void r(float dx, float dy) {
        a.translate(dx, dy);
    }
}
