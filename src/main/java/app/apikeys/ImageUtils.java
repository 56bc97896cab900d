/*
 * Holds the bitmap cache shared by the whole process and two helpers used by the UI. One helper
 * copies text to the clipboard with haptic feedback. The other returns a bitmap for a file path
 * and size from inside a composable. loadCachedBitmap keys everything on path plus size: it seeds
 * a remembered state from the cache and starts an effect tied to that key, and it gives both the
 * state and the key to BitmapLoadEffect.
 */
package app.apikeys;

import android.content.Context;
import android.os.Build;
import android.widget.Toast;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

public abstract class ImageUtils {
    public static final BitmapMemoryCache bitmapCache;

    static {
        // An eighth of the maximum heap, at least 4 MiB
        int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 8);
        // Example: a 256 MiB heap gives a 32 MiB cache, while a 16 MiB heap gives 2 MiB, which is
        // raised here to 4 MiB.
        if (maxMemory < 4194304) {
            maxMemory = 4194304;
        }
        bitmapCache = new BitmapMemoryCache(maxMemory);
    }

    public static final void copyTextToClipboard(Context context, x0.c0_2 clipboard, m0.HapticFeedback haptics, String text, String label) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(clipboard, "clipboard");
        Intrinsics.checkNotNullParameter(haptics, "haptics");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(label, "label");
        ((x0.AndroidClipboardManager) clipboard).setText(new F0.AnnotatedString(text, null, 6));
        ((m0.PlatformHapticFeedback) haptics).a(0);
        // From Android 13 (API 33) the system shows its own clipboard confirmation, so the toast
        // appears only on older versions.
        if (Build.VERSION.SDK_INT < 33) {
            Toast.makeText(context, label, Toast.LENGTH_SHORT).show();
        }
    }

    public static final e0.AndroidImageBitmap loadCachedBitmap(String path, int targetMaxDim, L.ComposerImpl composer, int changed) {
        Intrinsics.checkNotNullParameter(path, "path");
        composer.startReplaceGroup(-1930916943);
        // Joining path and size means one file at two sizes takes two cache entries, e.g.
        // "img.png@512" and "img.png@1024".
        String cacheKey = path + "@" + targetMaxDim;
        composer.startReplaceGroup(-757993893);
        boolean keyChanged = composer.changed(cacheKey);
        Object rememberedValue = composer.rememberedValue();
        if (keyChanged || rememberedValue == L.l_2.Empty) {
            // A cache miss seeds the state with null. A changed key makes a new state instead of
            // reusing the old one.
            rememberedValue = L.d_2.mutableStateOf(ImageUtils.bitmapCache.get(cacheKey), L.W_2.i);
            composer.updateRememberedValue(rememberedValue);
        }
        L.MutableState state = (L.MutableState) rememberedValue;
        composer.end(false);
        composer.startReplaceGroup(-757991240);
        // Bits 1 to 3 of changed cover path and bits 4 to 6 cover targetMaxDim. A slot of 4 (or
        // 32) counts as changed without asking. A slot of 2 (or 16) counts as unchanged, since 2 ^
        // 6 = 4 is not above 4. A slot of 0 makes the composer compare the value.
        boolean invalid = composer.changed(state) | (((changed & 14) ^ 6) > 4 && composer.changed(path) || (changed & 6) == 4)
                | (((changed & 112) ^ 48) > 32 && composer.changed(targetMaxDim) || (changed & 48) == 32) | composer.changed(cacheKey);
        Object effect = composer.rememberedValue();
        if (invalid || effect == L.l_2.Empty) {
            effect = new BitmapLoadEffect(state, path, targetMaxDim, cacheKey, null);
            composer.updateRememberedValue(effect);
        }
        Function2 effectBlock = (Function2) effect;
        composer.end(false);
        // The effect is keyed by cacheKey, so it restarts whenever path or size changes.
        L.d_2.LaunchedEffect(composer, effectBlock, cacheKey);
        // The result may still be null on a first draw, before anything has filled the state.
        e0.AndroidImageBitmap value = (e0.AndroidImageBitmap) state.getValue();
        composer.end(false);
        return value;
    }
}
