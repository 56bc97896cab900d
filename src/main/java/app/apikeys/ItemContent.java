/*
 * Reads the model's getDisplayName() on each call and draws it as one Text at 13 sp, so a changed
 * name shows on the next draw.
 */
package app.apikeys;

import app.chat.store.ChatModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The label of a model chip: the model's display name.
 */
public final class ItemContent implements Function2 {
    /**
     * Held by reference; the name is read from it at draw time, not at construction.
     */
    public final ChatModel model;
    public final int kind;

    public ItemContent(ChatModel model, int kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        L.ComposerImpl composer = (L.ComposerImpl) composerArg;
        I.TextKt.Text(this.model.getDisplayName(), null, 0L, a.a_2.getSp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
        return Unit.INSTANCE;
    }
}
