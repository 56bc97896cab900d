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
public final class ThumbnailStripContent implements Function3 {
    public final float spacing;

    public final w.e_2 listState;

    public final List<GeneratedImage> items;

    public final Function0 onDismiss;

    public final GeneratedImage item;

    public final ImagePickerCallback sheet;

    public final ImageSaveAction headerItem;

    public final L.c0_2 expanded;

    /**
     * The list is stored as given and its size is read on each call, so later changes to it show
     * in the counter.
     */
    public ThumbnailStripContent(float spacing, w.e_2 listState, List list, Function0 function0, GeneratedImage generatedImage, final ImagePickerCallback pagerActionHandler, ImageSaveAction pagerDetailsHandler, final L.c0_2 mutableState) {
        this.spacing = spacing;
        this.listState = listState;
        this.items = list;
        this.onDismiss = function0;
        this.item = generatedImage;
        this.sheet = pagerActionHandler;
        this.headerItem = pagerDetailsHandler;
        this.expanded = mutableState;
    }

    @Override
    public final Object invoke(Object $this$AnimatedVisibility, Object composer, Object changedValue) {
        $this$AnimatedVisibility = (l.k_2) $this$AnimatedVisibility;
        L.p_2 composer2 = (L.p_2) composer;
        ((Number) changedValue).intValue();
        Intrinsics.checkNotNullParameter($this$AnimatedVisibility, "$this$AnimatedVisibility");
        // Adds one to the value from listState, so a value of 0 is shown as page 1 of `size`.
        int currentPage = this.listState.j() + 1;
        int size = this.items.size();
        composer2.U(1806409562);
        GeneratedImage generatedImage = this.item;
        // The hide action is rebuilt when the item or the action handler changes, otherwise the
        // stored one is reused; | makes both checks run.
        boolean itemChanged = composer2.f(generatedImage);
        ImagePickerCallback pagerActionHandler = this.sheet;
        boolean z = itemChanged | composer2.f(pagerActionHandler);
        Object object = composer2.K();
        L.W_2 empty = L.l_2.a;
        if (z || object == empty) {
            UiActionTask lambdaBuilder = new UiActionTask(generatedImage, 8, pagerActionHandler);
            composer2.e0(lambdaBuilder);
            object = lambdaBuilder;
        }
        Function0 onHide = (Function0) object;
        composer2.p(false);
        composer2.U(1806411225);
        boolean itemChanged2 = composer2.f(generatedImage);
        ImageSaveAction pagerDetailsHandler = this.headerItem;
        // Same rule for the details action, with the details handler in place of the action
        // handler.
        boolean z2 = itemChanged2 | composer2.f(pagerDetailsHandler);
        Object empty2 = composer2.K();
        if (z2 || empty2 == empty) {
            UiActionTask lambdaBuilder2 = new UiActionTask(generatedImage, 9, pagerDetailsHandler);
            composer2.e0(lambdaBuilder2);
            empty2 = lambdaBuilder2;
        }
        Function0 onDetails = (Function0) empty2;
        composer2.p(false);
        composer2.U(1806412924);
        boolean itemChanged3 = composer2.f(generatedImage);
        Object empty3 = composer2.K();
        // This action depends only on the item; `expanded` is captured on the first build and kept
        // until the item changes.
        if (itemChanged3 || empty3 == empty) {
            UiActionTask lambdaBuilder3 = new UiActionTask(generatedImage, 10, this.expanded);
            composer2.e0(lambdaBuilder3);
            empty3 = lambdaBuilder3;
        }
        Function0 onDelete = (Function0) empty3;
        composer2.p(false);
        // The three actions come from UiActionTask kinds 8, 9 and 10, each bound to the
        // current item.
        ImageViewerComponents.ImageViewerTopBar(this.spacing, currentPage, size, this.onDismiss, onHide, onDetails, onDelete, composer2, 0);
        return Unit.INSTANCE;
    }
}
