// Stand-in: Compose's Row for the project's composables: a node, then the content with a RowScope.
package s;

import kotlin.jvm.functions.Function3;

public final class RowKt {
    /**
     * changed is ignored here too.
     */
    public static void Row(X.Modifier modifier, Function3 content, L.ComposerImpl composer, int changed) {
        ColumnKt.layout("row", modifier, content, new RowScope(), composer);
    }
}
