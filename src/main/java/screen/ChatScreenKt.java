/*
 * Composes the chat screen from the view model's state flow. Each new state recomposes the screen,
 * and a pending toast is shown and then acknowledged. The column shows either the full-screen
 * image viewer or the ordered stack of sections. Two helpers pack a pair of ints into one long.
 */
package screen;

import android.widget.Toast;

import app.assistant.ChatViewModel;
import app.assistant.UiState;
import app.components.PanelFrame;
import app.screens.ScreenSections;
import app.transcript.ui.TranscriptSupport;
import kotlin.Unit;

/**
 * The chat screen: its sections over the view model's state, recomposed as the state changes, and
 * its confirmations (the state's toast) shown once as a toast.
 */
public class ChatScreenKt {
    public static void ChatScreen(ChatViewModel viewModel, L.ComposerImpl composer, int changed) {
        UiState state = (UiState) L.SnapshotStateKt.collectAsState(viewModel.uiState, composer).getValue();
        // toastShown is called right after the toast is shown, so the next state carries no toast
        // and a later recomposition cannot show the same message again.
        if (state.toast != null) {
            Toast.makeText(composer.host.getContext(), state.toast, Toast.LENGTH_SHORT).show();
            viewModel.toastShown();
        }
        s.ColumnKt.Column(androidx.compose.foundation.layout.SizeKt.FillWholeMaxSize, (scope, composerArg, changedArg) -> {
            L.ComposerImpl column = (L.ComposerImpl) composerArg;
            // A non-empty viewer list replaces every section, so the header, transcript and input
            // are not composed while images are open.
            if (!state.viewerImages.isEmpty()) {
                app.screens.Panels.ImageViewer(state, viewModel, column);
                return Unit.INSTANCE;
            }
            // The sections stack top to bottom in the order of these calls.
            ScreenSections.HeaderSection(state, viewModel, column, 0);
            TranscriptSupport.TimestampLabel(state, viewModel, column, 0);
            PanelFrame.Section(state, viewModel, column, 0);
            ScreenSections.MainSection(state, viewModel, column, 0);
            TranscriptSupport.TranscriptScreen(state, viewModel, column, 0);
            ScreenSections.OptionsSection(state, viewModel, column, 0);
            ScreenSections.InputSection(state, viewModel, column, 0);
            ScreenSections.FooterSection(state, viewModel, column, 0);
            return Unit.INSTANCE;
        }, composer, 0);
    }

    /** IntSize(width, height).toSize() */
    public static long toSize(int width, int height) {
        return o0.c_2.packFloats(width, height);
    }

    /** TextRange(start, end) */
    public static long textRange(int start, int end) {
        // start goes into the high 32 bits and end into the low 32. Masking end stops a negative
        // end from filling the high bits with ones; for example, start 2 and end 5 give
        // 0x0000000200000005.
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }
}
