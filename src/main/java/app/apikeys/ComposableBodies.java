package app.apikeys;

import app.theme.AppColors;

/**
 * The bodies that the composable lambda holders wrap, where no merged lambda class holds them.
 */
public abstract class ComposableBodies {
    /** KeyComposables.codeActionIcon: the copy icon of a code block's button. */
    public static final g2.e_2 keyLambdaBody = (composer, changed) -> {
        I.S_2.a(H2.l_2.z(), "Copy code", androidx.compose.foundation.layout.c_2.i(X.n_2.a, 16), AppColors.secondaryText, (L.p_2) composer, 48, 0);
        return T1.m_2.a;
    };
    /** SettingsComposables' settingsThree to settingsEight: no screen shows them, so they draw nothing. */
    public static final g2.e_2 settingsThreeBody = (composer, changed) -> T1.m_2.a;
    public static final g2.e_2 settingsFourBody = settingsThreeBody;
    public static final g2.e_2 settingsFiveBody = settingsThreeBody;
    public static final g2.e_2 settingsSixBody = settingsThreeBody;
    public static final g2.e_2 settingsSevenBody = settingsThreeBody;
    public static final g2.e_2 settingsEightBody = settingsThreeBody;
}
