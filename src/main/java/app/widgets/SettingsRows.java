/*
 * Composable helpers that draw rows of text and a text button, each passing the caller's composer
 * down so whatever they emit lands in that composition. actionButtonRow draws two lines of text
 * and then reuses configRow for its button, while detailRow builds its modifier and font weight
 * from its two flags.
 */
package app.widgets;

import app.apikeys.StateItemContent;
import app.theme.AppColors;
import kotlin.jvm.functions.Function0;

/**
 * Settings-style rows that only their restart lambdas name (ActionButtonRow, ImageDetailContent,
 * ConfigurableContent); no screen of the app draws them.
 */
public final class SettingsRows {
    /** A title, a subtitle and the action button; the other four actions have no button here. */
    public static void actionButtonRow(String title, String subtitle, String actionLabel, Function0 onAction, Function0 onAction2, Function0 onAction3, Function0 onAction4, Function0 onAction5, L.ComposerImpl composer, int changed) {
        // The title is drawn at 14 sp in the primary text colour, and the subtitle below it at 12
        // sp in the secondary colour.
        I.TextKt.Text(title, null, AppColors.textPrimary, a.a_2.getSp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0);
        I.TextKt.Text(subtitle, null, AppColors.textSecondary, a.a_2.getSp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0);
        // The button's icon is an ImageVector built from the label text, the button is always
        // enabled, and only onAction is wired to it.
        configRow(new k0.ImageVector(actionLabel), actionLabel, true, onAction, composer, 0);
    }

    /** A line of text in the colour, bold when selected, clickable when enabled. */
    public static void detailRow(String text, boolean selected, boolean enabled, long color, X.Modifier modifier, Function0 onClick, L.ComposerImpl composer, int changed) {
        // When enabled is false the modifier passes through unchanged, so onClick is never
        // attached. A null weight is used when the row is not selected.
        I.TextKt.Text(text, enabled ? androidx.compose.foundation.ClickableKt.clickable(modifier, onClick) : modifier, color, 0L, null, selected ? K0.FontWeight.SemiBold : null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0);
    }

    /** A text button with the icon and the label. */
    public static void configRow(k0.ImageVector icon, String label, boolean enabled, kotlin.jvm.functions.Function0 onClick, L.ComposerImpl composer, int changed) {
        // The content lambda is keyed by the label's hash code, and 506 is passed as it stands.
        I.y0.TextButton(onClick, null, enabled, null, null, null, null, null, null, new T.ComposableLambdaImpl(label.hashCode(), new StateItemContent(icon, 15, label), true), composer, 0, 506);
    }
}
