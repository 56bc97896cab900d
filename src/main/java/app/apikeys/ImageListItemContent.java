/*
 * Draws one cell of a lazy grid of generated images. It takes the image at the given index from
 * $imageList, remembers a select action and a delete action for it, and hands the image and both
 * actions to ComposableRows.imageListItem. The change flags from the composer decide whether the
 * cell may skip. Remembered values keep each action across recompositions until its inputs change.
 * The select action looks the image up in $allImages, and the delete action is built from the
 * image and the shared $deleteTarget state.
 */
package app.apikeys;

import app.assistant.ChatViewModel;
import app.chat.store.GeneratedImage;
import app.rows.ComposableRows;
import app.viewer.AskDeleteAction;
import java.util.List;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

/**
 * Renders one row of the image list by index and wires a select action and a delete action to it.
 */
public final class ImageListItemContent extends Lambda implements Function4 {
    public final List $imageList;
    public final List $allImages;
    public final L.MutableState $deleteTarget;
    public final ChatViewModel $viewModel;

    public ImageListItemContent(List imageList, ChatViewModel viewModel, List allImages, L.MutableState deleteTarget) {
        super(4);
        this.$imageList = imageList;
        this.$viewModel = viewModel;
        this.$allImages = allImages;
        this.$deleteTarget = deleteTarget;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        int dirty;
        u.LazyGridItemScope lazyItemScope = (u.LazyGridItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        L.ComposerImpl composer = (L.ComposerImpl) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Bits 1 to 2 of changed describe the scope argument. When the caller left them at 0, the
        // composer is asked, which gives 4 for changed or 2 for same.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(lazyItemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bits 4 to 5 do the same for the index: 32 when it changed and 16 when it did not.
        if ((changed & 48) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // The cell skips only when dirty & 147 is exactly 146 and the composer is skipping. For
        // example, dirty 18 (scope 2, index 16) gives 18, not 146, so the cell is drawn.
        if ((dirty & 147) != 146 || !composer.getSkipping()) {
            // index must lie within $imageList, or get throws.
            GeneratedImage generatedImage = (GeneratedImage) this.$imageList.get(index);
            // Each startReplaceGroup here is matched by one composer.end(false) below, in nested
            // order, so the groups stay balanced.
            composer.startReplaceGroup(293463038);
            composer.startReplaceGroup(-544720200);
            // The select action is rebuilt when the view model, $allImages or the image
            // changes. The delete action below is rebuilt only when the image changes.
            boolean selectChanged = composer.changedInstance(this.$viewModel) | composer.changedInstance(this.$allImages) | composer.changed(generatedImage);
            Object rememberedValue = composer.rememberedValue();
            // Empty marks a slot with nothing remembered yet, so the first composition always
            // builds the action.
            if (selectChanged || rememberedValue == L.l_2.Empty) {
                rememberedValue = new SelectImageAction(this.$viewModel, this.$allImages, generatedImage);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 onSelect = (Function0) rememberedValue;
            composer.end(false);
            composer.startReplaceGroup(-544717655);
            boolean imageChanged = composer.changed(generatedImage);
            Object rememberedValue2 = composer.rememberedValue();
            if (imageChanged || rememberedValue2 == L.l_2.Empty) {
                rememberedValue2 = new AskDeleteAction(generatedImage, this.$deleteTarget);
                composer.updateRememberedValue(rememberedValue2);
            }
            composer.end(false);
            ComposableRows.imageListItem(generatedImage, onSelect, (Function0) rememberedValue2, composer, 0);
            // Closes the startReplaceGroup(293463038) group opened before the two remembered actions.
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
