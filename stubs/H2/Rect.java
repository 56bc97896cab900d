// Stand-in: Compose's Rect(offset, size); both longs pack two floats (x or width high, y or height low).
package H2;

import android.graphics.RectF;

public final class Rect {
    /**
     * Returns an Android RectF, where Compose's Rect(offset, size) gives a Compose Rect.
     */
    public static RectF g(long offset, long size) {
        float left = Float.intBitsToFloat((int) (offset >> 32));
        float top = Float.intBitsToFloat((int) offset);
        return new RectF(left, top, left + Float.intBitsToFloat((int) (size >> 32)), top + Float.intBitsToFloat((int) size));
    }
}
