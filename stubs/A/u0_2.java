// Stand-in: a class the minifier merged from several (kind picks which); kind 13 is ui-text's default EmojiCompat status delegate: e is its font-load state, q() reads that state from EmojiCompat.
package A;

import androidx.emoji2.text.EmojiCompat;

import app.ui.text.ConstantValue;
import app.ui.text.TextPaintUtils;

public final class u0_2 {
    public final int kind;
    public L.State e;

    public u0_2(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * Unlike ui-text, q() skips the cached e and the isConfigured check, so it reads EmojiCompat
     * again on every call.
     */
    public L.State q() {
        EmojiCompat emojiCompat = EmojiCompat.get();
        if (emojiCompat.getLoadState() == EmojiCompat.LOAD_STATE_SUCCEEDED) {
            return new ConstantValue(true);
        }
        L.MutableState loaded = L.d_2.mutableStateOf(false, null);
        emojiCompat.registerInitCallback(new EmojiCompat.InitCallback() {
            @Override
            public void onInitialized() {
                loaded.setValue(true);
                e = new ConstantValue(true);
            }

            @Override
            public void onFailed(Throwable throwable) {
                e = TextPaintUtils.falseState;
            }
        });
        return loaded;
    }
}
