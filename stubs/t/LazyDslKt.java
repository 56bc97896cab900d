// Stand-in: Compose's LazyColumn: every item composed (nothing is lazy) in a column inside a ScrollView; an item keeps its slots by its key.
package t;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class LazyDslKt {
    public static void LazyColumn(X.Modifier modifier, Function1 content, L.ComposerImpl composer, int changed) {
        LazyListIntervalContent scope = new LazyListIntervalContent();
        content.invoke(scope);
        items(scope.a, new LazyItemScope(), modifier, composer);
    }

    public static void items(LazyListIntervalContent.Intervals intervals, Object itemScope, X.Modifier modifier, L.ComposerImpl composer) {
        composer.begin("lazy", modifier);
        int index = 0;
        for (int n = 0; n < intervals.intervals.size(); n++) {
            LazyListInterval interval = intervals.intervals.get(n);
            for (int i = 0; i < intervals.counts.get(n); i++, index++) {
                // The interval's type function is never called here, whereas Compose uses
                // contentType to reuse compositions between items of the same type.
                composer.start(interval.key != null ? "key:" + interval.key.invoke(i) : "index:" + index);
                if (interval.single) {
                    ((Function3) interval.item).invoke(itemScope, composer, 0);
                } else {
                    ((Function4) interval.item).invoke(itemScope, i, composer, 0);
                }
                composer.end();
            }
        }
        composer.end(true);
    }
}
