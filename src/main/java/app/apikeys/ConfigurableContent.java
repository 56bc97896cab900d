package app.apikeys;

import app.settings.SettingsWidgets;
import app.widgets.SettingsRows;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Renders one settings row chosen by kind: 0 gives a text row, 1 a toggle row, and any other
 * value the icon row from SettingsRows.
 */
public final class ConfigurableContent implements Function2 {
    public final kotlin.Function $callback;
    public final String $label;
    public final boolean $active;
    public final int kind;
    public final Object $textOrIcon;
    public final int $changed;

    /**
     * Use only with kind 0 or 1. Any other value reaches the default branch, which casts the
     * String textOrIcon to k0.ImageVector and throws ClassCastException.
     */
    public ConfigurableContent(String label, String textOrIcon, boolean active, Function1 callback, int changed, int kind) {
        this.kind = kind;
        this.$label = label;
        this.$textOrIcon = textOrIcon;
        this.$active = active;
        this.$callback = callback;
        this.$changed = changed;
    }

    /**
     * Always kind 2, with the icon stored in $textOrIcon and a Function0 in $callback.
     */
    public ConfigurableContent(k0.ImageVector icon, String label, boolean active, Function0 callback, int changed) {
        this.kind = 2;
        this.$textOrIcon = icon;
        this.$label = label;
        this.$active = active;
        this.$callback = callback;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Object textOrIcon = this.$textOrIcon;
        switch (this.kind) {
            case 0:
                L.ComposerImpl composer = (L.ComposerImpl) composerArg;
                // changedArg is ignored. The flags come from $changed
                // with its lowest bit forced on.
                int updateChangedFlags = L.d_2.updateChangedFlags(this.$changed | 1);
                SettingsWidgets.ApiKeyField(this.$label, (String) textOrIcon, this.$active, (Function1) this.$callback, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                L.ComposerImpl composer2 = (L.ComposerImpl) composerArg;
                int updateChangedFlags2 = L.d_2.updateChangedFlags(this.$changed | 1);
                SettingsWidgets.SwitchRow(this.$label, (String) textOrIcon, this.$active, (Function1) this.$callback, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
            default:
                L.ComposerImpl composer3 = (L.ComposerImpl) composerArg;
                int updateChangedFlags3 = L.d_2.updateChangedFlags(this.$changed | 1);
                SettingsRows.configRow((k0.ImageVector) textOrIcon, this.$label, this.$active, (Function0) this.$callback, composer3, updateChangedFlags3);
                return Unit.INSTANCE;
        }
    }
}
