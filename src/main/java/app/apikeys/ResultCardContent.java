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

    public ResultCardContent(ChatMessage item, boolean selected, Function1 onToggle, int changed) {
        this.item = item;
        this.selected = selected;
        this.onToggle = onToggle;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        L.ComposerImpl composer = (L.ComposerImpl) composerArg;
        // The lowest bit is set before the flags are passed on, so changed = 4 gives 5.
        int updatedFlags = L.d_2.updateChangedFlags(changed | 1);
        TranscriptSupport.MessageBubble(item, selected, onToggle, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
