/*
 * Adapts one callback shape to several view-model actions, picked by the kind fixed at
 * construction. Kinds 0 and 1 return a Boolean from the settings. Every other kind performs an
 * action and returns Unit.
 */
package app.assistant;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.chat.store.GeneratedImage;
import app.chat.store.ModelProvider;

/**
 * Forwards UI callbacks to a {@link ChatViewModel}.
 */
public final class ActionHandler implements Function1 {

    /**
     * Set once in the constructor. Any value above 4, or below 0, runs the default branch.
     */
    public final int kind;
    public final ChatViewModel viewModel;

    public ActionHandler(ChatViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object param) {
        switch(this.kind) {
            // Kinds 0 and 1 both tell whether the provider has its key (the model filter).
            case 0: {
                ModelProvider provider = (ModelProvider) param;
                return this.viewModel.getSettings().isProviderConfigured(provider);
            }

            case 1: {
                ModelProvider provider = (ModelProvider) param;
                return this.viewModel.getSettings().isProviderConfigured(provider);
            }

            case 2:
                // The param is ignored; the message is sent with a null argument.
                this.viewModel.sendMessage(null);
                return Unit.INSTANCE;

            case 3: {
                GeneratedImage img = (GeneratedImage) param;

                this.viewModel.deleteImage(img.id);
                return Unit.INSTANCE;
            }

            case 4: {
                // Unboxing a null param throws NullPointerException. A denied request only clears
                // the error.
                boolean granted = (Boolean) param;

                ChatViewModel viewModel = this.viewModel;
                if(granted) {
                    viewModel.toggleListening(ChatMode.CHAT);
                } else {
                    viewModel.clearError();
                }
                return Unit.INSTANCE;
            }

            default:
                // Unlike kind 4, a false value does nothing here, so any error is left in place.
                if((Boolean) param) {
                    this.viewModel.toggleListening(ChatMode.IMAGE);
                }
                return Unit.INSTANCE;
        }
    }
}
