/*
 * Draws a full-width padded row holding a small spinner in the accent colour, a fixed gap, then
 * the status text in the secondary text colour. The row's content lambda reads the captured
 * UiState when it runs, and only the state's status and isTranscribing fields decide what it says.
 */
package app.apikeys;

import app.assistant.UiState;
import app.theme.AppColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The last item of the chat list while an answer streams or speech is transcribed: a spinner and
 * the status text.
 */
public final class StatusItemContent implements Function3 {
    public final UiState state;
    public final int kind;

    public StatusItemContent(UiState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        L.ComposerImpl composer = (L.ComposerImpl) composerArg;
        X.Modifier rowModifier = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth, 16, 8);
        s.RowKt.Row(rowModifier, (rowScope, composerRow, changedRow) -> {
            L.ComposerImpl row = (L.ComposerImpl) composerRow;
            I.ProgressIndicatorKt.CircularProgressIndicator(androidx.compose.foundation.layout.SizeKt.size(X.n_2.a, 16), AppColors.accent, 2, 0L, 0, row, 438);
            s.SpacerKt.Spacer(row, androidx.compose.foundation.layout.SizeKt.width(8));
            // A status set by the view model always wins; without one, transcription shows
            // "Transcribing…" and anything else "Thinking…". For example, status null with
            // isTranscribing true gives "Transcribing…".
            String status = this.state.status != null ? this.state.status : this.state.isTranscribing ? "Transcribing…" : "Thinking…";
            I.TextKt.Text(status, null, AppColors.textSecondary, a.a_2.getSp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, row, 3456, 0, 131058);
            return Unit.INSTANCE;
        }, composer, 0);
        return Unit.INSTANCE;
    }
}
