package app.apikeys;

import app.assistant.ChatViewModel;
import app.assistant.UiState;
import app.chat.store.GeneratedImage;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Selects the clicked image by its position in $imageList.
 */
public final class SelectImageAction implements Function0 {
    public final List $imageList;
    public final GeneratedImage $item;
    public final ChatViewModel $viewModel;

    public SelectImageAction(ChatViewModel viewModel, List imageList, GeneratedImage item) {
        this.$viewModel = viewModel;
        this.$imageList = imageList;
        this.$item = item;
    }

    @Override
    public final Object invoke() {
        UiState uiState;
        // index is -1 when the item is absent, and the range check below turns that into a
        // no-op.
        int index = this.$imageList.indexOf(this.$item);
        MutableStateFlow stateFlow = this.$viewModel.uiState;
        List images = ((UiState) stateFlow.getValue()).galleryImages;
        // Only select an index that exists in the current image list
        if (index >= 0 && index < images.size()) {
            // Re-reads the state on each pass and retries until compareAndSet returns true. The copy
            // is always built from the latest read.
            do {
                uiState = (UiState) stateFlow.getValue();
            } while (!stateFlow.compareAndSet(uiState, UiState.copy(uiState, null, null, null, null, null, false, false, false, false, false, 0.0F, 0, null, null,
                    false, false, false, false, null, null, null, images, index, null, null, null, false, false, false,
                    null, null, null, null, false, null, false, null, null, null, null, null, null, null, null, null,
                    false, false, false, false, false, false, null, null, null, -6291457, 4194303)));
        }
        return Unit.INSTANCE;
    }
}
