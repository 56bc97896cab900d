package app.apikeys;

import app.chat.store.GeneratedImage;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Button whose click clears `pending`, runs `onClick` and hands `image`
// to `onConfirm`.
public final class ActionButtonContent implements Function2 {
    public final Function0 onClick;

    public final Function1 onConfirm;

    public final GeneratedImage image;

    public final L.MutableState pending;

    public ActionButtonContent(Function0 onClick, Function1 onConfirm, GeneratedImage image, final L.MutableState pending) {
        this.onClick = onClick;
        this.onConfirm = onConfirm;
        this.image = image;
        this.pending = pending;
    }

    @Override
    public final Object invoke(Object composer, Object changedValue) {
        L.ComposerImpl composer2 = (L.ComposerImpl) composer;
        // The body is skipped only when the low two bits of changedValue equal 2 and composer2.getSkipping()
        // returns true.
        if ((((Number) changedValue).intValue() & 3) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            composer2.startReplaceGroup(1806442279);
            Function0 onClick = this.onClick;
            boolean onClickChanged = composer2.changed(onClick);
            Function1 onConfirm = this.onConfirm;
            boolean callbacksChanged = onClickChanged | composer2.changed(onConfirm);
            GeneratedImage image = this.image;
            boolean changed = callbacksChanged | composer2.changed(image);
            Object rememberedValue = composer2.rememberedValue();
            // The click action is rebuilt when onClick, onConfirm or image changes. `pending` is
            // not checked, so the first build's state is kept.
            if (changed || rememberedValue == L.l_2.Empty) {
                // Argument order matches what CopyAnswerAction kind 2 expects: callback,
                // one-argument callback, image, state.
                rememberedValue = new CopyAnswerAction(onClick, onConfirm, image, pending, 2);
                composer2.updateRememberedValue(rememberedValue);
            }
            Function0 onButtonClick = (Function0) rememberedValue;
            composer2.end(false);
            I.y0.TextButton(onButtonClick, null, false, null, null, null, null, null, null, MiscComposables.deleteLabel, composer2, 805306368, 510);
        }
        return Unit.INSTANCE;
    }
}
