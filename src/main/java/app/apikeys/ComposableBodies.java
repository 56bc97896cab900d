package app.apikeys;

/**
 * The bodies that the composable lambda holders wrap, where no merged lambda class holds them.
 */
public abstract class ComposableBodies {
    /** SettingsComposables' settingsThree to settingsEight: no screen shows them, so they draw nothing. */
    public static final g2.e_2 settingsThreeBody = (composer, changed) -> T1.m_2.a;
    public static final g2.e_2 settingsFourBody = settingsThreeBody;
    public static final g2.e_2 settingsFiveBody = settingsThreeBody;
    public static final g2.e_2 settingsSixBody = settingsThreeBody;
    public static final g2.e_2 settingsSevenBody = settingsThreeBody;
    public static final g2.e_2 settingsEightBody = settingsThreeBody;
}
