/*
 * Runs inside an animated-visibility scope and shows the image details panel only when an image is
 * present. It passes the panel the current expanded value and a callback that flips that same
 * state.
 */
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
    public final GeneratedImage image;

    public final float width;

    public final L.MutableState expanded;

    public DetailsVisibilityContent(GeneratedImage image, float width, L.MutableState expanded) {
        this.image = image;
        this.width = width;
        this.expanded = expanded;
    }

    @Override
    public final Object invoke(Object $this$AnimatedVisibility, Object composer, Object changedValue) {
        $this$AnimatedVisibility = (l.AnimatedVisibilityScope) $this$AnimatedVisibility;
        L.ComposerImpl composer2 = (L.ComposerImpl) composer;
        Intrinsics.checkNotNullParameter($this$AnimatedVisibility, "$this$AnimatedVisibility");
        // With a null image nothing is emitted and no toggle is remembered.
        if (image != null) {
            L.MutableState mutableState = expanded;
            boolean isExpanded = ((Boolean) mutableState.getValue()).booleanValue();
            composer2.startReplaceGroup(1407824320);
            Object rememberedValue = composer2.rememberedValue();
            // The toggle is created on the first composition and never rebuilt, so it keeps the
            // `expanded` state it first received. isExpanded above is read fresh on every
            // composition.
            if (rememberedValue == L.l_2.Empty) {
                rememberedValue = new StateToggleAction(mutableState, 7);
                composer2.updateRememberedValue(rememberedValue);
            }
            Function0 onToggle = (Function0) rememberedValue;
            composer2.end(false);
            ImageViewerComponents.ImageDetailsPanel(image, width, isExpanded, onToggle, composer2, 3072);
        }
        return Unit.INSTANCE;
    }
}
