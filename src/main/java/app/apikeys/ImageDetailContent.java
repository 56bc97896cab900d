package app.apikeys;

import app.widgets.Range;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Forwards its stored arguments, in constructor order, to Range.detailRow.
 */
public final class ImageDetailContent implements Function2 {
    public final Function0 $action;
    public final boolean $onAction;
    public final String $subtitle;
    public final X.q_2 $title;
    public final boolean $visible;
    public final long $visualTransformation;
    public final int $value;

    public ImageDetailContent(String subtitle, boolean onAction, boolean visible, long visualTransformation, X.q_2 title, Function0 action, int value) {
        this.$subtitle = subtitle;
        this.$onAction = onAction;
        this.$visible = visible;
        this.$visualTransformation = visualTransformation;
        this.$title = title;
        this.$action = action;
        this.$value = value;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        L.p_2 composer = (L.p_2) composerArg;
        ((Integer) changedArg).getClass();
        // changedArg is only checked for null, which throws NullPointerException. The flags come
        // from $value with the lowest bit set.
        int updateChangedFlags = L.d_2.V(this.$value | 1);
        Range.detailRow(this.$subtitle, this.$onAction, this.$visible, this.$visualTransformation, this.$title, this.$action, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
