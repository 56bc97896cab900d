// Stand-in: Compose's Canvas (AndroidCanvas) under its minified name: r is translate, handed on to the Android canvas it wraps.
package e0;

import android.graphics.Canvas;

public final class q_2 {
    public final Canvas a;

    public q_2(Canvas canvas) {
        this.a = canvas;
    }

    public void r(float dx, float dy) {
        a.translate(dx, dy);
    }
}
