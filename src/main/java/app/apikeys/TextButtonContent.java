package app.apikeys;

import I.TextKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Content of a text button that shows either a progress indicator or the label.
 */
public final class TextButtonContent implements Function3 {
    public final boolean busy;
    public final String label;

    /**
     * Parameter order is (label, busy), not the field order.
     */
    public TextButtonContent(String label, boolean busy) {
        this.busy = busy;
        this.label = label;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        s.RowScope rowScope = (s.RowScope) scope;
        L.ComposerImpl composer = (L.ComposerImpl) composerArg;
        int changedFlags = ((Number) changed).intValue();
        Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
        // Drawing is skipped only when bits 0 and 4 of the changed flags read as 16 and
        // composer.getSkipping() also holds.
        if ((changedFlags & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (this.busy) {
            // Busy state: a small progress indicator instead of the label.
            composer.startReplaceGroup(-1054039967);
            I.ProgressIndicatorKt.CircularProgressIndicator(androidx.compose.foundation.layout.SizeKt.size(X.n_2.a, 18), e0.u_2.White, 2, 0L, 0, composer, 438);
            composer.end(false);
        } else {
            // The label and the progress indicator use the same color, e0.u_2.White.
            composer.startReplaceGroup(-1053923624);
            long color = e0.u_2.White;
            K0.FontWeight fontWeight = K0.FontWeight.SemiBold;
            TextKt.Text(this.label, null, color, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 196992, 0, 131034);
            composer.end(false);
        }
        return Unit.INSTANCE;
    }
}
