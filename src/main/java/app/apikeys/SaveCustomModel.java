/*
 * Saves a user-defined chat model built from three pieces of screen state (the model text, an
 * optional label and a provider), then resets the form. It builds a ChatModel whose id is derived
 * from the provider and the model. It then drops any stored custom model with the same id, appends
 * the new one, and saves the list through the view model's settings before calling reloadModels.
 * Nothing happens when the model text is blank.
 */
package app.apikeys;

import app.assistant.ChatViewModel;
import app.chat.store.ChatModel;
import app.chat.store.ModelProvider;
import java.util.ArrayList;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class SaveCustomModel implements Function0 {
    public final L.MutableState $apiModelState;
    public final L.MutableState $customModelVisible$delegate;
    public final L.MutableState $labelState;
    public final L.MutableState $providerState;
    public final ChatViewModel $viewModel;

    public SaveCustomModel(ChatViewModel viewModel, L.MutableState apiModelState, L.MutableState labelState, L.MutableState providerState, L.MutableState customModelVisible) {
        this.$viewModel = viewModel;
        this.$apiModelState = apiModelState;
        this.$labelState = labelState;
        this.$providerState = providerState;
        this.$customModelVisible$delegate = customModelVisible;
    }

    @Override
    public final Object invoke() {
        // The form is cleared and hidden only inside this branch, so a blank model leaves the
        // inputs as they are.
        if (!StringsKt.isBlank((String) this.$apiModelState.getValue())) {
            String label = (String) this.$labelState.getValue();
            // A blank label falls back to the untrimmed model text, which is trimmed further down.
            if (StringsKt.isBlank(label)) {
                label = (String) this.$apiModelState.getValue();
            }
            ModelProvider provider = (ModelProvider) this.$providerState.getValue();
            String apiModel = (String) this.$apiModelState.getValue();
            Intrinsics.checkNotNullParameter(label, "label");
            Intrinsics.checkNotNullParameter(provider, "provider");
            Intrinsics.checkNotNullParameter(apiModel, "apiModel");
            String trimmedModel = StringsKt.trim(apiModel).toString();
            if (!StringsKt.isBlank(trimmedModel)) {
                String providerKey = provider.name().toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(providerKey, "toLowerCase(...)");
                // Example: provider FOO and model " org/m:v2 " give "custom-foo-org-m-v2". Models
                // such as "a/b" and "a:b" produce the same id, so saving the second one replaces
                // the first.
                String id = "custom-" + providerKey + "-" + StringsKt.replace(StringsKt.replace(trimmedModel, '/', '-', false), ':', '-', false);
                String trimmedLabel = StringsKt.trim(label).toString();
                String displayLabel = StringsKt.isBlank(trimmedLabel) ? trimmedModel : trimmedLabel;
                String trimmedDescription = StringsKt.trim("").toString();
                // The description text here is always empty, so every saved model gets "Custom · "
                // followed by the provider's display name.
                String description = StringsKt.isBlank(trimmedDescription) ? "Custom \u00b7 ".concat(provider.displayName) : trimmedDescription;
                ChatModel customModel = new ChatModel(id, displayLabel, provider, trimmedModel, description, null);
                // Replace any saved custom model that has the same id
                Iterable customModels = this.$viewModel.getSettings().getCustomModels();
                ArrayList kept = new ArrayList<>();
                // Filtering keeps the other models in their original order, and the new model is
                // added last.
                for (Object model : customModels) {
                    if (!Intrinsics.areEqual(((ChatModel) model).id, id)) {
                        kept.add(model);
                    }
                }
                this.$viewModel.getSettings().saveCustomModels(new ArrayList(CollectionsKt.plus(kept, customModel)));
                this.$viewModel.reloadModels();
            }
            this.$apiModelState.setValue("");
            this.$labelState.setValue("");
            this.$customModelVisible$delegate.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
