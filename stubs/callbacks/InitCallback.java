// Stand-in: androidx.emoji2's EmojiCompat.MetadataRepoLoaderCallback, with kotlin's intercepted() merged into it by the minifier.
package callbacks;

import androidx.emoji2.text.EmojiCompat;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public abstract class InitCallback extends EmojiCompat.MetadataRepoLoaderCallback {
    public static Continuation intercepted(Continuation continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }
}
