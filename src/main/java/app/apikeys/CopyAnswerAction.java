package app.apikeys;

import android.content.Context;

import app.chat.store.ChatMessage;
import app.chat.store.GeneratedImage;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Kinds 0 and 1 copy a message's content to the clipboard; the default
// kind clears a state, runs a callback and passes an image to a second one.
public final class CopyAnswerAction implements Function0 {
    public final int kind;
    public final Object chatMessage;

    public final Object context;

    public final Object clipboard;

    public final Object haptics;

    /**
     * The fields are named for kinds 0 and 1. The default kind reuses them with other types:
     * chatMessage is a callback, context a one-argument callback, clipboard the image and
     * haptics a state.
     */
    public CopyAnswerAction(Object chatMessage, Object context, Object clipboard, Object haptics, int kind) {
        this.kind = kind;
        this.chatMessage = chatMessage;
        this.context = context;
        this.clipboard = clipboard;
        this.haptics = haptics;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                String content = ((ChatMessage) chatMessage).content;
                ImageUtils.copyTextToClipboard((Context) context, (x0.c0_2) clipboard, (m0.HapticFeedback) haptics, content, "Copied");
                return Unit.INSTANCE;
            case 1:
                String content2 = ((ChatMessage) chatMessage).content;
                ImageUtils.copyTextToClipboard((Context) context, (x0.c0_2) clipboard, (m0.HapticFeedback) haptics, content2, "Copied");
                return Unit.INSTANCE;
            // The state is cleared before the callback runs, and the image is passed on last.
            default:
                ((L.MutableState) haptics).setValue(null);
                ((Function0) chatMessage).invoke();
                ((Function1) context).invoke((GeneratedImage) clipboard);
                return Unit.INSTANCE;
        }
    }
}
