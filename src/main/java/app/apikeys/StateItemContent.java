/*
 * Emits one settings-screen piece chosen by kind. The pieces are a header column with model chips,
 * chip rows for image models, speech modes and web search modes, whole sections handed to
 * SettingsWidgets, per-provider key fields, and an icon-plus-label button row. Each invoke casts
 * the two stored payloads to the types its case expects, tests the changed mask against the
 * composer's skipping flag, and otherwise emits UI through the composer. Click and edit callbacks
 * are cached with rememberedValue and updateRememberedValue inside startReplaceGroup/end(false)
 * pairs, and are rebuilt only when the view model or the entry they target changes. Kind 1 nests a
 * kind 0 instance for its chips, sharing state and view model.
 */
package app.apikeys;

import I.TextKt;

import androidx.compose.foundation.layout.FillElement;

import app.assistant.ActionDispatcher;
import app.assistant.ChatViewModel;
import app.assistant.UiActionTask;
import app.assistant.UiState;
import app.chat.store.ChatModel;
import app.chat.store.ImageModel;
import app.chat.store.SttConfig;
import app.chat.store.WebSearchMode;
import app.settings.SettingsWidgets;
import app.support.ComposeSupport;
import app.support.MemberReference;
import app.theme.AppColors;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Composable content lambdas of the settings screen; {@code kind} selects which one is drawn.
 */
public final class StateItemContent implements Function3 {
    /**
     * Selects which body invoke draws. Values 0 to 14 have their own case, and every other value
     * falls through to the TextButton row in default.
     */
    public final int kind;
    /**
     * Holds the first constructor argument. Kinds 0 to 14 cast it to UiState, while default casts
     * it to k0.ImageVector, so the type must match the kind or invoke throws ClassCastException.
     */
    public final Object stateOrIcon;
    /**
     * Holds the second constructor argument. Kinds 0 to 14 cast it to ChatViewModel, while default
     * casts it to String.
     */
    public final Object viewModelOrLabel;

    /**
     * The argument order is (first, kind, second), and first lands in stateOrIcon. Swapping the
     * payloads at a call site only fails later, at the cast inside invoke.
     */
    public StateItemContent(Object first, int kind, Object second) {
        // The fields are set only here and are final, so one instance always draws the same kind
        // with the same payloads. A newer UiState needs a new StateItemContent.
        this.kind = kind;
        this.stateOrIcon = first;
        this.viewModelOrLabel = second;
    }

    @Override
    public final Object invoke(Object scope, Object composerObject, Object changedObject) {
        // Every case returns Unit.INSTANCE. The nested cast types of scope differ per case: FlowRow
        // cases (0, 2), list item cases (1, 3–14) and the TextButton row (default).
        switch (this.kind) {
            // Kind 0 emits one FilterChip per entry of state.availableModels into the FlowRow that
            // kind 1 sets up. An empty list emits nothing, but kind 1 never nests kind 0 in that
            // case because its empty branch draws a button instead.
            case 0: {
                s.FlowRowScope flowRowScope = (s.FlowRowScope) scope;
                L.ComposerImpl composer = (L.ComposerImpl) composerObject;
                // A bit mask. With 0x11 = 17, which is bits 0 and 4, a masked value of 16 means
                // bit 4 is set and bit 0 is clear. Only then, and if composer.getSkipping() also holds, is
                // the body skipped.
                int changed = ((Number) changedObject).intValue();
                // A null receiver throws here, before any group is touched. Every case opens with
                // the same check.
                Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
                // Nothing changed and the composer may skip this group.
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    // Skipping keeps the chips from the last composition as they are, so no
                    // callback is rebuilt and no state is read.
                    composer.skipToGroupEnd();
                } else {
                    // The payload is cast once per pass. A ClassCastException here means the
                    // instance was built with something other than a UiState first.
                    UiState state = (UiState) this.stateOrIcon;
                    // Selection compares id rather than the ChatModel instance, so an equal
                    // id from a different object still shows as selected. This requires
                    // state.selectedModel to be non-null while the list is non-empty.
                    for (ChatModel model : (List<ChatModel>) state.availableModels) {
                        boolean selected = Intrinsics.areEqual(model.id, state.selectedModel.id);
                        // Every model opens a group with the same key, so the composer matches
                        // each cached callback by the chip's position. If the list is reordered,
                        // changed(model) sees a different model at that slot and the callback is
                        // rebuilt.
                        composer.startReplaceGroup(1381709161);
                        // The payload is re-cast on each iteration but is the same object for
                        // every chip. changedInstance(viewModel) therefore reports true only when
                        // a new StateItemContent carries a different view model.
                        ChatViewModel viewModel = (ChatViewModel) this.viewModelOrLabel;
                        // The non-short-circuit | makes both composer.h and composer.f run on
                        // every pass. Changing it to || would drop the second call whenever the
                        // first returns true.
                        boolean invalid = composer.changedInstance(viewModel) | composer.changed(model);
                        Object value = composer.rememberedValue();
                        // A new ModelSelectAction is built only when the viewModel or this model
                        // changed, or when rememberedValue() returned L.l_2.Empty. Otherwise the stored callback is
                        // reused.
                        if (invalid || value == L.l_2.Empty) {
                            // The new callback captures both the viewModel and this model, so
                            // clicking a chip selects the model it was built for. The 0 becomes
                            // the action's kind field.
                            value = new ModelSelectAction(viewModel, model, 0);
                            composer.updateRememberedValue(value);
                        }
                        // The cast holds because this slot only ever receives the
                        // ModelSelectAction written above.
                        Function0 onClick = (Function0) value;
                        // Each composer.startReplaceGroup(...) in this loop is closed by composer.end(false) before
                        // the chip is emitted. The pair repeats once per model, so both calls must
                        // stay inside the loop.
                        composer.end(false);
                        // The label is ItemContent(model, 1), wrapped in a remembered composable
                        // lambda under a fixed key. selected decides which chip appears checked.
                        I.ChipKt.FilterChip(selected, onClick, T.ComposableLambdaKt.rememberComposableLambda(647226983, new ItemContent(model, 1), composer), null, false, null, null, null, null, null, null, null, composer, 384, 0);
                    }
                }
                return Unit.INSTANCE;
            }
            // Kind 1 is a list item holding a centred header: a logo, a title and a subtitle.
            // Below them it shows either a button when no models are available, or a Model
            // caption, the chip row and the selected model's name. For example, with three models
            // the else branch runs and the nested kind 0 draws three chips.
            case 1: {
                t.LazyItemScope itemScope = (t.LazyItemScope) scope;
                L.ComposerImpl composer = (L.ComposerImpl) composerObject;
                int changed = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    X.n_2 modifierCompanion = X.n_2.a;
                    FillElement fillMaxWidth = androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth;
                    // This column spans the full width and holds the logo, titles and either the
                    // model chips or the retry button.
                    X.Modifier columnModifier = androidx.compose.foundation.layout.PaddingKt.padding(fillMaxWidth, 0.0f, 28, 0.0f, 0.0f, 13);
                    X.g_2 horizontalAlignment = X.Alignment.CenterHorizontally;
                    // A Top arrangement with CenterHorizontally alignment stacks the children
                    // downward and centres each one across the full width.
                    s.u_2 measurePolicy = s.s_2.columnMeasurePolicy(s.j_2.Top, horizontalAlignment, composer, 48);
                    // keyHash and the local map are read before startNode, and are applied to the
                    // node just after it is created or reused.
                    int keyHash = composer.compositeKeyHash;
                    L.n0_2 localMap = composer.getCurrentCompositionLocalMap();
                    X.Modifier materialized = X.ComposedModifierKt.materializeModifier(composer, columnModifier);
                    w0.i_2 nodeConstructor = w0.j_2.Constructor;
                    // composer.startNode() opens the column that composer.end(true) closes at the end of
                    // this branch. Every startReplaceGroup/end(false) pair in between must stay balanced within it.
                    composer.startNode();
                    // Only a first composition creates the node. Later passes reuse it and only
                    // re-apply the properties set below.
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    // The measure policy and locals are set on every pass that is not skipped,
                    // whether the node is new or reused.
                    L.d_2.set(composer, w0.j_2.SetMeasurePolicy, measurePolicy);
                    L.d_2.set(composer, w0.j_2.SetResolvedCompositionLocals, localMap);
                    w0.h_2 setKeyHash = w0.j_2.SetCompositeKeyHash;
                    // The key hash is applied only when composer.inserting holds or when rememberedValue() differs from
                    // keyHash, so an unchanged hash costs no write.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        ComposeSupport.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    L.d_2.set(composer, w0.j_2.SetModifier, materialized);
                    j0.Painter painter = H2.l_2.M(composer);
                    // The logo starts as a square of size 56, which is clipped to CircleShape
                    // below.
                    X.Modifier logoSize = androidx.compose.foundation.layout.SizeKt.size(modifierCompanion, 56);
                    z.RoundedCornerShape shape = z.RoundedCornerShapeKt.CircleShape;
                    // Clipping to the circle comes before the white fill, so the rectangular
                    // background shows as a circle. The 1-wide border in AppColors.border then
                    // follows the same circle.
                    X.Modifier logoModifier = n.BorderKt.border(androidx.compose.foundation.BackgroundKt.background(a.a_2.clip(logoSize, shape), e0.u_2.White, e0.J_2.RectangleShape),
                            1, AppColors.border, shape);
                    // This value is used twice: as the logo's inner padding and as the spacer
                    // after the model chips. Changing it moves both.
                    float padding = 8;
                    // ContentScale.Fit scales the painter to fit inside the padded circle without
                    // cropping. The null description gives the image no spoken label.
                    l1.ImageKt.Image(painter, null, androidx.compose.foundation.layout.PaddingKt.padding(logoModifier, padding), null, u0.ContentScale.Fit, 0.0f, null, composer, 24624, 104);
                    // Spacers of 10 and 4 separate the logo, the title and the subtitle.
                    s.SpacerKt.Spacer(composer, androidx.compose.foundation.layout.SizeKt.height(modifierCompanion, 10));
                    K0.FontWeight bold = K0.FontWeight.SemiBold;
                    long titleSize = a.a_2.getSp(18);
                    long titleColor = AppColors.textPrimary;
                    // The title and subtitle are fixed text and are drawn the same whether or not
                    // models are available.
                    TextKt.Text("QuickKnow", null, titleColor, titleSize, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026);
                    s.SpacerKt.Spacer(composer, androidx.compose.foundation.layout.SizeKt.height(modifierCompanion, 4));
                    long subtitleSize = a.a_2.getSp(13);
                    long secondaryColor = AppColors.textSecondary;
                    TextKt.Text("Fast answers · type or hold mic", null, secondaryColor, subtitleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
                    UiState state = (UiState) this.stateOrIcon;
                    // Only this flag chooses the branch. An empty list shows a single button
                    // instead of the model chips and the selected-model caption.
                    boolean empty = state.availableModels.isEmpty();
                    // The view model is cast once and used by whichever branch runs, either for
                    // the button callback or for the nested kind 0.
                    ChatViewModel viewModel = (ChatViewModel) this.viewModelOrLabel;
                    // Each branch opens its own startReplaceGroup group with a distinct key and closes it before
                    // composer.end(true). Dropping either end(false) unbalances the column.
                    if (empty) {
                        composer.startReplaceGroup(-1615630475);
                        // A 12 spacer separates the subtitle from the button.
                        s.SpacerKt.Spacer(composer, androidx.compose.foundation.layout.SizeKt.height(modifierCompanion, 12));
                        // This nested group holds only the button's callback cache and is closed
                        // by the first end(false) below. The second end(false) closes the branch
                        // group.
                        composer.startReplaceGroup(1194812175);
                        boolean invalid = composer.changedInstance(viewModel);
                        Object value = composer.rememberedValue();
                        if (invalid || value == L.l_2.Empty) {
                            // The callback here depends only on the viewModel, so it is rebuilt
                            // only when that instance changes or nothing is stored yet.
                            value = new ActionDispatcher(viewModel, 15);
                            composer.updateRememberedValue(value);
                        }
                        // The cast holds because this slot only ever receives the ActionDispatcher
                        // written above.
                        Function0 onClick = (Function0) value;
                        composer.end(false);
                        // The button's content is the ButtonContents.emptyModelsContent field,
                        // passed as it is, so no lambda is built per pass.
                        I.y0.TextButton(onClick, null, false, null, null, null, null, null, null, ButtonContents.emptyModelsContent, composer, 805306368, 510);
                        composer.end(false);
                    } else {
                        // With at least one model, this branch draws a 14 spacer, the Model
                        // caption, a 6 spacer, the chips, an 8 spacer and the selected name, in
                        // that order.
                        composer.startReplaceGroup(-1615337959);
                        s.SpacerKt.Spacer(composer, androidx.compose.foundation.layout.SizeKt.height(modifierCompanion, 14));
                        TextKt.Text("Model", null, secondaryColor, a.a_2.getSp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
                        // The same 6 is used as the gap above the chips and as the spacing inside
                        // the FlowRow arrangement.
                        float chipSpacing = 6;
                        s.SpacerKt.Spacer(composer, androidx.compose.foundation.layout.SizeKt.height(modifierCompanion, chipSpacing));
                        // The chips come from a nested StateItemContent of kind 0 that shares this
                        // state and viewModel. Kind 0 casts the first argument to UiState and the
                        // second to ChatViewModel, so this order must be kept.
                        s.FlowLayoutKt.FlowRow(fillMaxWidth, new s.g_2(chipSpacing, true, new s.i_2(2, 1)), s.j_2.spacedBy(2), 0, 0, null,
                                T.ComposableLambdaKt.rememberComposableLambda(-307642406, new StateItemContent(state, 0, viewModel), composer), composer, 1573302, 56);
                        s.SpacerKt.Spacer(composer, androidx.compose.foundation.layout.SizeKt.height(modifierCompanion, padding));
                        // state.selectedModel is dereferenced here and in kind 0, so it must be
                        // non-null whenever availableModels is non-empty.
                        String modelName = state.selectedModel.getDisplayName();
                        long nameSize = a.a_2.getSp(11);
                        // The name is drawn below the chips in AppColors.accent at size 11,
                        // matching whichever chip kind 0 marks as selected.
                        TextKt.Text(modelName, null, AppColors.accent, nameSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
                        composer.end(false);
                    }
                    // This closes the column node started above. It runs on both branches, after
                    // each has ended its own groups.
                    composer.end(true);
                }
                return Unit.INSTANCE;
            }
            // Kind 2 is FlowRow content with one FilterChip per ImageModel entry. The chip
            // matching state.imageModel is shown as selected.
            case 2: {
                s.FlowRowScope flowRowScope = (s.FlowRowScope) scope;
                L.ComposerImpl composer = (L.ComposerImpl) composerObject;
                int changed = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // One chip is drawn per ImageModel entry, in declaration order. Selection is
                    // an identity check, which is exact for enum constants.
                    for (ImageModel imageModel : (Iterable<ImageModel>) ImageModel.entries) {
                        // The payload is re-cast on each iteration, and every cast yields the same
                        // UiState.
                        boolean selected = ((UiState) this.stateOrIcon).imageModel == imageModel;
                        composer.startReplaceGroup(-299378274);
                        // The same view model backs every image-model chip.
                        ChatViewModel viewModel = (ChatViewModel) this.viewModelOrLabel;
                        // Both composer.h and composer.f run because of the non-short-circuit |.
                        // The callback is keyed on both the viewModel and the image model.
                        boolean invalid = composer.changedInstance(viewModel) | composer.changed(imageModel);
                        Object value = composer.rememberedValue();
                        if (invalid || value == L.l_2.Empty) {
                            // The callback captures the viewModel and this image model, so each
                            // chip's click acts on its own entry.
                            value = new UiActionTask(viewModel, imageModel, 7);
                            composer.updateRememberedValue(value);
                        }
                        Function0 onClick = (Function0) value;
                        composer.end(false);
                        // Each chip's label is DialogContent(imageModel, 0), built from its own
                        // entry under a fixed lambda key.
                        I.ChipKt.FilterChip(selected, onClick, T.ComposableLambdaKt.rememberComposableLambda(1794178612, new DialogContent(imageModel, 0), composer), null, false, null, null, null, null, null, null, null, composer, 384, 0);
                    }
                }
                return Unit.INSTANCE;
            }
            // Kind 3 is the speech-to-text item. It shows a section title, a row of chips for
            // every SttConfig entry, a fixed hint line and a switch for sending voice messages
            // automatically.
            case 3: {
                t.LazyItemScope itemScope = (t.LazyItemScope) scope;
                L.ComposerImpl composer = (L.ComposerImpl) composerObject;
                int changed = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                // This is the same skip test as the other cases, inverted: the render branch comes
                // first and composer.skipToGroupEnd() sits in the else.
                if ((changed & 0x11) != 16 || !composer.getSkipping()) {
                    // The title is emitted before the row node starts, so it sits outside the row
                    // rather than inside it.
                    SettingsWidgets.SectionTitle("Voice STT", composer, 6);
                    s.g_2 spacing = s.j_2.spacedBy(6);
                    X.n_2 modifierCompanion = X.n_2.a;
                    s.d0_2 measurePolicy = s.c0_2.rowMeasurePolicy(spacing, X.Alignment.Top, composer, 6);
                    int keyHash = composer.compositeKeyHash;
                    L.n0_2 localMap = composer.getCurrentCompositionLocalMap();
                    X.Modifier materialized = X.ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                    w0.i_2 nodeConstructor = w0.j_2.Constructor;
                    // The row node opened here holds only the chips. The hint and the switch come
                    // after its end(true), so they are not part of it.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    L.d_2.set(composer, w0.j_2.SetMeasurePolicy, measurePolicy);
                    L.d_2.set(composer, w0.j_2.SetResolvedCompositionLocals, localMap);
                    w0.h_2 setKeyHash = w0.j_2.SetCompositeKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        ComposeSupport.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    L.d_2.set(composer, w0.j_2.SetModifier, materialized);
                    // The loop's startReplaceGroup groups sit inside this outer group. The two closing calls after
                    // the loop close this group and then the row opened by composer.startNode().
                    composer.startReplaceGroup(283473377);
                    // Entries come out in declaration order, one chip each.
                    Iterator iterator = SttConfig.entries.iterator();
                    // This is read once and reused for every chip in the loop and for the switch
                    // callback below it.
                    L.W_2 emptyValue = L.l_2.Empty;
                    // Both payloads are cast once before the loop here, whereas kinds 0 and 2
                    // re-cast inside it.
                    ChatViewModel viewModel = (ChatViewModel) this.viewModelOrLabel;
                    UiState state = (UiState) this.stateOrIcon;
                    while (iterator.hasNext()) {
                        SttConfig sttMode = (SttConfig) iterator.next();
                        // Exactly one chip is selected at a time, because sttMode holds a single
                        // SttConfig entry.
                        boolean selected = state.sttMode == sttMode;
                        // Each chip opens one group under the same key, nested in the outer group
                        // opened above.
                        composer.startReplaceGroup(368278538);
                        boolean invalid = composer.changedInstance(viewModel) | composer.changed(sttMode);
                        Object value = composer.rememberedValue();
                        if (invalid || value == emptyValue) {
                            // The callback captures the viewModel and this SttConfig entry, so
                            // each chip's click acts on its own mode.
                            value = new UiActionTask(viewModel, sttMode, 13);
                            composer.updateRememberedValue(value);
                        }
                        Function0 onClick = (Function0) value;
                        composer.end(false);
                        // The label is DialogContent(sttMode, 4), built from the chip's own entry.
                        I.ChipKt.FilterChip(selected, onClick, T.ComposableLambdaKt.rememberComposableLambda(471123162, new DialogContent(sttMode, 4), composer), null, false, null, null, null, null, null, null, null, composer, 384, 0);
                    }
                    composer.end(false);
                    composer.end(true);
                    long hintSize = a.a_2.getSp(11);
                    long hintColor = AppColors.textSecondary;
                    // This hint is fixed text. It does not follow state.sttMode and is drawn under
                    // every mode.
                    TextKt.Text("Auto: Groq Whisper → CF Whisper → local SpeechRecognizer",
                            androidx.compose.foundation.layout.PaddingKt.padding(modifierCompanion, 0.0f, 4, 0.0f, 0.0f, 13), hintColor, hintSize, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3510, 0, 131056);
                    // This is read from the same UiState as sttMode, so the chips and the switch
                    // show one consistent snapshot.
                    boolean autoSend = state.autoSendVoice;
                    composer.startReplaceGroup(865150185);
                    // The switch callback is a member reference on the viewModel alone, so it is
                    // rebuilt only when the viewModel changes, never when autoSendVoice flips.
                    boolean invalid = composer.changedInstance(viewModel);
                    Object value = composer.rememberedValue();
                    if (invalid || value == emptyValue) {
                        // The reference names setAutoSendVoice with the descriptor (Z)V, which
                        // takes one boolean and returns nothing. It is handed to SwitchRow as a
                        // Function1.
                        value = new MemberReference(1, viewModel, ChatViewModel.class, "setAutoSendVoice", "setAutoSendVoice(Z)V", 0, 6);
                        composer.updateRememberedValue(value);
                    }
                    // This closes the switch's cache group, opened by
                    // startReplaceGroup(865150185), before SwitchRow draws.
                    composer.end(false);
                    // The switch receives autoSend as read above and the cached setter reference
                    // as its change callback.
                    SettingsWidgets.SwitchRow("Send voice message automatically",
                            "Sends as soon as you stop recording — turn off to edit first.", autoSend, (Function1) value,
                            composer, 54);
                } else {
                    // Skipping leaves the title, chips, hint and switch from the last composition
                    // in place.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kind 4 renders SettingsWidgets.SettingsBlock. Like kinds 5 and 6, it keeps no
            // remembered value of its own, so it opens no replace group.
            case 4: {
                t.LazyItemScope itemScope = (t.LazyItemScope) scope;
                L.ComposerImpl composer = (L.ComposerImpl) composerObject;
                int changed = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Cases 4, 5 and 6 hand the whole state and viewModel to a SettingsWidgets
                    // composable and emit nothing else.
                    ChatViewModel viewModel = (ChatViewModel) this.viewModelOrLabel;
                    SettingsWidgets.SettingsBlock((UiState) this.stateOrIcon, viewModel, composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                t.LazyItemScope itemScope = (t.LazyItemScope) scope;
                L.ComposerImpl composer = (L.ComposerImpl) composerObject;
                int changed = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ChatViewModel viewModel = (ChatViewModel) this.viewModelOrLabel;
                    // Only the callee differs from kind 4: here it is SettingsPanel.
                    SettingsWidgets.SettingsPanel((UiState) this.stateOrIcon, viewModel, composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                t.LazyItemScope itemScope = (t.LazyItemScope) scope;
                L.ComposerImpl composer = (L.ComposerImpl) composerObject;
                int changed = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ChatViewModel viewModel = (ChatViewModel) this.viewModelOrLabel;
                    // Here it is SettingsGroup. The skip test and the casts match kinds 4 and 5.
                    SettingsWidgets.SettingsGroup((UiState) this.stateOrIcon, viewModel, composer, 0);
                }
                return Unit.INSTANCE;
            }
            // Kind 7 is the first key-field item. It reads a draft string and a has-flag from
            // state, caches a setter reference keyed only on the viewModel, and emits
            // SettingsWidgets.ApiKeyField. Kinds 8, 9, 10, 12 and 13 repeat this with other
            // fields, while kind 11 differs.
            case 7: {
                t.LazyItemScope itemScope = (t.LazyItemScope) scope;
                L.ComposerImpl composer = (L.ComposerImpl) composerObject;
                int changed = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    UiState state = (UiState) this.stateOrIcon;
                    // The draft is read before the cache group opens, so the field gets the
                    // current draft on every pass while the callback stays cached.
                    String draftGroq = state.draftGroq;
                    composer.startReplaceGroup(865039304);
                    ChatViewModel viewModel = (ChatViewModel) this.viewModelOrLabel;
                    // The setter reference captures only the viewModel, not draftGroq. This lets
                    // the stored callback stay valid as the draft text changes on every keystroke.
                    // Cases 8 to 13 follow the same rule.
                    boolean invalid = composer.changedInstance(viewModel);
                    Object value = composer.rememberedValue();
                    if (invalid || value == L.l_2.Empty) {
                        // The descriptor (Ljava/lang/String;)V names a setter that takes one
                        // String and returns nothing, which matches the Function1 it is cast to
                        // below.
                        value = new MemberReference(1, viewModel, ChatViewModel.class, "updateDraftGroq", "updateDraftGroq(Ljava/lang/String;)V",
                                0, 7);
                        composer.updateRememberedValue(value);
                    }
                    // The group closes before the field is emitted, so only the cache lives inside
                    // it.
                    composer.end(false);
                    Function1 onValueChange = (Function1) value;
                    // The draft text and the has-flag are passed separately, so the field can show
                    // a stored key even while the draft is empty.
                    SettingsWidgets.ApiKeyField("Groq API key", draftGroq, state.hasGroq, onValueChange, composer, 6);
                }
                return Unit.INSTANCE;
            }
            // This is the same as kind 7 with draftCerebras, hasCerebras and updateDraftCerebras.
            case 8: {
                t.LazyItemScope itemScope = (t.LazyItemScope) scope;
                L.ComposerImpl composer = (L.ComposerImpl) composerObject;
                int changed = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    UiState state = (UiState) this.stateOrIcon;
                    String draftCerebras = state.draftCerebras;
                    composer.startReplaceGroup(865043756);
                    ChatViewModel viewModel = (ChatViewModel) this.viewModelOrLabel;
                    boolean invalid = composer.changedInstance(viewModel);
                    Object value = composer.rememberedValue();
                    if (invalid || value == L.l_2.Empty) {
                        value = new MemberReference(1, viewModel, ChatViewModel.class, "updateDraftCerebras",
                                "updateDraftCerebras(Ljava/lang/String;)V", 0, 8);
                        composer.updateRememberedValue(value);
                    }
                    composer.end(false);
                    Function1 onValueChange = (Function1) value;
                    SettingsWidgets.ApiKeyField("Cerebras API key", draftCerebras, state.hasCerebras, onValueChange, composer, 6);
                }
                return Unit.INSTANCE;
            }
            // This is the same as kind 7 with draftOpenRouter, hasOpenRouter and
            // updateDraftOpenRouter. Its label marks it for free models.
            case 9: {
                t.LazyItemScope itemScope = (t.LazyItemScope) scope;
                L.ComposerImpl composer = (L.ComposerImpl) composerObject;
                int changed = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    UiState state = (UiState) this.stateOrIcon;
                    String draftOpenRouter = state.draftOpenRouter;
                    composer.startReplaceGroup(865051566);
                    ChatViewModel viewModel = (ChatViewModel) this.viewModelOrLabel;
                    boolean invalid = composer.changedInstance(viewModel);
                    Object value = composer.rememberedValue();
                    if (invalid || value == L.l_2.Empty) {
                        value = new MemberReference(1, viewModel, ChatViewModel.class, "updateDraftOpenRouter",
                                "updateDraftOpenRouter(Ljava/lang/String;)V", 0, 9);
                        composer.updateRememberedValue(value);
                    }
                    composer.end(false);
                    Function1 onValueChange = (Function1) value;
                    SettingsWidgets.ApiKeyField("OpenRouter API key (free models)", draftOpenRouter, state.hasOpenRouter, onValueChange, composer, 6);
                }
                return Unit.INSTANCE;
            }
            // This is the same as kind 7 for draftCfToken, flagged by hasCf. Kind 11 edits
            // draftCfAccount beside it.
            case 10: {
                t.LazyItemScope itemScope = (t.LazyItemScope) scope;
                L.ComposerImpl composer = (L.ComposerImpl) composerObject;
                int changed = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    UiState state = (UiState) this.stateOrIcon;
                    String draftCfToken = state.draftCfToken;
                    composer.startReplaceGroup(865056651);
                    ChatViewModel viewModel = (ChatViewModel) this.viewModelOrLabel;
                    boolean invalid = composer.changedInstance(viewModel);
                    Object value = composer.rememberedValue();
                    if (invalid || value == L.l_2.Empty) {
                        value = new MemberReference(1, viewModel, ChatViewModel.class, "updateDraftCfToken",
                                "updateDraftCfToken(Ljava/lang/String;)V", 0, 10);
                        composer.updateRememberedValue(value);
                    }
                    composer.end(false);
                    Function1 onValueChange = (Function1) value;
                    SettingsWidgets.ApiKeyField("Cloudflare API token", draftCfToken, state.hasCf, onValueChange, composer, 6);
                }
                return Unit.INSTANCE;
            }
            // Kind 11 edits draftCfAccount through its own text field.
            case 11: {
                t.LazyItemScope itemScope = (t.LazyItemScope) scope;
                L.ComposerImpl composer = (L.ComposerImpl) composerObject;
                int changed = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // This field has no has-flag, unlike the other key fields. It is drawn with a
                    // full-width text field and TextFieldLabels.accountLabel instead of
                    // ApiKeyField.
                    String draftCfAccount = ((UiState) this.stateOrIcon).draftCfAccount;
                    composer.startReplaceGroup(865062349);
                    ChatViewModel viewModel = (ChatViewModel) this.viewModelOrLabel;
                    boolean invalid = composer.changedInstance(viewModel);
                    Object value = composer.rememberedValue();
                    if (invalid || value == L.l_2.Empty) {
                        value = new MemberReference(1, viewModel, ChatViewModel.class, "updateDraftCfAccount",
                                "updateDraftCfAccount(Ljava/lang/String;)V", 0, 11);
                        composer.updateRememberedValue(value);
                    }
                    composer.end(false);
                    // Full width is the only modifier given, so the field spans the list item.
                    FillElement fillMaxWidth = androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth;
                    // The callback comes from the same viewModel-only cache as the key fields, so
                    // typing never rebuilds it.
                    I.OutlinedTextFieldKt.OutlinedTextField(draftCfAccount, (Function1) value, fillMaxWidth, false, false, null, TextFieldLabels.accountLabel, null, null, null, null, null, null,
                            false, null, null, null, true, 0, 0, null, null, null, composer, 1573248, 12582912, 0,
                            8257464);
                }
                return Unit.INSTANCE;
            }
            // This is the same as kind 7 with draftGemini, hasGemini and updateDraftGemini.
            case 12: {
                t.LazyItemScope itemScope = (t.LazyItemScope) scope;
                L.ComposerImpl composer = (L.ComposerImpl) composerObject;
                int changed = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    UiState state = (UiState) this.stateOrIcon;
                    String draftGemini = state.draftGemini;
                    composer.startReplaceGroup(865072362);
                    ChatViewModel viewModel = (ChatViewModel) this.viewModelOrLabel;
                    boolean invalid = composer.changedInstance(viewModel);
                    Object value = composer.rememberedValue();
                    if (invalid || value == L.l_2.Empty) {
                        value = new MemberReference(1, viewModel, ChatViewModel.class, "updateDraftGemini",
                                "updateDraftGemini(Ljava/lang/String;)V", 0, 12);
                        composer.updateRememberedValue(value);
                    }
                    composer.end(false);
                    Function1 onValueChange = (Function1) value;
                    SettingsWidgets.ApiKeyField("Gemini API key", draftGemini, state.hasGemini, onValueChange, composer, 6);
                }
                return Unit.INSTANCE;
            }
            // This is the same as kind 7 with draftTavily, hasTavily and updateDraftTavily.
            case 13: {
                t.LazyItemScope itemScope = (t.LazyItemScope) scope;
                L.ComposerImpl composer = (L.ComposerImpl) composerObject;
                int changed = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    UiState state = (UiState) this.stateOrIcon;
                    String draftTavily = state.draftTavily;
                    composer.startReplaceGroup(865080202);
                    ChatViewModel viewModel = (ChatViewModel) this.viewModelOrLabel;
                    boolean invalid = composer.changedInstance(viewModel);
                    Object value = composer.rememberedValue();
                    if (invalid || value == L.l_2.Empty) {
                        value = new MemberReference(1, viewModel, ChatViewModel.class, "updateDraftTavily",
                                "updateDraftTavily(Ljava/lang/String;)V", 0, 13);
                        composer.updateRememberedValue(value);
                    }
                    composer.end(false);
                    Function1 onValueChange = (Function1) value;
                    SettingsWidgets.ApiKeyField("Tavily API key (recommended for web search)", draftTavily, state.hasTavily, onValueChange, composer, 6);
                }
                return Unit.INSTANCE;
            }
            // Kind 14 is the web search item and is laid out like kind 3. It shows a section
            // title, a row of chips for every WebSearchMode entry, and a summary line picked from
            // the selected mode.
            case 14: {
                t.LazyItemScope itemScope = (t.LazyItemScope) scope;
                L.ComposerImpl composer = (L.ComposerImpl) composerObject;
                int changed = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                // This is the render-first form of the shared skip test, as in kind 3.
                if ((changed & 0x11) != 16 || !composer.getSkipping()) {
                    SettingsWidgets.SectionTitle("Web search", composer, 6);
                    s.g_2 spacing = s.j_2.spacedBy(6);
                    X.n_2 modifierCompanion = X.n_2.a;
                    s.d0_2 measurePolicy = s.c0_2.rowMeasurePolicy(spacing, X.Alignment.Top, composer, 6);
                    int keyHash = composer.compositeKeyHash;
                    L.n0_2 localMap = composer.getCurrentCompositionLocalMap();
                    X.Modifier materialized = X.ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                    w0.i_2 nodeConstructor = w0.j_2.Constructor;
                    // The row node holds only the mode chips, so the summary text after end(true)
                    // falls outside it.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    L.d_2.set(composer, w0.j_2.SetMeasurePolicy, measurePolicy);
                    L.d_2.set(composer, w0.j_2.SetResolvedCompositionLocals, localMap);
                    w0.h_2 setKeyHash = w0.j_2.SetCompositeKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        ComposeSupport.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    L.d_2.set(composer, w0.j_2.SetModifier, materialized);
                    // This outer replace group wraps the loop. It is closed by the end(false)
                    // after the loop, before the row's end(true).
                    composer.startReplaceGroup(283438125);
                    // One chip is drawn per WebSearchMode entry, in declaration order. Selection
                    // is an identity check against state.webSearchMode.
                    Iterator iterator = WebSearchMode.entries.iterator();
                    // The state is read once before the loop and used again after the row for the
                    // summary, so the chips and the summary agree.
                    UiState state = (UiState) this.stateOrIcon;
                    while (iterator.hasNext()) {
                        WebSearchMode mode = (WebSearchMode) iterator.next();
                        // Exactly one chip is selected, because webSearchMode holds a single
                        // entry.
                        boolean selected = state.webSearchMode == mode;
                        composer.startReplaceGroup(368243472);
                        ChatViewModel viewModel = (ChatViewModel) this.viewModelOrLabel;
                        // Both checks run on every pass, and either a new viewModel or a different
                        // mode at this slot rebuilds the callback.
                        boolean invalid = composer.changedInstance(viewModel) | composer.changed(mode);
                        Object value = composer.rememberedValue();
                        if (invalid || value == L.l_2.Empty) {
                            // The callback captures the viewModel and this mode, so each chip's
                            // click acts on its own mode.
                            value = new UiActionTask(viewModel, mode, 14);
                            composer.updateRememberedValue(value);
                        }
                        Function0 onClick = (Function0) value;
                        composer.end(false);
                        // The label is DialogContent(mode, 5), built from the chip's own entry.
                        I.ChipKt.FilterChip(selected, onClick, T.ComposableLambdaKt.rememberComposableLambda(-122739147, new DialogContent(mode, 5), composer), null, false, null, null, null,
                                null, null, null, null, composer, 384, 0);
                    }
                    composer.end(false);
                    composer.end(true);
                    // The summary is tied to the declaration order of WebSearchMode: 0 is Auto, 1
                    // is Always On and 2 is Off. Reordering the entries would show the wrong text.
                    int ordinal = state.webSearchMode.ordinal();
                    String summary;
                    // For example, ordinal 1 fails the first test, then the check ordinal != 1 is
                    // false, so it lands on the Always On text. Ordinal 2 passes both tests and
                    // reaches the Off text.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                // Any ordinal other than 0, 1 or 2 throws here. A new
                                // WebSearchMode entry therefore needs its own branch before it can
                                // be selected.
                                throw new NoWhenBranchMatchedException();
                            }
                            summary = "Off: Never searches the web (fastest pure inference).";
                        } else {
                            summary = "Always On: Searches the web before answering every prompt.";
                        }
                    } else {
                        summary = "Auto: Searches web when query asks for current info or news; maximum speed otherwise.";
                    }
                    long summarySize = a.a_2.getSp(11);
                    long summaryColor = AppColors.textSecondary;
                    // The summary uses the same size, colour and padding call as kind 3's hint
                    // line.
                    TextKt.Text(summary, androidx.compose.foundation.layout.PaddingKt.padding(modifierCompanion, 0.0f, 4, 0.0f, 0.0f, 13), summaryColor, summarySize, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3504, 0, 131056);
                } else {
                    // Skipping keeps the title, chips and summary from the last composition.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Here the payloads differ from every other kind. stateOrIcon is the icon, cast to
                // k0.ImageVector, and viewModelOrLabel is the label, cast to String.
                s.RowScope rowScope = (s.RowScope) scope;
                L.ComposerImpl composer = (L.ComposerImpl) composerObject;
                int changed = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                // This is the same skip test as the other kinds, here guarding the icon and the
                // label.
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The icon has size 15 and a null description, which leaves the label as the
                    // row's only text.
                    X.Modifier iconModifier = androidx.compose.foundation.layout.SizeKt.size(X.n_2.a, 15);
                    I.IconKt.Icon((k0.ImageVector) this.stateOrIcon, null, iconModifier, 0L, composer, 432, 8);
                    // This is a 4-wide gap between the 15-size icon and the 12-size label.
                    s.SpacerKt.Spacer(composer, androidx.compose.foundation.layout.SizeKt.width(4));
                    long textSize = a.a_2.getSp(12);
                    // A ClassCastException here means the second constructor argument was not a
                    // String.
                    TextKt.Text((String) this.viewModelOrLabel, null, 0L, textSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 3072, 0, 131062);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
