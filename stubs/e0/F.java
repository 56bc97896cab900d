// Stand-in: Compose's Outline.Rectangle under its minified name.
package e0;

import android.graphics.RectF;

public final class F extends Outline {
    public final RectF d;

    public F(RectF rect) {
        this.d = rect;
    }
}
