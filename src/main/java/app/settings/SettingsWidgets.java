/*
 * Builds the settings panel's pieces with Compose: a section title, a switch row, a key field, and
 * three sections covering models, images and answers, and the keys folder. Each section reads a
 * UiState and sends what the user does to the ChatViewModel, either directly or through small
 * action objects, so the view model owns every change. Local form state comes from rememberState,
 * and folder launchers come from folderPicker. Both are held in the composer's remembered slots,
 * which are matched by call order, so each set sits in a replace group with its own fixed negative
 * key and is reached the same way on every composition.
 */
package app.settings;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import app.apikeys.OpenFolderPickerAction;
import app.apikeys.ComposeLambdas;
import app.apikeys.ConfiguredStatusText;
import app.apikeys.DialogContent;
import app.apikeys.ImagePickerCallback;
import app.apikeys.ModelToggleHandler;
import app.apikeys.SaveCustomModel;
import app.apikeys.ScannableAnswersToggle;
import app.apikeys.SettingsComposables;
import app.apikeys.StateItemContent;
import app.apikeys.StateToggleAction;
import app.apikeys.TextSetter;
import app.assistant.ActionHandler;
import app.assistant.ChatViewModel;
import app.assistant.UiActionTask;
import app.assistant.UiState;
import app.chat.store.ChatModel;
import app.chat.store.ModelCatalog;
import app.chat.store.ModelProvider;
import app.theme.AppColors;

import java.util.Collections;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Parts of the settings panel (MultiCaseCallback kind 1 lays it out).
 */
public final class SettingsWidgets {
    public static void SectionTitle(String text, L.ComposerImpl composer, int changed) {
        X.Modifier modifier = androidx.compose.foundation.layout.PaddingKt.padding(X.n_2.a, 0.0f, 12, 0.0f, 4, 5);
        I.TextKt.Text(text, modifier, AppColors.textPrimary, a.a_2.getSp(15), null, K0.FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0);
    }

    public static void SwitchRow(String title, String subtitle, boolean checked, Function1 onCheckedChange, L.ComposerImpl composer, int changed) {
        // The title and subtitle stack in a column on the left, and the switch follows in the same
        // row. onCheckedChange is handed straight to the switch, so the row itself keeps no
        // checked state.
        s.RowKt.Row(androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth, (scope, composerArg, changedArg) -> {
            L.ComposerImpl row = (L.ComposerImpl) composerArg;
            s.ColumnKt.Column(s.RowScope.a(), (columnScope, composerColumn, changedColumn) -> {
                L.ComposerImpl column = (L.ComposerImpl) composerColumn;
                I.TextKt.Text(title, null, AppColors.textPrimary, a.a_2.getSp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, column, 0, 0, 0);
                I.TextKt.Text(subtitle, null, AppColors.textSecondary, a.a_2.getSp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, column, 0, 0, 0);
                return Unit.INSTANCE;
            }, row, 0);
            I.SwitchKt.Switch(checked, onCheckedChange, null, row, 0);
            return Unit.INSTANCE;
        }, composer, 0);
    }

    /** A key's field, and under it whether a key is stored. */
    public static void ApiKeyField(String label, String draft, boolean hasStoredKey, Function1 onValueChange, L.ComposerImpl composer, int changed) {
        I.OutlinedTextFieldKt.OutlinedTextField(draft, onValueChange, androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth, false, false, null, new T.ComposableLambdaImpl(-5, new app.apikeys.DialogContent(label, 2), true),
                null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 0, 0, 0, 8257464);
        // The status line is rebuilt from both the draft and the stored flag on each composition,
        // so it follows the typing without any state of its own here.
        new ConfiguredStatusText(draft, hasStoredKey).invoke(composer, 0);
    }

    /** The folder picker, remembered; the picked folder goes to ImagePickerCallback of that kind (1 keys, 2 image saves). */
    static c.ManagedActivityResultLauncher folderPicker(ChatViewModel viewModel, int kind, L.ComposerImpl composer) {
        // The group key is -kind, so the keys picker (kind 1, key -1) and the image-save picker
        // (kind 2, key -2) keep separate remembered launchers. SettingsBlock's form uses -3, so
        // none of these keys collide.
        composer.startReplaceGroup(-kind);
        Object launcher = composer.rememberedValue();
        // The launcher is built only while the slot is still empty, so later compositions reuse
        // the same one. The host context must be an Activity, or the cast throws
        // ClassCastException.
        if (launcher == L.l_2.Empty) {
            Context context = composer.host.getContext();
            launcher = new c.ManagedActivityResultLauncher((Activity) context, new ImagePickerCallback(viewModel, context, kind));
            composer.updateRememberedValue(launcher);
        }
        composer.end(false);
        return (c.ManagedActivityResultLauncher) launcher;
    }

    /**
     * This opens no group of its own: it takes the next slot in call order, so callers must keep
     * their calls in a fixed order. The initial value is used only on the first composition, and
     * values passed in later are ignored.
     */
    static L.MutableState rememberState(Object initial, L.ComposerImpl composer) {
        Object state = composer.rememberedValue();
        if (state == L.l_2.Empty) {
            state = L.d_2.mutableStateOf(initial, L.W_2.i);
            composer.updateRememberedValue(state);
        }
        return (L.MutableState) state;
    }

    static void button(Function0 onClick, T.ComposableLambdaImpl label, L.ComposerImpl composer) {
        I.y0.TextButton(onClick, null, false, null, null, null, null, null, null, label, composer, 0, 510);
    }

    static void note(String text, L.ComposerImpl composer) {
        I.TextKt.Text(text, null, AppColors.textSecondary, a.a_2.getSp(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0);
    }

    static X.Modifier fillMaxWidth() {
        return androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth;
    }

    /** The models: the live Groq check, each model's switch and nickname, and the custom model form. */
    public static void SettingsBlock(UiState state, ChatViewModel viewModel, L.ComposerImpl composer, int changed) {
        SectionTitle("Models", composer, 6);
        button(() -> {
            viewModel.checkLiveModels();
            return Unit.INSTANCE;
        }, ComposeLambdas.checkLiveModelsLabel, composer);
        // Each model from the catalog, custom models included, gets a row with its name, an
        // optional Remove button and an enable switch, followed by a nickname field.
        for (Object item : ModelCatalog.selectModels(new ActionHandler(viewModel, 0), Collections.emptySet(), state.customModels)) {
            ChatModel model = (ChatModel) item;
            s.RowKt.Row(fillMaxWidth(), (scope, composerRow, changedRow) -> {
                L.ComposerImpl row = (L.ComposerImpl) composerRow;
                I.TextKt.Text(model.getDisplayName(), s.RowScope.a(), AppColors.textPrimary, a.a_2.getSp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, row, 0, 0, 0);
                // Only models found in state.customModels can be removed here; built-in models
                // show no Remove button.
                if (state.customModels.contains(model)) {
                    button(() -> {
                        viewModel.removeCustomModel(model);
                        return Unit.INSTANCE;
                    }, ComposeLambdas.removeModelLabel, row);
                }
                // The switch is on unless the model's id is in disabledModelIds, so a model with
                // no entry there shows as enabled. ModelToggleHandler kind 0 takes the switch, and
                // kind 1 below takes the nickname edits.
                I.SwitchKt.Switch(!state.disabledModelIds.contains(model.id), new ModelToggleHandler(viewModel, model, 0), null, row, 0);
                return Unit.INSTANCE;
            }, composer, 0);
            // A model with no draft nickname shows an empty field instead of null.
            Object nickname = state.draftNicknames.get(model.id);
            I.OutlinedTextFieldKt.OutlinedTextField(nickname == null ? "" : nickname, new ModelToggleHandler(viewModel, model, 1), fillMaxWidth(), false, false, null, ComposeLambdas.nicknameLabel,
                    null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 0, 0, 0, 8257464);
        }
        // Group -3 holds the four form states together, so their slots stay in place whether the
        // form is open or closed.
        composer.startReplaceGroup(-3);
        L.MutableState visible = rememberState(Boolean.FALSE, composer);
        L.MutableState provider = rememberState(ModelProvider.GROQ, composer);
        L.MutableState apiModel = rememberState("", composer);
        L.MutableState label = rememberState("", composer);
        composer.end(false);
        // While the form is hidden, only the add button is drawn and the method returns, so the
        // chips, fields and buttons below are skipped. The four states keep their values in the
        // meantime.
        if (!(Boolean) visible.getValue()) {
            button(new StateToggleAction(visible, 0), ComposeLambdas.addCustomModelLabel, composer);
            return;
        }
        s.RowKt.Row(fillMaxWidth(), (scope, composerRow, changedRow) -> {
            // One chip is drawn per provider entry. The chip whose entry is the very object held
            // in provider (GROQ on first composition) is shown as selected.
            for (Object entry : ModelProvider.entries) {
                I.ChipKt.FilterChip(provider.getValue() == entry, new UiActionTask(entry, 12, provider), new T.ComposableLambdaImpl(-4, new DialogContent(entry, 3), true),
                        null, false, null, null, null, null, null, null, null, (L.ComposerImpl) composerRow, 384, 0);
            }
            return Unit.INSTANCE;
        }, composer, 0);
        I.OutlinedTextFieldKt.OutlinedTextField(apiModel.getValue(), new TextSetter(apiModel, 0), fillMaxWidth(), false, false, null, ComposeLambdas.modelIdLabel,
                null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 0, 0, 0, 8257464);
        I.OutlinedTextFieldKt.OutlinedTextField(label.getValue(), new TextSetter(label, 1), fillMaxWidth(), false, false, null, ComposeLambdas.labelFieldLabel,
                null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 0, 0, 0, 8257464);
        s.RowKt.Row(fillMaxWidth(), (scope, composerRow, changedRow) -> {
            // Save receives all four states: the two typed texts, the provider and the visibility
            // flag. Cancel receives only the visibility flag.
            button(new SaveCustomModel(viewModel, apiModel, label, provider, visible), ComposeLambdas.addToCatalogLabel, (L.ComposerImpl) composerRow);
            button(new StateToggleAction(visible, 1), SettingsComposables.cancelLabel, (L.ComposerImpl) composerRow);
            return Unit.INSTANCE;
        }, composer, 0);
    }

    /** Images and answers: the image model, scannable answers, and the folder images are saved to. */
    public static void SettingsPanel(UiState state, ChatViewModel viewModel, L.ComposerImpl composer, int changed) {
        SectionTitle("Image model", composer, 6);
        // The image-model choices come from StateItemContent kind 2, which is given the whole
        // state and the view model, and are laid out in a wrapping row.
        s.FlowLayoutKt.FlowRow(fillMaxWidth(), new s.g_2(6, true, new s.i_2(2, 1)), s.j_2.spacedBy(2), 0, 0, null, new T.ComposableLambdaImpl(-6, new StateItemContent(state, 2, viewModel), true), composer, 0, 56);
        // The switch's new value is not read here; the toggle is built from state.scannableAnswers
        // as currently shown and then invoked.
        SwitchRow("Scannable answers", "Short answers in bullets, made to be scanned; off for fuller prose.", state.scannableAnswers,
                checked -> new ScannableAnswersToggle(viewModel, state.scannableAnswers).invoke(), composer, 0);
        SectionTitle("Save folder", composer, 6);
        // The picker is taken before the branch, so its remembered slot is made on every
        // composition whichever branch runs.
        c.ManagedActivityResultLauncher picker = folderPicker(viewModel, 2, composer);
        // With no save folder set, a hint and a choose button (action kind 2) show. Once a folder
        // is set, its name shows with buttons to change it (kind 1) or to switch to the pictures
        // folder.
        if (state.saveTreeUri == null) {
            new DialogContent(state, 1).invoke(composer, 0);
            button(new OpenFolderPickerAction(picker, 2), ComposeLambdas.chooseFolderLabel, composer);
        } else {
            // Only the last path segment of the tree URI is shown, not the whole URI.
            note(Uri.parse(state.saveTreeUri).getLastPathSegment(), composer);
            s.RowKt.Row(fillMaxWidth(), (scope, composerRow, changedRow) -> {
                button(new OpenFolderPickerAction(picker, 1), ComposeLambdas.changeFolderLabel, (L.ComposerImpl) composerRow);
                button(() -> {
                    viewModel.usePicturesFolder();
                    return Unit.INSTANCE;
                }, ComposeLambdas.usePicturesFolderLabel, (L.ComposerImpl) composerRow);
                return Unit.INSTANCE;
            }, composer, 0);
        }
    }

    /** The keys folder: link one, read its keys again, or unlink it. */
    public static void SettingsGroup(UiState state, ChatViewModel viewModel, L.ComposerImpl composer, int changed) {
        // Picker kind 1 sends the chosen folder to ImagePickerCallback kind 1. It is taken first
        // and unconditionally so that its slot stays stable across both states.
        c.ManagedActivityResultLauncher picker = folderPicker(viewModel, 1, composer);
        ComposeLambdas.keysFolderHint.invoke(composer, 0);
        if (state.keysTreeUri != null) {
            note("Linked: " + Uri.parse(state.keysTreeUri).getLastPathSegment(), composer);
        }
        s.RowKt.Row(fillMaxWidth(), (scope, composerRow, changedRow) -> {
            L.ComposerImpl row = (L.ComposerImpl) composerRow;
            // When no folder is linked, a single link button shows. When one is linked, re-import
            // reads its keys again and unlink drops it.
            if (state.keysTreeUri == null) {
                button(new OpenFolderPickerAction(picker, 0), ComposeLambdas.linkKeysFolderLabel, row);
            } else {
                button(() -> {
                    viewModel.importKeys();
                    return Unit.INSTANCE;
                }, ComposeLambdas.reimportLabel, row);
                button(() -> {
                    viewModel.unlinkKeysFolder();
                    return Unit.INSTANCE;
                }, ComposeLambdas.unlinkLabel, row);
            }
            return Unit.INSTANCE;
        }, composer, 0);
        // The import status, when set, stays under the buttons whether or not a folder is linked.
        if (state.keysImportStatus != null) {
            note(state.keysImportStatus, composer);
        }
    }
}
