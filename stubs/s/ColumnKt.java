// Stand-in: Compose's Column for the project's composables: a node, then the content.
package s;

import kotlin.jvm.functions.Function3;

public final class ColumnKt {
    /**
     * changed is ignored, whereas Compose uses it to skip unchanged calls.
     */
    public static void Column(X.Modifier modifier, Function3 content, L.ComposerImpl composer, int changed) {
        layout("column", modifier, content, new Object(), composer);
    }

    static void layout(String type, X.Modifier modifier, Function3 content, Object scope, L.ComposerImpl composer) {
        composer.begin(type, modifier);
        content.invoke(scope, composer, 0);
        composer.end(true);
    }
}
