/*
 * Keeps decoded image bitmaps in memory under string keys, using an LRU cache whose capacity and
 * entry sizes are both counted in bytes, so eviction follows pixel count rather than the number of
 * entries.
 */
package app.apikeys;

import android.util.LruCache;
import kotlin.jvm.internal.Intrinsics;

public final class BitmapMemoryCache extends LruCache<String, e0.AndroidImageBitmap> {
    // Size in bytes, counting four bytes per pixel
    @Override
    public final int sizeOf(String key, e0.AndroidImageBitmap bitmapHolder) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(bitmapHolder, "value");
        // Example: a 1000 by 500 image counts 1000 × 500 × 4 = 2,000,000 bytes against the maximum
        // size.
        return bitmapHolder.a.getHeight() * bitmapHolder.a.getWidth() * 4;
    }

    public BitmapMemoryCache(int maxSize) {
        super(maxSize);
    }
}
