/*
 * Recomposes one of eight screen sections with the captured UiState and ChatViewModel, picking the
 * target from kind on every invoke. Only the composer argument is used; the second invoke argument
 * is never read. Each branch sets bit 0 of the stored changedFlags, passes the result through
 * L.d_2.updateChangedFlags and hands state, view model, composer and those flags to the chosen
 * section function.
 */
package app.apikeys;

import app.assistant.ChatViewModel;
import app.assistant.UiState;
import app.components.PanelFrame;
import app.screens.ScreenSections;
import app.transcript.ui.TranscriptSupport;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChatScreenContent implements Function2 {
    /**
     * Maps to the target: 0 TranscriptScreen, 1 TimestampLabel, 2 MainSection, 3
     * PanelFrame.Section, 4 InputSection, 5 OptionsSection, 6 FooterSection, and every other value
     * HeaderSection.
     */
    public final int kind;
    public final UiState state;
    public final ChatViewModel viewModel;
    public final int changedFlags;

    /**
     * kind is the last constructor parameter, although it is the first field.
     */
    public ChatScreenContent(UiState uiState, ChatViewModel chatViewModel, int changedFlags, int kind) {
        this.kind = kind;
        this.state = uiState;
        this.viewModel = chatViewModel;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        L.ComposerImpl composer = (L.ComposerImpl) composerArg;
        switch (kind) {
            case 0:
                // Bit 0 is forced on before the flags are forwarded; for example, a stored 6 is
                // forwarded as 7 and a stored 7 stays 7.
                int flags = L.d_2.updateChangedFlags(this.changedFlags | 1);
                TranscriptSupport.TranscriptScreen(this.state, this.viewModel, composer, flags);
                return Unit.INSTANCE;
            case 1:
                int flags2 = L.d_2.updateChangedFlags(this.changedFlags | 1);
                TranscriptSupport.TimestampLabel(this.state, this.viewModel, composer, flags2);
                return Unit.INSTANCE;
            case 2:
                int flags3 = L.d_2.updateChangedFlags(this.changedFlags | 1);
                ScreenSections.MainSection(this.state, this.viewModel, composer, flags3);
                return Unit.INSTANCE;
            case 3:
                int flags4 = L.d_2.updateChangedFlags(this.changedFlags | 1);
                PanelFrame.Section(this.state, this.viewModel, composer, flags4);
                return Unit.INSTANCE;
            case 4:
                int flags5 = L.d_2.updateChangedFlags(this.changedFlags | 1);
                ScreenSections.InputSection(this.state, this.viewModel, composer, flags5);
                return Unit.INSTANCE;
            case 5:
                int flags6 = L.d_2.updateChangedFlags(this.changedFlags | 1);
                ScreenSections.OptionsSection(this.state, this.viewModel, composer, flags6);
                return Unit.INSTANCE;
            case 6:
                int flags7 = L.d_2.updateChangedFlags(this.changedFlags | 1);
                ScreenSections.FooterSection(this.state, this.viewModel, composer, flags7);
                return Unit.INSTANCE;
            // Reached for any kind outside 0 to 6, such as 7 or -1, so an unexpected kind still
            // draws HeaderSection instead of failing.
            default:
                int flags8 = L.d_2.updateChangedFlags(this.changedFlags | 1);
                ScreenSections.HeaderSection(this.state, this.viewModel, composer, flags8);
                return Unit.INSTANCE;
        }
    }
}
