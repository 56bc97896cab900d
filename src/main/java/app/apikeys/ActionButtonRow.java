package app.apikeys;

import app.widgets.SettingsRows;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Forwards its stored arguments to SettingsRows.actionButtonRow. The five actions are passed in
 * constructor order, so that order must match the method's parameters.
 */
public final class ActionButtonRow implements Function2 {
    public final Function0 $onAction;
    public final Function0 $onAction2;
    public final Function0 $onAction3;
    public final Function0 $onAction4;
    public final Function0 $onAction5;
    public final String $subtitle;
    public final String $title;
    public final String $actionLabel;
    public final int $changed;

    public ActionButtonRow(String title, String subtitle, String actionLabel, Function0 onAction, Function0 onAction2, Function0 onAction3, Function0 onAction4, Function0 onAction5, int changed) {
        this.$title = title;
        this.$subtitle = subtitle;
        this.$actionLabel = actionLabel;
        this.$onAction = onAction;
        this.$onAction2 = onAction2;
        this.$onAction3 = onAction3;
        this.$onAction4 = onAction4;
        this.$onAction5 = onAction5;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        L.ComposerImpl composer = (L.ComposerImpl) composerArg;
        // changedArg is ignored. The flags come from $changed with the lowest bit forced on.
        int updateChangedFlags = L.d_2.updateChangedFlags(this.$changed | 1);
        SettingsRows.actionButtonRow(this.$title, this.$subtitle, this.$actionLabel, this.$onAction, this.$onAction2, this.$onAction3, this.$onAction4, this.$onAction5, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
