/*
 * Runs when clicked and copies the captured image's prompt to the clipboard. It passes the
 * context, clipboard, haptics and the message "Prompt copied" to ImageUtils.copyTextToClipboard
 * and returns Unit.
 */
package app.apikeys;

import android.content.Context;
import app.chat.store.GeneratedImage;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click action that copies a generated image's prompt to the clipboard.
 */
public final class CopyPromptAction implements Function0 {
    /**
     * kind changes nothing. Case 0 and the default branch make the identical call with the same
     * message.
     */
    public final int kind;
    public final Context context;
    public final x0.c0_2 clipboard;
    public final m0.HapticFeedback haptics;
    public final GeneratedImage item;

    public CopyPromptAction(Context context, x0.c0_2 clipboard, m0.HapticFeedback haptics, GeneratedImage item, int kind) {
        this.kind = kind;
        this.context = context;
        this.clipboard = clipboard;
        this.haptics = haptics;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The prompt is read from the item at each invoke, not when the action is built.
                String prompt = this.item.prompt;
                ImageUtils.copyTextToClipboard(this.context, this.clipboard, this.haptics, prompt, "Prompt copied");
                return Unit.INSTANCE;
            default:
                String prompt2 = this.item.prompt;
                ImageUtils.copyTextToClipboard(this.context, this.clipboard, this.haptics, prompt2, "Prompt copied");
                return Unit.INSTANCE;
        }
    }
}
