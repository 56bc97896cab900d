/*
 * A model chip's click callback: invoke passes the captured model to the captured view model's
 * selectModel and returns Unit. StateItemContent kind 0 builds one per chip and keeps it in the
 * composer's remembered values.
 */
package app.apikeys;

import app.assistant.ChatViewModel;
import app.chat.store.ChatModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A model chip's click: selects its model.
 */
public final class ModelSelectAction implements Function0 {
    public final ChatViewModel viewModel;
    public final ChatModel model;
    public final int kind;

    public ModelSelectAction(ChatViewModel viewModel, ChatModel model, int kind) {
        this.viewModel = viewModel;
        this.model = model;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.viewModel.selectModel(this.model);
        return Unit.INSTANCE;
    }
}
