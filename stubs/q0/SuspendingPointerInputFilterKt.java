// Stand-in: Compose's Modifier.pointerInput(key, block).
package q0;

import kotlin.jvm.functions.Function2;

public final class SuspendingPointerInputFilterKt {
    /**
     * The key is ignored, while in Compose a changed key restarts the block.
     */
    public static X.Modifier pointerInput(X.Modifier modifier, Object key, Function2 block) {
        return X.Modifier.with(modifier, "pointerInput", block);
    }
}
