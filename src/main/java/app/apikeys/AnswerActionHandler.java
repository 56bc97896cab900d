package app.apikeys;

import app.assistant.ChatViewModel;
import app.assistant.UiState;
import app.chat.store.ChatModel;
import app.chat.store.GeneratedImage;
import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;

// Callbacks of the chat screen; `kind` selects one: copy text to the
// clipboard, select a model, delete an image or paste clipboard text into
// the input.
public final class AnswerActionHandler implements Function0 {
    public final int kind;
    public final Object value;
    public final Object target;
    public final Object extra;

    /**
     * The first argument goes to `target` and the second to `value`, not in field order.
     */
    public AnswerActionHandler(Object target, Object value, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
        this.extra = extra;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                F0.AnnotatedString clipText = new F0.AnnotatedString((String) value, null, 6);
                ((x0.AndroidClipboardManager) (x0.c0_2) target).setText(clipText);
                ((m0.PlatformHapticFeedback) (m0.HapticFeedback) extra).a(0);
                return Unit.INSTANCE;
            case 1:
                // `extra` is set to false only after the model has been selected.
                ChatModel model = (ChatModel) value;
                ((ChatViewModel) target).selectModel(model);
                ((L.MutableState) extra).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                // The image is deleted by its id, then `extra` is cleared.
                String id = ((GeneratedImage) value).id;
                ((ChatViewModel) target).deleteImage(id);
                ((L.MutableState) extra).setValue(null);
                return Unit.INSTANCE;
            default:
                F0.AnnotatedString text = ((x0.AndroidClipboardManager) (x0.c0_2) target).getText();
                if (text != null) {
                    String pasted = text.a;
                    if (pasted != null) {
                        // Clipboard text for which StringsKt.isBlank holds is dropped, as is a missing
                        // clip; in both cases the input is left unchanged.
                        if (StringsKt.isBlank(pasted)) {
                            pasted = null;
                        }
                        if (pasted != null) {
                            UiState uiState = (UiState) value;
                            // With existing input, the pasted text is appended after a single
                            // space instead of replacing it.
                            if (!StringsKt.isBlank(uiState.input)) {
                                pasted = StringsKt.trimEnd(uiState.input).toString() + " " + pasted;
                            }
                            ((ChatViewModel) extra).setInputText(pasted);
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
