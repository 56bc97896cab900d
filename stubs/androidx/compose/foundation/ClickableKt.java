// Stand-in: Compose's Modifier.clickable(onClick) for the project's composables.
package androidx.compose.foundation;

import kotlin.jvm.functions.Function0;

public final class ClickableKt {
    public static X.Modifier clickable(X.Modifier modifier, Function0 onClick) {
        return X.Modifier.with(modifier, "clickable", onClick);
    }
}
