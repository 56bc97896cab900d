/*
 * Each call reads the page counter, then builds or reuses three remembered UiActionTask actions
 * for share, save and delete, each in its own replace group. It passes them with onDismiss and
 * spacing to ImageViewerTopBar. A remembered action stays bound to the image it was built for
 * until the composer reports a changed item or callback.
 */
package app.apikeys;

import app.assistant.UiActionTask;
import app.components.ImageViewerComponents;
import app.chat.store.GeneratedImage;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

// Top bar content over the image pager: page counter (current page and
// total) plus the actions for the shown image.
public final class ImageViewerTopBarContent implements Function3 {
    public final float spacing;

    public final w.PagerState pagerState;

    public final List<GeneratedImage> items;

    public final Function0 onDismiss;

    public final GeneratedImage item;

    /**
     * Compared by the composer on each call; a different instance rebuilds the share action.
     */
    public final ImagePickerCallback share;

    /**
     * Compared the same way; a new save callback rebuilds the save action.
     */
    public final ImageSaveAction save;

    public final L.MutableState pendingDelete;

    /**
     * The list is stored as given and its size is read on each call, so later changes to it show
     * in the counter.
     */
    public ImageViewerTopBarContent(float spacing, w.PagerState pagerState, List items, Function0 onDismiss, GeneratedImage generatedImage, final ImagePickerCallback share, ImageSaveAction save, final L.MutableState pendingDelete) {
        this.spacing = spacing;
        this.pagerState = pagerState;
        this.items = items;
        this.onDismiss = onDismiss;
        this.item = generatedImage;
        this.share = share;
        this.save = save;
        this.pendingDelete = pendingDelete;
    }

    @Override
    public final Object invoke(Object $this$AnimatedVisibility, Object composer, Object changedValue) {
        $this$AnimatedVisibility = (l.AnimatedVisibilityScope) $this$AnimatedVisibility;
        L.ComposerImpl composer2 = (L.ComposerImpl) composer;
        // A null scope throws NullPointerException here, before anything is drawn.
        Intrinsics.checkNotNullParameter($this$AnimatedVisibility, "$this$AnimatedVisibility");
        // Adds one to the value from pagerState, so a value of 0 is shown as page 1 of `size`.
        int currentPage = this.pagerState.getCurrentPage() + 1;
        // E.g. page index 2 with five items shows 3 and 5; an empty list gives size 0 while the
        // page still shows as 1.
        int size = this.items.size();
        // Each action has its own group key, so the three remembered slots stay apart and none is
        // read in place of another.
        composer2.startReplaceGroup(1806409562);
        GeneratedImage generatedImage = this.item;
        // The share action is rebuilt when the item or the share callback changes, otherwise the
        // stored one is reused; | makes both checks run.
        boolean itemChanged = composer2.changed(generatedImage);
        ImagePickerCallback share = this.share;
        boolean shareInvalid = itemChanged | composer2.changed(share);
        Object shareValue = composer2.rememberedValue();
        // One marker for all three slots: a slot holding it has never been filled, e.g. on first
        // composition.
        L.W_2 empty = L.l_2.Empty;
        if (shareInvalid || shareValue == empty) {
            UiActionTask shareAction = new UiActionTask(generatedImage, 8, share);
            composer2.updateRememberedValue(shareAction);
            shareValue = shareAction;
        }
        Function0 onShare = (Function0) shareValue;
        // Closes the share group before the save group opens; each start here is matched by one
        // end(false).
        composer2.end(false);
        composer2.startReplaceGroup(1806411225);
        boolean itemChanged2 = composer2.changed(generatedImage);
        ImageSaveAction save = this.save;
        // Same rule for the save action, with the save callback in place of the share
        // callback.
        boolean saveInvalid = itemChanged2 | composer2.changed(save);
        Object saveValue = composer2.rememberedValue();
        if (saveInvalid || saveValue == empty) {
            UiActionTask saveAction = new UiActionTask(generatedImage, 9, save);
            composer2.updateRememberedValue(saveAction);
            saveValue = saveAction;
        }
        // onSave is the remembered action, not save itself, so it stays the same instance between
        // calls while nothing changed.
        Function0 onSave = (Function0) saveValue;
        composer2.end(false);
        composer2.startReplaceGroup(1806412924);
        boolean itemChanged3 = composer2.changed(generatedImage);
        Object deleteValue = composer2.rememberedValue();
        // This action depends only on the item; `pendingDelete` is captured on the first build and
        // kept until the item changes.
        if (itemChanged3 || deleteValue == empty) {
            // Kind 10 gets pendingDelete in place of a callback, with the image handed over
            // alongside it.
            UiActionTask deleteAction = new UiActionTask(generatedImage, 10, this.pendingDelete);
            composer2.updateRememberedValue(deleteAction);
            deleteValue = deleteAction;
        }
        Function0 onDelete = (Function0) deleteValue;
        composer2.end(false);
        // The three actions come from UiActionTask kinds 8, 9 and 10, each bound to the
        // current item.
        ImageViewerComponents.ImageViewerTopBar(this.spacing, currentPage, size, this.onDismiss, onShare, onSave, onDelete, composer2, 0);
        return Unit.INSTANCE;
    }
}
