/*
 * Captures the arguments of one detail row so the row can be drawn later by calling the object
 * with a composer, like a two-argument composable function. Each call draws from the stored fields
 * alone and returns Unit.
 */
package app.apikeys;

import app.widgets.SettingsRows;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Forwards its stored arguments, in constructor order, to SettingsRows.detailRow.
 */
public final class ImageDetailContent implements Function2 {
    public final Function0 $onClick;
    public final boolean $selected;
    public final String $text;
    public final X.Modifier $modifier;
    public final boolean $enabled;
    public final long $color;
    /**
     * Change bits captured at construction. Every invoke reuses them, so the caller's own flags
     * have no effect on how detailRow compares its inputs.
     */
    public final int $changed;

    public ImageDetailContent(String text, boolean selected, boolean enabled, long color, X.Modifier modifier, Function0 onClick, int changed) {
        this.$text = text;
        this.$selected = selected;
        this.$enabled = enabled;
        this.$color = color;
        this.$modifier = modifier;
        this.$onClick = onClick;
        this.$changed = changed;
    }

    /**
     * No field changes after construction, so repeated calls draw the row with identical arguments
     * each time.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        L.ComposerImpl composer = (L.ComposerImpl) composerArg;
        // changedArg is ignored. The flags come from $changed with the lowest bit set.
        int updateChangedFlags = L.d_2.updateChangedFlags(this.$changed | 1);
        SettingsRows.detailRow(this.$text, this.$selected, this.$enabled, this.$color, this.$modifier, this.$onClick, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
