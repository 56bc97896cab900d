package app.apikeys;

import app.settings.SettingsWidgets;
import app.widgets.Range;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Renders one settings row chosen by classId: 0 gives a text row, 1 a toggle row, and any other
 * value the icon row from Range.
 */
public final class ConfigurableContent implements Function2 {
    public final kotlin.Function $chatModelForResearch;
    public final String $label;
    public final boolean $onValueChange;
    public final int classId;
    public final Object $tab;
    public final int $value;

    /**
     * Use only with classId 0 or 1. Any other value reaches the default branch, which casts the
     * String tab to k0.f_2 and throws ClassCastException.
     */
    public ConfigurableContent(String label, String tab, boolean onValueChange, Function1 function, int value, int classId) {
        this.classId = classId;
        this.$label = label;
        this.$tab = tab;
        this.$onValueChange = onValueChange;
        this.$chatModelForResearch = function;
        this.$value = value;
    }

    /**
     * Always classId 2, with the icon stored in $tab and a Function0 in $chatModelForResearch.
     */
    public ConfigurableContent(k0.f_2 icon, String label, boolean onValueChange, Function0 function, int value) {
        this.classId = 2;
        this.$tab = icon;
        this.$label = label;
        this.$onValueChange = onValueChange;
        this.$chatModelForResearch = function;
        this.$value = value;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Object tab = this.$tab;
        switch (this.classId) {
            case 0:
                L.p_2 composer = (L.p_2) composerArg;
                ((Integer) changedArg).intValue();
                // changedArg is only unboxed and otherwise ignored. The flags come from $value
                // with its lowest bit forced on.
                int updateChangedFlags = L.d_2.V(this.$value | 1);
                SettingsWidgets.ApiKeyField(this.$label, (String) tab, this.$onValueChange, (Function1) this.$chatModelForResearch, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                L.p_2 composer2 = (L.p_2) composerArg;
                ((Integer) changedArg).intValue();
                int updateChangedFlags2 = L.d_2.V(this.$value | 1);
                SettingsWidgets.SwitchRow(this.$label, (String) tab, this.$onValueChange, (Function1) this.$chatModelForResearch, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
            default:
                L.p_2 composer3 = (L.p_2) composerArg;
                ((Integer) changedArg).intValue();
                int updateChangedFlags3 = L.d_2.V(this.$value | 1);
                Range.configRow((k0.f_2) tab, this.$label, this.$onValueChange, (Function0) this.$chatModelForResearch, composer3, updateChangedFlags3);
                return Unit.INSTANCE;
        }
    }
}
