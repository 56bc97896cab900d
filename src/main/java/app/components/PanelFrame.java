/*
 * Picks at most one open panel from the UI state flags and wraps it in a padded column with a
 * title row, a back handler and a Close button, which share one remembered close action. The flags
 * are checked in a fixed priority, so if several are set only the first counts. Settings adds a
 * Save button and a lazy list ahead of the shared content.
 */
package app.components;

import app.apikeys.ComposeLambdas;
import app.apikeys.MultiCaseCallback;
import app.apikeys.StateItemContent;
import app.assistant.ActionDispatcher;
import app.assistant.ChatViewModel;
import app.assistant.UiState;
import app.theme.AppColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The open panel (settings, history, image or gallery): its frame, which back or "Close" shuts.
 * The panels' content: settings is MultiCaseCallback's list, saved by "Save".
 */
public final class PanelFrame {
    public static void Section(UiState state, ChatViewModel viewModel, L.ComposerImpl composer, int changed) {
        // The codes 15 to 18 serve as the group key, the ActionDispatcher code and the content
        // selector; with showHistory and showImage both true, 16 wins.
        int kind = state.showSettings ? 15 : state.showHistory ? 16 : state.showImage ? 17 : state.showGallery ? 18 : 0;
        if (kind == 0) {
            return;
        }
        String title = kind == 15 ? "Settings" : kind == 16 ? "History" : kind == 17 ? "Image" : "Gallery";
        // Keying the group by kind gives each panel its own remembered close action, so switching
        // panels builds a new dispatcher rather than reusing the last one.
        composer.startReplaceGroup(kind);
        Object onClose = composer.rememberedValue();
        if (onClose == L.l_2.Empty) {
            onClose = new ActionDispatcher(viewModel, kind);
            composer.updateRememberedValue(onClose);
        }
        // Must close the group opened above before the remembered value is used further.
        composer.end(false);
        Function0 close = (Function0) onClose;
        // Back stays enabled while any panel shows and runs the same action as Close.
        c.BackHandlerKt.BackHandler(true, close, composer, 0);
        X.Modifier modifier = androidx.compose.foundation.layout.PaddingKt.padding(s.RowScope.a().then(androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth), 12);
        s.ColumnKt.Column(modifier, (scope, composerArg, changedArg) -> {
            L.ComposerImpl column = (L.ComposerImpl) composerArg;
            s.RowKt.Row(androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth, (rowScope, composerRow, changedRow) -> {
                L.ComposerImpl row = (L.ComposerImpl) composerRow;
                I.TextKt.Text(title, s.RowScope.a(), AppColors.textPrimary, a.a_2.getSp(18), null, K0.FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, row, 0, 0, 0);
                if (kind == 15) {
                    // Save only calls saveKeys; it does not close the panel.
                    I.y0.TextButton(() -> {
                        viewModel.saveKeys();
                        return Unit.INSTANCE;
                    }, null, false, null, null, null, null, null, null, ComposeLambdas.saveLabel, row, 0, 510);
                }
                I.y0.TextButton(close, null, false, null, null, null, null, null, null,
                        new T.ComposableLambdaImpl(-4, new StateItemContent(new k0.ImageVector("Close"), 15, "Close"), true), row, 0, 510);
                return Unit.INSTANCE;
            }, column, 0);
            if (kind == 15) {
                t.LazyDslKt.LazyColumn(s.RowScope.a(), new MultiCaseCallback(state, viewModel), column, 0);
            }
            // Every kind, settings included, gets this shared content after the header.
            app.screens.Panels.Content(kind, state, viewModel, column);
            return Unit.INSTANCE;
        }, composer, 0);
    }
}
