/*
 * Draws the image viewer's controls with Compose: a full-width row with a position counter and
 * icon buttons, and a surface-coloured panel holding the prompt and, when expanded, its metadata.
 * Callers own all state: position, total and expansion come in as arguments, and each action is a
 * callback passed on unchanged. The top bar's buttons share one helper.
 */
package app.components;

import android.content.Context;

import app.apikeys.CopyPromptAction;
import app.apikeys.DetailsToggleLabel;
import app.apikeys.DialogComposables;
import app.chat.store.GeneratedImage;
import app.theme.AppColors;

import java.text.DateFormat;
import java.util.Date;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The image viewer's bars: the top bar and the details panel.
 */
public final class ImageViewerComponents {
    /** Icons.Filled.ExpandMore */
    public static k0.ImageVector hideDetailsIcon() {
        return new k0.ImageVector("ExpandMore");
    }

    /** Close, "current / total", and the shown image's share, save and delete. */
    public static void ImageViewerTopBar(float spacing, int current, int total, Function0 onDismiss, Function0 onShare, Function0 onSave, Function0 onDelete, L.ComposerImpl composer, int changed) {
        // Spans the full width, with padding from 8 and the caller's spacing.
        X.Modifier modifier = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth, 8, spacing);
        s.RowKt.Row(modifier, (scope, composerArg, changedArg) -> {
            L.ComposerImpl row = (L.ComposerImpl) composerArg;
            iconButton(onDismiss, "Close", row);
            // Prints current and total exactly as given, so 2 and 5 read "2 / 5"; any conversion
            // to a one-based position is the caller's job.
            I.TextKt.Text(current + " / " + total, s.RowScope.a(), AppColors.textPrimary, a.a_2.getSp(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, row, 0, 0, 0);
            iconButton(onShare, "Share image", row);
            iconButton(onSave, "Save image", row);
            iconButton(onDelete, "Delete image", row);
            return Unit.INSTANCE;
        }, composer, 0);
    }

    /**
     * The description string serves both as the ImageVector name and as the icon's content
     * description.
     */
    static void iconButton(Function0 onClick, String description, L.ComposerImpl composer) {
        I.y0.IconButton(onClick, null, false, null, null, (composerArg, changedArg) -> {
            I.IconKt.Icon(new k0.ImageVector(description), description, null, 0L, (L.ComposerImpl) composerArg, 0, 0);
            return Unit.INSTANCE;
        }, composer, 0, 0);
    }

    /** The prompt and the details toggle; expanded, the model, the date and Copy prompt. */
    public static void ImageDetailsPanel(GeneratedImage image, float width, boolean expanded, Function0 onToggle, L.ComposerImpl composer, int changed) {
        // The context is read once here so the copy action below can reach the clipboard and
        // haptic feedback.
        Context context = composer.host.getContext();
        X.Modifier modifier = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.BackgroundKt.background(androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth, AppColors.surface, e0.J_2.RectangleShape), 12);
        s.ColumnKt.Column(modifier, (scope, composerArg, changedArg) -> {
            L.ComposerImpl column = (L.ComposerImpl) composerArg;
            s.RowKt.Row(androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth, (rowScope, composerRow, changedRow) -> {
                L.ComposerImpl row = (L.ComposerImpl) composerRow;
                I.TextKt.Text(image.prompt, s.RowScope.a(), AppColors.textPrimary, a.a_2.getSp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, row, 0, 0, 0);
                // The toggle's content is built from expanded, so it follows the current state,
                // while only onToggle changes that state.
                I.y0.IconButton(onToggle, null, false, null, null, new DetailsToggleLabel(expanded), row, 0, 0);
                return Unit.INSTANCE;
            }, column, 0);
            // Collapsed, the panel shows just the prompt row.
            if (expanded) {
                I.TextKt.Text(image.modelLabel, null, AppColors.textSecondary, a.a_2.getSp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, column, 0, 0, 0);
                // Date reads createdAt as epoch milliseconds, formatted in the default locale's
                // date-and-time style.
                I.TextKt.Text(DateFormat.getDateTimeInstance().format(new Date(image.createdAt)), null, AppColors.textSecondary, a.a_2.getSp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, column, 0, 0, 0);
                // A fresh clipboard manager and haptic feedback are made whenever the expanded
                // panel is recomposed.
                I.y0.TextButton(new CopyPromptAction(context, new x0.AndroidClipboardManager(context), new m0.PlatformHapticFeedback(composer.host), image, 0), null, false, null, null, null, null, null, null, DialogComposables.copyPromptLabel, column, 0, 510);
            }
            return Unit.INSTANCE;
        }, composer, 0);
    }
}
