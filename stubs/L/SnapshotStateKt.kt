// Stand-in: Compose's collectAsState for a StateFlow: the screen recomposes on each new value.
@file:JvmName("SnapshotStateKt")

package L

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

fun collectAsState(flow: StateFlow<*>, composer: ComposerImpl): State {
    composer.start("collectAsState")
    val value = flow.value
    // The job is never restarted for a different flow, whereas Compose's collectAsState restarts
    // its collection when the flow changes.
    if (composer.rememberedValue() !is kotlinx.coroutines.Job) {
        composer.updateRememberedValue(d_2.main.launch { flow.collect { if (it !== value) ComposerImpl.invalidate() } })
    }
    composer.end()
    return object : State {
        override fun getValue(): Any? = value
    }
}
