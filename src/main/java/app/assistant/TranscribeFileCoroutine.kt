/*
 * Transcribes a recorded audio file, deletes it after success, cancellation or failure, and either
 * passes non-blank text to onVoiceResult or reports an error in uiState.
 */
package app.assistant

import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.update

suspend fun transcribeFileCoroutine(
    viewModel: ChatViewModel,
    audioFile: File,
) {
    try {
        val text = viewModel.transcriber.value.transcribe(audioFile)
        audioFile.delete()
        // Blank output, such as whitespace only, counts as no speech and is not passed on.
        if (text.isBlank()) {
            viewModel.uiState.update { it.copy(isTranscribing = false, transcriptionStatus = null, error = "No speech detected \u2014 try again.") }
        } else {
            viewModel.uiState.update { it.copy(isTranscribing = false, transcriptionStatus = null) }
            viewModel.onVoiceResult(text)
        }
    } catch (e: CancellationException) {
        audioFile.delete(); throw e
    } catch (e: Exception) {
        audioFile.delete()
        viewModel.uiState.update { it.copy(isTranscribing = false, transcriptionStatus = null, error = viewModel.formatError(e, "Transcription failed")) }
    }
}
