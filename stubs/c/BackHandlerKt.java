// Stand-in: androidx.activity.compose's BackHandler: while enabled and composed, a back press calls onBack.
package c;

import kotlin.jvm.functions.Function0;

public final class BackHandlerKt {
    public static void BackHandler(boolean enabled, Function0 onBack, L.ComposerImpl composer, int changed) {
        if (enabled) {
            composer.backHandlers.add(onBack);
        }
    }
}
