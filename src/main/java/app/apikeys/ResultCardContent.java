package app.apikeys;

import app.chat.store.ChatMessage;
import app.transcript.ui.TranscriptSupport;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Restart lambda for a message item composable.
public final class ResultCardContent implements Function2 {
    public final ChatMessage item;

    public final boolean selected;

    public final Function1 onToggle;

    public final int changed;

    public ResultCardContent(ChatMessage chatMessage, boolean selected, Function1 function1, int i) {
        this.item = chatMessage;
        this.selected = selected;
        this.onToggle = function1;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        L.p_2 composer = (L.p_2) p0;
        ((Integer) p1).getClass();
        // The lowest bit is set before the flags are passed on, so changed = 4 gives 5; p1 is only
        // checked for null.
        int updatedFlags = L.d_2.V(changed | 1);
        TranscriptSupport.MessageBubble(item, selected, onToggle, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
