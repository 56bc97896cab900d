/*
 * Called by a lazy list with a scope, an item index, the composer and changed bits; the index
 * picks a ConversationMeta from the captured list. A remembered boolean per row, false at first,
 * is the confirm flag. The small Delete button acts on it through StateToggleAction code 0, and
 * the dialog's dismiss and Cancel through code 1. While the flag is true an AlertDialog is drawn.
 * Open and delete go to the ChatViewModel by conversation id.
 */
package app.apikeys;

import app.assistant.ChatViewModel;
import app.chat.store.ConversationMeta;
import app.theme.AppColors;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * One row of the history list by index: the conversation's title and date, which open it, and
 * its Delete, which asks first.
 */
public final class ConversationItemContent extends Lambda implements Function4 {
    /**
     * Read by index on every call, so it must still cover that index; a shorter list throws
     * IndexOutOfBoundsException.
     */
    public final List $conversations;
    public final ChatViewModel $viewModel;
    public final SimpleDateFormat $dateFormat;

    public ConversationItemContent(List conversations, ChatViewModel viewModel, SimpleDateFormat dateFormat) {
        super(4);
        this.$conversations = conversations;
        this.$viewModel = viewModel;
        this.$dateFormat = dateFormat;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        L.ComposerImpl composer = (L.ComposerImpl) composerArg;
        ConversationMeta conversation = (ConversationMeta) this.$conversations.get(((Number) indexArg).intValue());
        ChatViewModel viewModel = this.$viewModel;
        composer.startReplaceGroup(-1103357458);
        Object confirmSlot = composer.rememberedValue();
        // Remembered inside this replace group, so each row keeps its own flag across
        // recompositions.
        if (confirmSlot == L.l_2.Empty) {
            confirmSlot = L.d_2.mutableStateOf(Boolean.FALSE, L.W_2.i);
            composer.updateRememberedValue(confirmSlot);
        }
        composer.end(false);
        L.MutableState confirming = (L.MutableState) confirmSlot;
        X.Modifier rowModifier = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth, 4, 6);
        s.RowKt.Row(rowModifier, (rowScope, composerRow, changedRow) -> {
            L.ComposerImpl row = (L.ComposerImpl) composerRow;
            // The click lambda captures this composition's conversation, so a tap opens the row as
            // it was last drawn.
            X.Modifier open = androidx.compose.foundation.ClickableKt.clickable(s.RowScope.a(), () -> {
                viewModel.openConversation(conversation.id);
                return Unit.INSTANCE;
            });
            s.ColumnKt.Column(open, (columnScope, composerColumn, changedColumn) -> {
                L.ComposerImpl column = (L.ComposerImpl) composerColumn;
                I.TextKt.Text(conversation.title, null, AppColors.textPrimary, a.a_2.getSp(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, column, 0, 0, 0);
                // updatedAt goes to Date as milliseconds since the epoch and is shown in the
                // formatter's pattern and time zone.
                I.TextKt.Text(this.$dateFormat.format(new Date(conversation.updatedAt)), null, AppColors.textSecondary, a.a_2.getSp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, column, 0, 0, 0);
                return Unit.INSTANCE;
            }, row, 0);
            I.y0.TextButton(new StateToggleAction(confirming, 0), null, false, null, null, null, null, null, null, ApiKeyComposables.smallDeleteLabel, row, 0, 510);
            return Unit.INSTANCE;
        }, composer, 0);
        // Read during composition, so setting the flag recomposes this item and shows or removes
        // the dialog.
        if ((Boolean) confirming.getValue()) {
            // Dismissing the dialog, e.g. by tapping outside it, uses the same code 1 action as
            // Cancel.
            I.AlertDialogKt.AlertDialog(new StateToggleAction(confirming, 1), (composerButton, changedButton) -> {
                I.y0.TextButton(() -> {
                    // The flag is cleared before deleteConversation is asked, so the dialog closes
                    // whatever the view model does next.
                    confirming.setValue(false);
                    viewModel.deleteConversation(conversation.id);
                    return Unit.INSTANCE;
                }, null, false, null, null, null, null, null, null, MiscComposables.deleteLabel, (L.ComposerImpl) composerButton, 0, 510);
                return Unit.INSTANCE;
            }, null, (composerButton, changedButton) -> {
                I.y0.TextButton(new StateToggleAction(confirming, 1), null, false, null, null, null, null, null, null, MiscComposables.cancelLabel, (L.ComposerImpl) composerButton, 0, 510);
                return Unit.INSTANCE;
            }, null, ApiKeyComposables.deleteChatTitle, ApiKeyComposables.deleteChatText, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
