package app.apikeys;

import app.components.ImageViewerComponents;
import app.chat.store.GeneratedImage;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

// Details panel for the shown image, if there is one; its expanded flag
// is toggled through `expanded`.
public final class DetailsVisibilityContent implements Function3 {
    public final GeneratedImage answer;

    public final float width;

    public final L.c0_2 expanded;

    public DetailsVisibilityContent(GeneratedImage generatedImage, float width, L.c0_2 expanded) {
        this.answer = generatedImage;
        this.width = width;
        this.expanded = expanded;
    }

    @Override
    public final Object invoke(Object $this$AnimatedVisibility, Object composer, Object changedValue) {
        $this$AnimatedVisibility = (l.k_2) $this$AnimatedVisibility;
        L.p_2 composer2 = (L.p_2) composer;
        ((Number) changedValue).intValue();
        Intrinsics.checkNotNullParameter($this$AnimatedVisibility, "$this$AnimatedVisibility");
        // With no image nothing is drawn and no toggle is created.
        if (answer != null) {
            GeneratedImage chatMessage = answer;
            L.c0_2 mutableState = expanded;
            boolean isExpanded = ((Boolean) mutableState.getValue()).booleanValue();
            composer2.U(1407824320);
            Object object = composer2.K();
            // The toggle is created once and reused; kind 7 flips `expanded`, which must hold a
            // non-null Boolean. isExpanded is read fresh on every call.
            if (object == L.l_2.a) {
                object = new StateToggleAction(mutableState, 7);
                composer2.e0(object);
            }
            Function0 function0 = (Function0) object;
            composer2.p(false);
            ImageViewerComponents.ImageDetailsPanel(chatMessage, width, isExpanded, function0, composer2, 3072);
        }
        return Unit.INSTANCE;
    }
}
