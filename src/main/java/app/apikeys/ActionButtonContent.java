package app.apikeys;

import app.chat.store.GeneratedImage;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Button whose click clears `expanded`, runs `onClick` and hands `answer`
// to `onSelect`.
public final class ActionButtonContent implements Function2 {
    public final Function0 onClick;

    public final Function1 onSelect;

    public final GeneratedImage answer;

    public final L.c0_2 expanded;

    public ActionButtonContent(Function0 function0, Function1 function1, GeneratedImage generatedImage, final L.c0_2 mutableState) {
        this.onClick = function0;
        this.onSelect = function1;
        this.answer = generatedImage;
        this.expanded = mutableState;
    }

    @Override
    public final Object invoke(Object composer, Object changedValue) {
        L.p_2 composer2 = (L.p_2) composer;
        // The body is skipped only when the low two bits of changedValue equal 2 and composer2.B()
        // returns true.
        if ((((Number) changedValue).intValue() & 3) == 2 && composer2.B()) {
            composer2.P();
        } else {
            composer2.U(1806442279);
            Function0 function0 = this.onClick;
            boolean onClickChanged = composer2.f(function0);
            Function1 function1 = this.onSelect;
            boolean z = onClickChanged | composer2.f(function1);
            GeneratedImage chatMessage = this.answer;
            boolean z2 = z | composer2.f(chatMessage);
            Object object = composer2.K();
            // The click action is rebuilt when onClick, onSelect or answer changes. `expanded` is
            // not checked, so the first build's state is kept.
            if (z2 || object == L.l_2.a) {
                // Argument order matches what CopyAnswerAction kind 2 expects: callback,
                // one-argument callback, image, state.
                object = new CopyAnswerAction(function0, function1, chatMessage, expanded, 2);
                composer2.e0(object);
            }
            Function0 onButtonClick = (Function0) object;
            composer2.p(false);
            I.y0.d(onButtonClick, null, false, null, null, null, null, null, null, MiscComposables.miscThree, composer2, 805306368, 510);
        }
        return Unit.INSTANCE;
    }
}
