/*
 * Chooses one of two icons, with a matching spoken description, from the `showing` flag fixed at
 * construction, and draws it 20 units square in white.
 */
package app.apikeys;

import app.components.ImageViewerComponents;
import app.components.UiIcons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Icon of the details toggle; icon and description follow whether the
// details are currently shown.
public final class DetailsToggleLabel implements Function2 {
    public final boolean showing;

    public DetailsToggleLabel(boolean showing) {
        this.showing = showing;
    }

    @Override
    public final Object invoke(Object composer, Object changedValue) {
        L.ComposerImpl composer2 = (L.ComposerImpl) composer;
        // For a changedValue of 6 the low two bits are 2, so the icon is skipped if the composer
        // is skipping. For 7 they are 3, and the icon is always drawn.
        if ((((Number) changedValue).intValue() & 3) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            k0.ImageVector icon = showing ? ImageViewerComponents.hideDetailsIcon() : UiIcons.showDetailsIcon();
            String description = showing ? "Hide details" : "Show details";
            I.IconKt.Icon(icon, description, androidx.compose.foundation.layout.SizeKt.size(X.n_2.a, 20), e0.u_2.White, composer2, 3456, 0);
        }
        return Unit.INSTANCE;
    }
}
