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
    public final Object answer;
    public final Object state;
    public final Object holder;

    /**
     * The first argument goes to `state` and the second to `answer`, not in field order.
     */
    public AnswerActionHandler(Object state, Object answer, Object holder, int index) {
        this.kind = index;
        this.state = state;
        this.answer = answer;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                F0.f_2 clipText = new F0.f_2((String) answer, null, 6);
                ((x0.h_2) (x0.c0_2) state).b(clipText);
                ((m0.b_2) (m0.a_2) holder).a(0);
                return Unit.INSTANCE;
            case 1:
                // `holder` is set to false only after the model has been selected.
                ChatModel chatModelCopy = (ChatModel) answer;
                ((ChatViewModel) state).selectModel(chatModelCopy);
                ((L.c0_2) holder).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                // The image is deleted by its id, then `holder` is cleared.
                String id = ((GeneratedImage) answer).id;
                ((ChatViewModel) state).deleteImage(id);
                ((L.c0_2) holder).setValue(null);
                return Unit.INSTANCE;
            default:
                F0.f_2 text = ((x0.h_2) (x0.c0_2) state).a();
                if (text != null) {
                    String str = text.a;
                    if (str != null) {
                        // Clipboard text for which StringsKt.isBlank holds is dropped, as is a missing
                        // clip; in both cases the input is left unchanged.
                        if (StringsKt.isBlank(str)) {
                            str = null;
                        }
                        if (str != null) {
                            UiState uiState = (UiState) answer;
                            // With existing input, the pasted text is appended after a single
                            // space instead of replacing it.
                            if (!StringsKt.isBlank(uiState.input)) {
                                str = StringsKt.trimEnd(uiState.input).toString() + " " + str;
                            }
                            ((ChatViewModel) holder).setInputText(str);
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
