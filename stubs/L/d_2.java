// Stand-in: runtime statics merged by the minifier: Updater.set, updateChangedFlags, mutableStateOf, LaunchedEffect, rememberCoroutineScope's scope.
package L;

import java.util.Objects;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

public final class d_2 {
    public static final CoroutineScope main = CoroutineScopeKt.MainScope();

    /** A mutable state: a changed value schedules a recomposition. */
    static final class State implements MutableState {
        volatile Object value;

        State(Object value) {
            this.value = value;
        }

        @Override
        public Object getValue() {
            return value;
        }

        @Override
        public void setValue(Object newValue) {
            if (!Objects.equals(value, newValue)) {
                value = newValue;
                ComposerImpl.invalidate();
            }
        }
    }

    /** A launched effect: its job runs until its key changes or it leaves the composition. */
    static final class Effect {
        final Object key;
        final Job job;

        Effect(Object key, Job job) {
            this.key = key;
            this.job = job;
        }
    }

    public static void set(ComposerImpl composer, w0.h_2 setter, Object value) {
        setter.a(composer.node, value);
    }

    public static int updateChangedFlags(int flags) {
        return flags;
    }

    /** The value is computed again at each read. */
    public static DerivedState derivedStateOf(kotlin.jvm.functions.Function0 calculation) {
        return calculation::invoke;
    }

    public static MutableState mutableStateOf(Object value, W_2 policy) {
        // The policy is ignored: values are always compared with equals, where Compose would
        // honour a different policy such as referentialEqualityPolicy.
        return new State(value);
    }

    public static void LaunchedEffect(ComposerImpl composer, kotlin.jvm.functions.Function2 block, Object key) {
        composer.start("effect");
        Object old = composer.rememberedValue();
        if (!(old instanceof Effect) || !Objects.equals(((Effect) old).key, key)) {
            forget(old);
            // Launches during composition on the main scope, with no frame clock in its context,
            // while Compose starts the effect only once the composition is applied, in the
            // composition's own context.
            composer.updateRememberedValue(new Effect(key, BuildersKt.launch(main, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, block)));
        }
        composer.end();
    }

    public static CoroutineScope createCompositionCoroutineScope(ComposerImpl composer) {
        return CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(SupervisorKt.SupervisorJob(null)));
    }

    /** A slot that left the composition: its jobs end. */
    static void forget(Object value) {
        if (value instanceof Effect) {
            ((Effect) value).job.cancel(null);
        } else if (value instanceof y_2) {
            CoroutineScopeKt.cancel(((y_2) value).d, null);
        } else if (value instanceof Job) {
            ((Job) value).cancel(null);
        }
    }
}
