// Stand-in: Compose's ComposableLambdaImpl: a group around the wrapped lambda, called through whichever function interface it implements.
package T;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class ComposableLambdaImpl implements Function2, Function3, Function4 {
    public final int key;
    public final Object block;

    public ComposableLambdaImpl(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
    }

    /**
     * No recompose scope is recorded, so this block never restarts alone, while Compose's version
     * tracks one to recompose just the block.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        ((L.ComposerImpl) composer).start(key);
        Object result = ((Function2) block).invoke(composer, changed);
        ((L.ComposerImpl) composer).end();
        return result;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        ((L.ComposerImpl) composer).start(key);
        Object result = ((Function3) block).invoke(scope, composer, changed);
        ((L.ComposerImpl) composer).end();
        return result;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        ((L.ComposerImpl) composer).start(key);
        Object result = ((Function4) block).invoke(scope, index, composer, changed);
        ((L.ComposerImpl) composer).end();
        return result;
    }
}
