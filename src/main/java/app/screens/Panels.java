package app.screens;

import android.app.Activity;
import android.content.Context;

import app.apikeys.ActionButtonContent;
import app.apikeys.ApiKeyComposables;
import app.apikeys.DetailsVisibilityContent;
import app.apikeys.DialogComposables;
import app.apikeys.ImageActionPair;
import app.apikeys.ImageItemActionRunner;
import app.apikeys.ImagePagerPage;
import app.apikeys.ImagePickerCallback;
import app.apikeys.ImageSaveAction;
import app.apikeys.CancelButtonContent;
import app.apikeys.LazyListBuilder;
import app.apikeys.MiscComposables;
import app.apikeys.NoOpAction;
import app.apikeys.RecordPermissionAction;
import app.apikeys.StateItemContent;
import app.apikeys.StateToggleAction;
import app.apikeys.TextButtonContent;
import app.apikeys.TextStateUpdater;
import app.apikeys.ImageViewerTopBarContent;
import app.assistant.ActionDispatcher;
import app.assistant.ActionHandler;
import app.assistant.ChatViewModel;
import app.assistant.UiActionTask;
import app.assistant.UiState;
import app.chat.store.GeneratedImage;
import app.components.VoiceAndGallery;
import app.theme.AppColors;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * The content of the history, image and gallery panels, and the full-screen image viewer.
 */
public final class Panels {
    /** The open panel's content, under its title (kind as in PanelFrame.Section). */
    public static void Content(int kind, UiState state, ChatViewModel viewModel, L.ComposerImpl composer) {
        if (kind == 16) {
            History(state, viewModel, composer);
        } else if (kind == 17) {
            ImagePanel(state, viewModel, composer);
        } else if (kind == 18) {
            Gallery(state, viewModel, composer);
        }
    }

    static Object remember(L.ComposerImpl composer, int key, Function0 initial) {
        composer.startReplaceGroup(key);
        Object value = composer.rememberedValue();
        if (value == L.l_2.Empty) {
            value = initial.invoke();
            composer.updateRememberedValue(value);
        }
        composer.end(false);
        return value;
    }

    static L.MutableState rememberState(L.ComposerImpl composer, int key, Object initial) {
        return (L.MutableState) remember(composer, key, () -> L.d_2.mutableStateOf(initial, L.W_2.i));
    }

    static void button(Function0 onClick, T.ComposableLambdaImpl label, L.ComposerImpl composer) {
        I.y0.TextButton(onClick, null, false, null, null, null, null, null, null, label, composer, 0, 510);
    }

    static T.ComposableLambdaImpl label(String text) {
        return new T.ComposableLambdaImpl(text.hashCode(), new StateItemContent(new k0.ImageVector(text), 15, text), true);
    }

    /** Share and save of an image; saving asks for the storage permission first below Android 10. */
    static ImageActionPair imageActions(ChatViewModel viewModel, L.ComposerImpl composer) {
        Context context = composer.host.getContext();
        L.MutableState pending = rememberState(composer, -31, null);
        c.ManagedActivityResultLauncher launcher = (c.ManagedActivityResultLauncher) remember(composer, -32, () -> new c.ManagedActivityResultLauncher((Activity) context, new LazyListBuilder(pending, viewModel, context, 2)));
        return new ImageActionPair(new ImagePickerCallback(viewModel, context, 0), new ImageSaveAction(context, pending, launcher, viewModel));
    }

    /** "New", then the conversations newest first. */
    static void History(UiState state, ChatViewModel viewModel, L.ComposerImpl composer) {
        button(() -> {
            viewModel.startNewChat();
            return new ActionDispatcher(viewModel, 16).invoke();
        }, ApiKeyComposables.newChatLabel, composer);
        t.LazyDslKt.LazyColumn(s.RowScope.a().then(androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth),
                new LazyListBuilder(state, viewModel, timeFormat(), 0), composer, 0);
    }

    /** The time of a conversation in the history list (and under the header). */
    public static SimpleDateFormat timeFormat() {
        return new SimpleDateFormat("d MMM yyyy, HH:mm", Locale.getDefault());
    }

    /** The prompt (typed, spoken or improved), the image models, "Generate an image", its progress and the result. */
    static void ImagePanel(UiState state, ChatViewModel viewModel, L.ComposerImpl composer) {
        Context context = composer.host.getContext();
        L.MutableState prompt = rememberState(composer, -21, new L0.TextFieldValue(state.imagePrompt, screen.ChatScreenKt.textRange(state.imagePrompt.length(), state.imagePrompt.length()), 4));
        c.ManagedActivityResultLauncher micPermission = (c.ManagedActivityResultLauncher) remember(composer, -22, () -> new c.ManagedActivityResultLauncher((Activity) context, new ActionHandler(viewModel, 5)));
        L.d_2.LaunchedEffect(composer, new TextStateUpdater(state, prompt, null), state.imagePrompt);
        I.OutlinedTextFieldKt.OutlinedTextField(prompt.getValue(), value -> {
            prompt.setValue(value);
            viewModel.setImagePrompt(((L0.TextFieldValue) value).a_3.a);
            return Unit.INSTANCE;
        }, androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth, false, false, null, MiscComposables.imagePromptLabel, null, null, null, null, null, null, false, null, null, null, false, 0, 0, null, null, null, composer, 0, 0, 0, 8257464);
        s.RowKt.Row(androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth, (scope, composerRow, changedRow) -> {
            L.ComposerImpl row = (L.ComposerImpl) composerRow;
            I.y0.IconButton(new RecordPermissionAction(context, micPermission, viewModel, 1), null, false, null, null, (composerIcon, changedIcon) -> {
                I.IconKt.Icon(o0.c_2.getMic(), null, null, 0L, (L.ComposerImpl) composerIcon, 0, 0);
                return Unit.INSTANCE;
            }, row, 0, 0);
            // The label (and the spinner while busy) is white: the button is filled with the accent.
            I.y0.TextButton(() -> {
                viewModel.improvePrompt();
                return Unit.INSTANCE;
            }, androidx.compose.foundation.BackgroundKt.background(X.n_2.a, AppColors.accent, e0.J_2.RectangleShape), false, null, null, null, null, null, null,
                    new T.ComposableLambdaImpl(-24, new TextButtonContent("Improve prompt", state.isImprovingPrompt), true), row, 0, 510);
            return Unit.INSTANCE;
        }, composer, 0);
        s.FlowLayoutKt.FlowRow(androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth, s.j_2.spacedBy(6), s.j_2.spacedBy(2), 0, 0, null, new T.ComposableLambdaImpl(-23, new StateItemContent(state, 2, viewModel), true), composer, 0, 0);
        button(new UiActionTask(state, 6, viewModel), MiscComposables.generateImageLabel, composer);
        if (state.isGeneratingImage) {
            I.ProgressIndicatorKt.CircularProgressIndicator(androidx.compose.foundation.layout.SizeKt.size(X.n_2.a, 28), AppColors.accent, 2, 0L, 0, composer, 0);
        }
        GeneratedImage image = state.lastGenerated;
        if (image != null) {
            ImageActionPair actions = imageActions(viewModel, composer);
            VoiceAndGallery.ImageThumbnail(image, 200, true, () -> {
                viewModel.openViewerForPath(image.path);
                return Unit.INSTANCE;
            }, composer, 0);
            I.TextKt.Text(image.prompt, null, AppColors.textSecondary, a.a_2.getSp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0);
            s.RowKt.Row(androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth, (scope, composerRow, changedRow) -> {
                L.ComposerImpl row = (L.ComposerImpl) composerRow;
                button(new ImageItemActionRunner(actions, image, 0), label("Share"), row);
                button(new ImageItemActionRunner(actions, image, 1), label("Save"), row);
                return Unit.INSTANCE;
            }, composer, 0);
        }
    }

    /** The images (a tap opens the viewer), or how to make the first; a cell's Delete asks first. */
    static void Gallery(UiState state, ChatViewModel viewModel, L.ComposerImpl composer) {
        ImageActionPair actions = imageActions(viewModel, composer);
        L.MutableState target = rememberState(composer, -41, null);
        List images = state.galleryImages;
        VoiceAndGallery.ImageGrid(images, 3, 6, 4, new ActionDispatcher(viewModel, 17), actions.onShare, actions.onSave, new LazyListBuilder(images, viewModel, target, 1), composer, 0);
        if (target.getValue() != null) {
            DeleteImageDialog((GeneratedImage) target.getValue(), target, viewModel, composer);
        }
    }

    /** Asks before an image is deleted; pending holds the image while it asks. */
    static void DeleteImageDialog(GeneratedImage image, L.MutableState pending, ChatViewModel viewModel, L.ComposerImpl composer) {
        I.AlertDialogKt.AlertDialog(new StateToggleAction(pending, 4), new ActionButtonContent(new NoOpAction(0), new ActionHandler(viewModel, 3), image, pending), null,
                new CancelButtonContent(pending, 0), null, DialogComposables.deleteImageTitle, DialogComposables.deleteImageText, composer, 0);
    }

    /**
     * The viewer over the chat: its top bar, the pager of images (a tap shows or hides the bars, a
     * double tap zooms), the details panel and "Open in chat".
     */
    public static void ImageViewer(UiState state, ChatViewModel viewModel, L.ComposerImpl composer) {
        List<GeneratedImage> images = state.viewerImages;
        GeneratedImage image = images.get(Math.min(state.viewerIndex, images.size() - 1));
        ImageActionPair actions = imageActions(viewModel, composer);
        L.MutableState overlayVisible = rememberState(composer, -51, Boolean.TRUE);
        L.MutableState detailsExpanded = rememberState(composer, -52, Boolean.FALSE);
        L.MutableState pendingDelete = rememberState(composer, -53, null);
        V.SnapshotStateMap zoomStates = (V.SnapshotStateMap) remember(composer, -54, V.SnapshotStateMap::new);
        Function0 close = () -> {
            viewModel.closeViewer();
            return Unit.INSTANCE;
        };
        c.BackHandlerKt.BackHandler(true, close, composer, 0);
        w.PagerState pagerState = new w.PagerState(state.viewerIndex);
        boolean overlay = (Boolean) overlayVisible.getValue();
        if (overlay) {
            new ImageViewerTopBarContent(4, pagerState, images, close, image, actions.onShare, actions.onSave, pendingDelete).invoke(new l.AnimatedVisibilityScope(), composer, 0);
        }
        w.PagerKt.HorizontalPager(pagerState, s.RowScope.a().then(androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth), new ImagePagerPage(images, zoomStates, overlayVisible), composer, 0);
        if (overlay) {
            new DetailsVisibilityContent(image, 0, detailsExpanded).invoke(new l.AnimatedVisibilityScope(), composer, 0);
            if (image.conversationId != null) {
                button(() -> {
                    viewModel.openConversation(image.conversationId);
                    return Unit.INSTANCE;
                }, DialogComposables.openInChatLabel, composer);
            }
        }
        if (pendingDelete.getValue() != null) {
            DeleteImageDialog((GeneratedImage) pendingDelete.getValue(), pendingDelete, viewModel, composer);
        }
    }
}
