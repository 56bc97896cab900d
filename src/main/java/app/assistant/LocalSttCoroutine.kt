/*
 * Awaits one local speech recognition result, then clears the recording flags and passes the text
 * to onVoiceResult; on failure it clears the same flags and sets an error.
 */
package app.assistant

import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.update
import app.speech.awaitSpeech

suspend fun localSttCoroutine(viewModel: ChatViewModel) {
    try {
        val text = viewModel.voiceInput.awaitSpeech()
        viewModel.stopListenJob()
        viewModel.uiState.update { it.copy(isRecording = false, isTranscribing = false, micAmplitude = 0f, recordSeconds = 0, transcriptionStatus = null) }
        viewModel.onVoiceResult(text)
    } catch (e: CancellationException) {
        // Stops the listen job on cancellation too, then rethrows so cancellation still
        // propagates.
        viewModel.stopListenJob(); throw e
    } catch (e: Exception) {
        viewModel.stopListenJob()
        viewModel.uiState.update { it.copy(isRecording = false, isTranscribing = false, micAmplitude = 0f, recordSeconds = 0, transcriptionStatus = null, error = viewModel.formatError(e, "Local STT failed")) }
    }
}
