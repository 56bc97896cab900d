/*
 * Turns the user's rough notes into an image prompt. It sends the notes as one user message to the
 * chosen chat model, with a fixed rewriting instruction, and collects the whole streamed reply
 * before using it. The cleaned text replaces imagePrompt, and an empty reply becomes an error
 * instead. Every exit path sets improvingPrompt to false, so the flag is cleared on success, empty
 * reply, failure and cancellation.
 */
package app.assistant

import app.chat.store.ChatMessage
import app.chat.store.ChatModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update

/** API prompt-improver -> set the text to a pasteable, better image prompt. */
class PromptRewriteCoroutine(
    private val userNotes: String,
    private val viewModel: ChatViewModel,
    private val model: ChatModel
) {
    suspend fun run() {
        val uiStateFlow = viewModel.uiState
        try {
            // The request is the only message sent, so no earlier conversation reaches the model.
            val promptRewriteRequest = ChatMessage(
                "rw",
                "user",
                userNotes, null, 16
            )
            val rewritten = StringBuilder()
            viewModel.chatDispatcher.value.ask(
                model,
                listOf(promptRewriteRequest),
                "You rewrite rough user notes into a single excellent image-generation prompt. " +
                    "Include subject, composition, lighting, style, and mood. Output ONLY the " +
                    "prompt text as one paragraph — no quotes, no preamble, no bullets, no markdown."
            ).collect { rewritten.append(it) }
            // Whitespace is trimmed first, then surrounding double quotes. Example: a reply of
            // "\"a red fox\"\n" becomes a red fox.
            val improved = rewritten.toString().trim().trim('"')
            // A blank result sets an error and leaves imagePrompt unchanged.
            if (improved.isBlank()) {
                uiStateFlow.update {
                    it.copy(
                        improvingPrompt = false,
                        topBarStatus = null,
                        error = "Prompt rewrite returned empty"
                    )
                }
            } else {
                uiStateFlow.update {
                    it.copy(
                        improvingPrompt = false,
                        topBarStatus = "Prompt improved — edit if needed, then Generate",
                        imagePrompt = improved
                    )
                }
            }
        } catch (e: kotlinx.coroutines.CancellationException) {
            // Cancellation clears the flag and status without setting an error, then rethrows so
            // the coroutine still ends as cancelled.
            uiStateFlow.update { it.copy(improvingPrompt = false, topBarStatus = null) }
            throw e
        } catch (e: Exception) {
            // Other failures clear the flag and show a formatted error, and imagePrompt keeps its
            // earlier text.
            uiStateFlow.update {
                it.copy(
                    improvingPrompt = false,
                    topBarStatus = null,
                    error = viewModel.formatError(e, "Prompt rewrite failed")
                )
            }
        }
    }
}
