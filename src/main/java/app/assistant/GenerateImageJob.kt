/*
 * Runs one image request as a suspend block that works through the view model's shared uiState.
 * Progress flags and the status text are set in uiState before each stage, and both models come
 * from a snapshot taken at the start. The new file is then recorded in order: two chat messages in
 * the conversation store, then the gallery, then one uiState update that publishes all of it.
 * Cancellation and other failures each reset the progress flags on their own path.
 */
package app.assistant

import app.chat.store.ConversationStore
import app.chat.store.GeneratedImage
import java.io.File
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

/**
 * The image job that UiActionTask launches: the prompt is first rewritten when auto-improve is on,
 * then GenerateImageTask makes the PNG, which joins the chat, the gallery and lastGenerated.
 */
class GenerateImageJob(
    private val prompt: String,
    private val autoImprove: Boolean,
    private val viewModel: ChatViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Read once, so selectedModel and imageModel come from this snapshot even if they change
        // while the job runs.
        val state = viewModel.uiState.value
        var finalPrompt = prompt
        try {
            if (autoImprove) {
                viewModel.uiState.update { it.copy(isImprovingPrompt = true, topBarStatus = "Improving prompt…") }
                PromptRewriteCoroutine(prompt, viewModel, state.selectedModel).run()
                // The rewrite is read back from uiState.imagePrompt and trimmed. A blank result
                // such as "  " falls back to the original prompt.
                finalPrompt = viewModel.uiState.value.imagePrompt.trim().ifBlank { prompt }
            }
            viewModel.uiState.update { it.copy(isGeneratingImage = true, topBarStatus = "Generating image…", error = null) }
            // The task gets a holder, but the messages and gallery entry below use finalPrompt,
            // not promptRef.element.
            val promptRef = Ref.ObjectRef<String>().apply { element = finalPrompt }
            // withContext runs the task on the IO dispatcher and suspends until it returns the
            // file. An exception from the task lands in the catches below.
            @Suppress("UNCHECKED_CAST")
            val file = withContext(Dispatchers.IO, GenerateImageTask(viewModel, state.imageModel, promptRef, null) as suspend CoroutineScope.() -> File)
            val store = viewModel.conversationStore
            var conversation = viewModel.uiState.value.conversation ?: ConversationStore.createConversation(store, state.selectedModel.id)
            conversation = store.appendMessage(conversation, "user", "Image: $finalPrompt", null)
            conversation = store.appendMessage(conversation, "assistant", "Generated with ${state.imageModel.displayName}", file.absolutePath)
            // The original prompt is stored only when the rewrite changed it, and that slot is
            // null otherwise.
            val image = GeneratedImage(
                UUID.randomUUID().toString(), file.absolutePath, finalPrompt, prompt.takeIf { it != finalPrompt },
                state.imageModel.displayName, state.imageModel.id, System.currentTimeMillis(), conversation.id
            )
            viewModel.gallery.saveItems(listOf(image) + viewModel.gallery.loadItems())
            viewModel.uiState.update {
                it.copy(
                    conversation = conversation, conversations = store.loadIndex(), galleryImages = viewModel.gallery.loadItems(),
                    lastGenerated = image, isGeneratingImage = false, topBarStatus = "Image ready"
                )
            }
            if (viewModel.uiState.value.autoSaveImages) viewModel.saveImage(image.path)
        } catch (e: CancellationException) {
            // CancellationException is an Exception, so this catch must stay above the general
            // one. Rethrowing lets cancellation reach the caller.
            viewModel.uiState.update { it.copy(isGeneratingImage = false, isImprovingPrompt = false, topBarStatus = null) }
            throw e
        } catch (e: Exception) {
            viewModel.uiState.update {
                it.copy(isGeneratingImage = false, topBarStatus = null, error = viewModel.formatError(e, "Image generation failed"))
            }
        }
    }
}
