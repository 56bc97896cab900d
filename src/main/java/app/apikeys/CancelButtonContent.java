/*
 * Each call either skips or remembers one StateToggleAction per branch and passes it as the
 * onClick of a TextButton with a fixed label. The two branches are copies that differ only in
 * group key, action code and label.
 */
package app.apikeys;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Renders the Cancel button of a delete dialog, wired to a StateToggleAction over the $pending
 * state. kind 0 uses action code 4 and the Misc label; any other value uses code 8 and the
 * Settings label.
 */
public final class CancelButtonContent implements Function2 {
    public final L.MutableState $pending;
    public final int kind;

    public CancelButtonContent(L.MutableState pending, int kind) {
        this.kind = kind;
        this.$pending = pending;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        L.MutableState mutableState = this.$pending;
        switch (this.kind) {
            case 0:
                L.ComposerImpl composer = (L.ComposerImpl) composerArg;
                // Skips only when the low two bits of changed equal 2 and the composer allows it;
                // e.g. changed 6 (binary 110) can skip, while 5 (binary 101) gives 1 and draws.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Each startReplaceGroup call is closed by end(false) before the button is emitted. Keep them
                    // paired if steps are added.
                    composer.startReplaceGroup(-160793814);
                    Object rememberedValue = composer.rememberedValue();
                    // The action is built only when rememberedValue() yields the L.l_2.Empty marker. It captures
                    // just the state, so it needs no other change check.
                    if (rememberedValue == L.l_2.Empty) {
                        // Built once per composition slot, so later calls reuse the same action
                        // instance for this state.
                        rememberedValue = new StateToggleAction(mutableState, 4);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    composer.end(false);
                    // The label lambda fills the button's content and the remembered action is its
                    // onClick, so a click runs the StateToggleAction holding the state captured
                    // when it was built.
                    I.y0.TextButton((Function0) rememberedValue, null, false, null, null, null, null, null, null, MiscComposables.buttonLabel, composer, 805306374, 510);
                }
                return Unit.INSTANCE;
            default:
                L.ComposerImpl composer2 = (L.ComposerImpl) composerArg;
                // Same skip test as the first branch, on this call's composer.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    composer2.startReplaceGroup(1806454297);
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (rememberedValue2 == L.l_2.Empty) {
                        rememberedValue2 = new StateToggleAction(mutableState, 8);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    composer2.end(false);
                    I.y0.TextButton((Function0) rememberedValue2, null, false, null, null, null, null, null, null, SettingsComposables.buttonLabel, composer2, 805306374, 510);
                }
                return Unit.INSTANCE;
        }
    }
}
