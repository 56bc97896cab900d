package app.settings;

import app.assistant.ChatViewModel;
import app.assistant.UiState;
import app.theme.AppColors;

/**
 * Parts of the settings panel.
 */
public final class SettingsWidgets {
    public static void SectionTitle(String text, L.p_2 composer, int changed) {
        X.q_2 modifier = androidx.compose.foundation.layout.a_2.l(X.n_2.a, 0.0f, 12, 0.0f, 4, 5);
        I.U0_2.b(text, modifier, AppColors.textPrimary, a.a_2.l0(15), null, K0.k_2.h, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0);
    }

    public static void SwitchRow(String title, String subtitle, boolean checked, g2.c_2 onCheckedChange, L.p_2 composer, int changed) {
        s.RowKt.Row(androidx.compose.foundation.layout.c_2.a, (g2.f_2) (scope, composerArg, changedArg) -> {
            L.p_2 row = (L.p_2) composerArg;
            s.ColumnKt.Column(s.e0_2.a(), (g2.f_2) (columnScope, composerColumn, changedColumn) -> {
                L.p_2 column = (L.p_2) composerColumn;
                I.U0_2.b(title, null, AppColors.textPrimary, a.a_2.l0(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, column, 0, 0, 0);
                I.U0_2.b(subtitle, null, AppColors.textSecondary, a.a_2.l0(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, column, 0, 0, 0);
                return T1.m_2.a;
            }, row, 0);
            I.SwitchKt.Switch(checked, onCheckedChange, null, row, 0);
            return T1.m_2.a;
        }, composer, 0);
    }

    /** A key's field; its label tells whether a key is stored. */
    public static void ApiKeyField(String label, String draft, boolean hasStoredKey, g2.c_2 onValueChange, L.p_2 composer, int changed) {
        String shown = hasStoredKey ? label + " (stored)" : label;
        I.n0_2.b(draft, onValueChange, androidx.compose.foundation.layout.c_2.a, false, false, null, new T.a_2(-5, new app.apikeys.DialogContent(shown, 2), true),
                null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 0, 0, 0, 8257464);
    }

    /** The settings issue gives these their content. */
    public static void SettingsBlock(UiState state, ChatViewModel viewModel, L.p_2 composer, int changed) {
    }

    public static void SettingsPanel(UiState state, ChatViewModel viewModel, L.p_2 composer, int changed) {
    }

    public static void SettingsGroup(UiState state, ChatViewModel viewModel, L.p_2 composer, int changed) {
    }
}
