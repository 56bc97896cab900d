// Stand-in: Compose's LazyVerticalGrid: its cells one under another, as LazyColumn lays out items.
package u;

import kotlin.jvm.functions.Function1;

public final class LazyGridDslKt {
    public static void LazyVerticalGrid(X.Modifier modifier, Function1 content, L.ComposerImpl composer, int changed) {
        LazyGridIntervalContent scope = new LazyGridIntervalContent();
        content.invoke(scope);
        t.LazyDslKt.items(scope.b, new LazyGridItemScope(), modifier, composer);
    }
}
