// Stand-in: androidx.emoji2's EmojiCompat statics under a minified name: c is isConfigured.
package l1;

import androidx.emoji2.text.EmojiCompat;

public final class i_2 {
    public static boolean c() {
        return EmojiCompat.isConfigured();
    }
}
