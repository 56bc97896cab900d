/*
 * Loads an image file into a bitmap scaled down by a power-of-two sample size and stores the
 * result in ImageUtils.bitmapCache under the given key. It runs as a coroutine body: invoke builds
 * a fresh instance through create and runs it straight through to the result. The result is either
 * the image holder or null.
 */
package app.apikeys;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import java.io.File;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class LoadBitmapJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $cacheKey;
    public final String $path;
    public final int $targetMaxDim;

    public LoadBitmapJob(String path, int targetMaxDim, String cacheKey, Continuation continuation) {
        super(2, continuation);
        this.$path = path;
        this.$targetMaxDim = targetMaxDim;
        this.$cacheKey = cacheKey;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each run gets its own instance from create, carrying the same path, size and key.
        return ((LoadBitmapJob) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadBitmapJob(this.$path, this.$targetMaxDim, this.$cacheKey, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        e0.AndroidImageBitmap bitmapHolder;
        Bitmap bitmap;
        ResultKt.throwOnFailure(result);
        // A missing file gives null without any decoding.
        if (new File(this.$path).exists()) {
            // First pass reads only the image bounds
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(this.$path, options);
            int sampleSize = 1;
            int max = Math.max(options.outWidth, options.outHeight);
            // When the bounds pass fails, the out sizes are not positive, and the result is null.
            if (max > 0) {
                // Double the sample size until the longer side fits the target
                while (max / sampleSize > this.$targetMaxDim) {
                    sampleSize *= 2;
                }
                BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
                decodeOptions.inSampleSize = sampleSize;
                // decodeFile returns null for data it cannot decode, which also leads to a null
                // result.
                bitmap = BitmapFactory.decodeFile(this.$path, decodeOptions);
            } else {
                bitmap = null;
            }
        } else {
            bitmap = null;
        }
        if (bitmap != null) {
            bitmapHolder = new e0.AndroidImageBitmap(bitmap);
            // Only successful decodes are cached, so a path that failed is tried again on the next
            // load.
            ImageUtils.bitmapCache.put(this.$cacheKey, bitmapHolder);
        } else {
            bitmapHolder = null;
        }
        return bitmapHolder;
    }
}
