package app.screens;

import android.content.Context;

import app.apikeys.AnswerActionHandler;
import app.apikeys.CopyAnswerAction;
import app.apikeys.DialogContent;
import app.apikeys.ImageSaveAction;
import app.apikeys.RecordPermissionAction;
import app.apikeys.StateItemContent;
import app.apikeys.StateToggleAction;
import app.assistant.ActionDispatcher;
import app.assistant.ActionHandler;
import app.assistant.ChatViewModel;
import app.assistant.UiActionTask;
import app.assistant.UiState;
import app.chat.store.ChatMessage;
import app.chat.store.ChatModel;
import app.support.MemberReference;
import app.theme.AppColors;

import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The sections of the chat screen, top to bottom.
 */
public final class ScreenSections {
    /** The selected model (a tap opens the menu of models), the status, and the buttons that open the panels. */
    public static void HeaderSection(UiState state, ChatViewModel viewModel, L.ComposerImpl composer, int changed) {
        X.Modifier modifier = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.BackgroundKt.background(androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth, AppColors.surface, e0.J_2.RectangleShape), 12, 8);
        s.ColumnKt.Column(modifier, (scope, composerArg, changedArg) -> {
            L.ComposerImpl column = (L.ComposerImpl) composerArg;
            L.MutableState menuExpanded = Panels.rememberState(column, -7, Boolean.FALSE);
            X.Modifier openMenu = androidx.compose.foundation.ClickableKt.clickable(X.n_2.a, new StateToggleAction(menuExpanded, 2));
            I.TextKt.Text(state.selectedModel.getDisplayName(), openMenu, AppColors.textPrimary, a.a_2.getSp(16), null, K0.FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, column, 0, 0, 0);
            if ((Boolean) menuExpanded.getValue()) {
                for (Object model : state.availableModels) {
                    Panels.button(new AnswerActionHandler(viewModel, model, menuExpanded, 1), Panels.label(((ChatModel) model).getDisplayName()), column);
                }
            }
            if (state.status != null) {
                I.TextKt.Text(state.status, null, AppColors.textSecondary, a.a_2.getSp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, column, 0, 0, 0);
            }
            s.RowKt.Row(androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth, (rowScope, composerRow, changedRow) -> {
                L.ComposerImpl row = (L.ComposerImpl) composerRow;
                panelButton("Settings", 15, viewModel, row);
                panelButton("History", 16, viewModel, row);
                panelButton("Image", 17, viewModel, row);
                panelButton("Gallery", 18, viewModel, row);
                return Unit.INSTANCE;
            }, column, 0);
            return Unit.INSTANCE;
        }, composer, 0);
    }

    static void panelButton(String label, int kind, ChatViewModel viewModel, L.ComposerImpl composer) {
        composer.startReplaceGroup(kind);
        Object onClick = composer.rememberedValue();
        if (onClick == L.l_2.Empty) {
            onClick = new ActionDispatcher(viewModel, kind);
            composer.updateRememberedValue(onClick);
        }
        composer.end(false);
        I.y0.TextButton((Function0) onClick, null, false, null, null, null, null, null, null,
                new T.ComposableLambdaImpl(kind, new StateItemContent(new k0.ImageVector(label), kind, label), true), composer, 0, 510);
    }

    /** The messages: the welcome when there are none, each message, and the status while an answer streams. */
    public static void MainSection(UiState state, ChatViewModel viewModel, L.ComposerImpl composer, int changed) {
        if (state.showSettings || state.showHistory || state.showImage || state.showGallery) {
            return;
        }
        List messages = state.conversation != null ? state.conversation.messages : Collections.emptyList();
        Context context = composer.host.getContext();
        X.Modifier modifier = s.RowScope.a().then(androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth);
        t.LazyDslKt.LazyColumn(modifier, new ImageSaveAction(messages, state, viewModel, context), composer, 0);
    }

    /** The question field and the send button. */
    public static void InputSection(UiState state, ChatViewModel viewModel, L.ComposerImpl composer, int changed) {
        X.Modifier modifier = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth, 8, 8);
        s.RowKt.Row(modifier, (scope, composerArg, changedArg) -> {
            L.ComposerImpl row = (L.ComposerImpl) composerArg;
            row.startReplaceGroup(-1);
            boolean invalid = row.changedInstance(viewModel);
            Object onValueChange = row.rememberedValue();
            if (invalid || onValueChange == L.l_2.Empty) {
                onValueChange = new MemberReference(1, viewModel, ChatViewModel.class, "setDraft", "setDraft(Ljava/lang/String;)V", 0, 0);
                row.updateRememberedValue(onValueChange);
            }
            Object onSend = row.rememberedValue();
            if (invalid || onSend == L.l_2.Empty) {
                onSend = new UiActionTask(new ActionHandler(viewModel, 2), 1, null);
                row.updateRememberedValue(onSend);
            }
            row.end(false);
            I.OutlinedTextFieldKt.OutlinedTextField(state.input, (Function1) onValueChange, s.RowScope.a(), false, false, null, new T.ComposableLambdaImpl(-2, new DialogContent("Ask anything", 2), true),
                    null, null, null, null, null, null, false, null, null, null, false, 0, 0, null, null, null, row, 0, 0, 0, 8257464);
            I.y0.TextButton((kotlin.jvm.functions.Function0) onSend, null, false, null, null, null, null, null, null,
                    new T.ComposableLambdaImpl(-3, new StateItemContent(new k0.ImageVector("Send"), 15, "Send"), true), row, 0, 510);
            return Unit.INSTANCE;
        }, composer, 0);
    }

    /** The options under the list: the mic (asking for RECORD_AUDIO first), paste, copy the last answer and clear. */
    public static void OptionsSection(UiState state, ChatViewModel viewModel, L.ComposerImpl composer, int changed) {
        if (state.showSettings || state.showHistory || state.showImage || state.showGallery) {
            return;
        }
        Context context = composer.host.getContext();
        x0.AndroidClipboardManager clipboard = new x0.AndroidClipboardManager(context);
        composer.startReplaceGroup(-6);
        Object launcher = composer.rememberedValue();
        if (launcher == L.l_2.Empty) {
            launcher = new c.ManagedActivityResultLauncher((android.app.Activity) context, new ActionHandler(viewModel, 4));
            composer.updateRememberedValue(launcher);
        }
        composer.end(false);
        List messages = state.conversation != null ? state.conversation.messages : Collections.emptyList();
        ChatMessage last = messages.isEmpty() ? null : (ChatMessage) messages.get(messages.size() - 1);
        CopyAnswerAction copy = last != null && "assistant".equals(last.role) && !last.content.isEmpty() && !state.isStreaming
                ? new CopyAnswerAction(last, context, clipboard, new m0.PlatformHapticFeedback(composer.host), 1) : null;
        MemberReference setDraft = new MemberReference(1, viewModel, ChatViewModel.class, "setDraft", "setDraft(Ljava/lang/String;)V", 0, 0);
        app.components.VoiceAndGallery.Options(state.isRecording ? 1 : state.isTranscribing ? 2 : 0, new RecordPermissionAction(context, (c.ManagedActivityResultLauncher) launcher, viewModel, 0),
                new AnswerActionHandler(clipboard, state, viewModel, 3), copy, new UiActionTask(setDraft, 1, ""), composer);
    }

    /** The last error, if any. */
    public static void FooterSection(UiState state, ChatViewModel viewModel, L.ComposerImpl composer, int changed) {
        if (state.error != null) {
            X.Modifier modifier = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth, 12, 6);
            I.TextKt.Text(state.error, modifier, AppColors.danger, a.a_2.getSp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0);
        }
    }
}
