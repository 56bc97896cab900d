/*
 * Draws one recording-status row. If the group cannot be skipped, it emits a row layout node with
 * padding and centred vertical alignment. It then adds, in order, a mic icon in the accent color,
 * a 28-high waveform driven by level, the elapsed time as m:ss in monospace, and the label in the
 * muted text color. Spacers of 10 and 8 separate the waveform, time and label.
 */
package app.apikeys;

import I.TextKt;
import app.components.VoiceAndGallery;
import app.theme.AppColors;
import app.transcript.ui.TranscriptSupport;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class TimerContent implements Function2 {
    public final float level;
    public final int durationSeconds;
    public final String label;

    public TimerContent(float level, int durationSeconds, String label) {
        this.level = level;
        this.durationSeconds = durationSeconds;
        this.label = label;
    }

    // Row of an icon, the live waveform, the elapsed time as m:ss and the label.
    @Override
    public final Object invoke(Object composer, Object changed) {
        L.ComposerImpl composer2 = (L.ComposerImpl) composer;
        // Same skip rule as the other composables here: low two bits equal to 2 plus a skipping
        // composer.
        if ((((Number) changed).intValue() & 3) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            X.h_2 verticalAlignment = X.Alignment.CenterVertically;
            X.Modifier rowModifier = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth, 12, 10);
            s.d0_2 measurePolicy = s.c0_2.rowMeasurePolicy(s.j_2.Start, verticalAlignment, composer2, 48);
            int keyHash = composer2.compositeKeyHash;
            L.n0_2 localMap = composer2.getCurrentCompositionLocalMap();
            X.Modifier materialized = X.ComposedModifierKt.materializeModifier(composer2, rowModifier);
            w0.k_2.c.getClass();
            w0.i_2 constructor = w0.j_2.Constructor;
            // The row node is created on first insertion and reused on later recompositions.
            // composer2.end(true) at the end closes it after all children are emitted.
            composer2.startNode();
            if (composer2.inserting) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            L.d_2.set(composer2, w0.j_2.SetMeasurePolicy, measurePolicy);
            L.d_2.set(composer2, w0.j_2.SetResolvedCompositionLocals, localMap);
            w0.h_2 setKeyHash = w0.j_2.SetCompositeKeyHash;
            // The key hash is written when the node is new or the remembered value differs from
            // the current hash, which avoids a redundant set on each recomposition.
            if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(keyHash))) {
                A.n0_2.q(keyHash, composer2, keyHash, setKeyHash);
            }
            L.d_2.set(composer2, w0.j_2.SetModifier, materialized);
            I.IconKt.Icon(o0.c_2.getMic(), null, androidx.compose.foundation.layout.PaddingKt.padding(X.n_2.a, 0.0f, 0.0f, 8, 0.0f, 11), AppColors.accentColor, composer2, 3504, 0);
            // Height is fixed at 28, and the modifier starts from s.RowScope.a().
            X.Modifier waveformModifier = androidx.compose.foundation.layout.SizeKt.height(s.RowScope.a(), 28);
            VoiceAndGallery.Waveform(this.level, waveformModifier, composer2, 0);
            s.SpacerKt.Spacer(composer2, androidx.compose.foundation.layout.SizeKt.width(10));
            // 125 seconds gives 125 / 60 = 2 and 125 % 60 = 5, shown as "2:05". Minutes are not
            // capped, so 3600 shows "60:00".
            String time = String.format("%d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(this.durationSeconds / 60), Integer.valueOf(this.durationSeconds % 60)}, 2));
            K0.FontWeight fontWeight = K0.FontWeight.Medium;
            // A monospace family gives every digit the same width, so the text width does not
            // change as the seconds tick.
            TextKt.Text(time, null, AppColors.accentColor, TranscriptSupport.intToSp(13), null, fontWeight, K0.q_2.Monospace, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer2, 200064, 0, 130962);
            s.SpacerKt.Spacer(composer2, androidx.compose.foundation.layout.SizeKt.width(8));
            String text = this.label;
            long labelColor = AppColors.mutedTextColor;
            TextKt.Text(text, null, labelColor, TranscriptSupport.intToSp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3456, 0,
                    131058);
            // Closes the row node opened by startNode; the child calls above must stay between the
            // two.
            composer2.end(true);
        }
        return Unit.INSTANCE;
    }
}
