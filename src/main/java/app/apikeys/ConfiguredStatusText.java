package app.apikeys;

import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function2;

public final class ConfiguredStatusText implements Function2 {
    public final boolean $hasKey;
    public final String $draft;

    public ConfiguredStatusText(String draft, boolean hasKey) {
        this.$hasKey = hasKey;
        this.$draft = draft;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        L.ComposerImpl composer = (L.ComposerImpl) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Shows "Configured" only when a key exists and the check on the draft is
            // false; otherwise it shows "Not set".
            I.TextKt.Text((!this.$hasKey || StringsKt.isBlank(this.$draft)) ? "Not set" : "Configured", null, 0L, a.a_2.getSp(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
        }
        return Unit.INSTANCE;
    }
}
