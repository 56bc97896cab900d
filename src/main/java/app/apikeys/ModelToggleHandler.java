/*
 * Reacts to one model's settings controls for the chat view model and picks its action from kind.
 * Kind 0 takes a checked flag and edits a copy of the disabled model ids. It saves the whole set
 * as a JSON array string under disabled_model_ids, then reloads the models. Every other kind takes
 * a text and writes it into the UI state's draftNicknames map under the model's id.
 */
package app.apikeys;

import app.assistant.ChatViewModel;
import app.assistant.UiState;
import app.chat.store.AppSettings;
import app.chat.store.ChatModel;
import java.util.AbstractMap;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import org.json.JSONArray;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ModelToggleHandler implements Function1 {
    public final int kind;
    public final ChatViewModel viewModel;
    public final ChatModel modelInfo;

    /**
     * kind is not checked: 0 picks the toggle path and any other value picks the text path.
     */
    public ModelToggleHandler(ChatViewModel viewModel, ChatModel modelInfo, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.modelInfo = modelInfo;
    }

    @Override
    public final Object invoke(Object item) {
        switch (kind) {
            case 0: {
                // Checked enables the model (drops it from the disabled set); the set is then persisted.
                boolean checked = (Boolean) item;

                String modelId = modelInfo.id;
                Intrinsics.checkNotNullParameter(modelId, "modelId");

                // toMutableSet makes a copy, so the set inside the current UiState stays
                // untouched. Adding an id that is already disabled, or removing one that is not,
                // leaves the copy as it was.
                Set disabled = CollectionsKt.toMutableSet(
                        (Collection) ((UiState) viewModel.uiState.getValue()).disabledModelIds);

                if (checked) disabled.remove(modelId);
                else disabled.add(modelId);

                AppSettings settings = viewModel.getSettings();

                // The array is rebuilt from the whole set each time, in the copy's order. For
                // example, with {a, b} disabled, unchecking c stores ["a","b","c"].
                JSONArray ids = new JSONArray();
                Iterator it = disabled.iterator();

                while (it.hasNext()) {
                    ids.put((String) it.next());
                }

                settings.prefs.edit().putString("disabled_model_ids", ids.toString()).apply();

                viewModel.reloadModels();

                return Unit.INSTANCE;
            }
            default: {
                // Stores the entered text for this model id, retrying until the state update wins.
                String value = (String) item;
                Intrinsics.checkNotNullParameter(value, "it");

                String modelId = modelInfo.id;

                Intrinsics.checkNotNullParameter(modelId, "modelId");

                MutableStateFlow stateFlow;
                Object old;
                UiState uiStateVal;
                Map newDrafts;
                // Each pass re-reads the state and rebuilds the map from it. If another writer
                // replaces the state before compareAndSet, the loop retries on the newer state, so
                // neither change is lost.
                do {
                    stateFlow = viewModel.uiState;
                    old = stateFlow.getValue();
                    uiStateVal = (UiState) old;
                    Map drafts = uiStateVal.draftNicknames;

                    Intrinsics.checkNotNullParameter(drafts, "<this>");

                    // An empty map gets a one-entry singleton. Otherwise the map is copied in
                    // order and put replaces any earlier text for this id, so {m1=a} with m1 and b
                    // becomes {m1=b}.
                    if (drafts.isEmpty()) {
                        newDrafts = Collections.singletonMap(modelId, value);
                    } else {
                        AbstractMap draftsCopy = new LinkedHashMap<>(drafts);
                        draftsCopy.put(modelId, value);
                        newDrafts = draftsCopy;
                    }
                } while (!stateFlow.compareAndSet(old, UiState.copy(uiStateVal,
                        null, null, null, null, null,
                        false, false, false, false, false, 0.0f, 0,
                        null, null, false, false, false, false, null,
                        null, null, null, 0, null, null,
                        null, false, false, false, null, null, null,
                        null, false, null, false, null, null,
                        null, null, null, null, null, null, null,
                        false, false, false, false, false, false, null,
                        newDrafts,
                        null, -1, 3145727)));

                return Unit.INSTANCE;
            }
        }
    }
}
