// Stand-in: foundation's Canvas for the project's composables: a view that runs onDraw with a DrawScope over its canvas.
package androidx.compose.foundation;

import kotlin.jvm.functions.Function1;

public final class CanvasKt {
    public static void Canvas(X.Modifier modifier, Function1 onDraw, L.ComposerImpl composer, int changed) {
        composer.leaf("canvas", modifier).onValueChange = onDraw;
    }
}
