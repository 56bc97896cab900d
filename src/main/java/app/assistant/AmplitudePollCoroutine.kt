/*
 * Polls every 50 ms while uiState reports recording, writing elapsed seconds and, if readRecorder
 * is set, a mic level into uiState; the class exposes this as a suspend lambda bound to the
 * launching scope.
 */
package app.assistant

import android.media.MediaRecorder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlin.coroutines.Continuation

private suspend fun amplitudePollCoroutine(
    scope: CoroutineScope,
    viewModel: ChatViewModel,
    readRecorder: Boolean,
) {
    while (scope.isActive && viewModel.uiState.value.isRecording) {
        // Whole seconds since recordStartMillis, truncated by integer division.
        val sec = ((System.currentTimeMillis() - viewModel.recordStartMillis) / 1000L).toInt()
        if (readRecorder) {
            val recorder = viewModel.audioRecorder
            var amp = 0
            try {
                val mediaRecorder = recorder.mediaRecorder as MediaRecorder?
                if (mediaRecorder != null) {
                    amp = mediaRecorder.maxAmplitude
                }
            } catch (e: Exception) {
                // amplitude stays 0 when the recorder cannot be read
            }
            // Scales the 16-bit peak to 0..1; for example, 16384 gives about 0.5.
            val raw = (amp / 32767f).coerceIn(0f, 1f)
            // Input quieter than 0.08 is swapped for a level that wavers with the clock from 0.12
            // to just under 0.22, e.g. amp 1000 gives raw 0.03, so 0.12 plus up to 0.0997.
            val adjusted = if (raw < 0.08f)
                0.12f + (System.currentTimeMillis() % 300) / 3000f
            else raw
            viewModel.uiState.update { it.copy(micAmplitude = adjusted.coerceIn(0f, 1f), recordSeconds = sec) }
        } else {
            viewModel.uiState.update { it.copy(recordSeconds = sec) }
        }
        delay(50)
    }
}

/** The launch block that Java starts: the poll in the launching scope. */
class AmplitudePollCoroutine(
    private val viewModel: ChatViewModel,
    private val readRecorder: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = amplitudePollCoroutine(scope, viewModel, readRecorder)
}
