/*
 * invoke ignores its scope argument and starts load() under the caller's continuation, returning
 * COROUTINE_SUSPENDED while the decode runs.
 */
package app.apikeys

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The LaunchedEffect of [ImageUtils.loadCachedBitmap]: unless the cache already gave the bitmap,
 * decodes the file off the main thread (LoadBitmapJob) and puts the result in the state.
 */
class BitmapLoadEffect(
    private val state: L.MutableState,
    private val path: String,
    private val targetMaxDim: Int,
    private val cacheKey: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? = suspend { load() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    private suspend fun load() {
        // A bitmap already in the state ends the effect at once, so no file is read.
        if (state.value != null) return
        // The state is written after withContext returns, on the caller's dispatcher rather than
        // on IO.
        state.value = withContext(Dispatchers.IO) { LoadBitmapJob(path, targetMaxDim, cacheKey, null).invokeSuspend(Unit) }
    }
}
