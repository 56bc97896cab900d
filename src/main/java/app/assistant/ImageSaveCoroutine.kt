/*
 * Saves a generated image's file to a folder through ImageExporter and reports the outcome in the
 * UI state: a "Saved to" message on success, a formatted error on failure. The class is itself a
 * suspend function of a CoroutineScope, so it can be passed straight to launch.
 */
package app.assistant

import android.content.Context
import app.chat.store.GeneratedImage
import app.images.ImageExporter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation
import java.io.File

/** Saves an image as the launch block that Java starts. */
class ImageSaveCoroutine(
    private val context: Context,
    private val image: GeneratedImage,
    private val viewModel: ChatViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not used; invoking only runs the save.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val uiStateFlow = viewModel.uiState
        val file = File(image.path)
        // The handlers below split the outcome: the success value is shown as the saved name, and
        // a failure becomes the error.
        val saved = ImageExporter.saveToFolderAsync(
            context,
            file,
            viewModel.settings
        )
        saved.onSuccess { name ->
            uiStateFlow.update {
                it.copy(
                    statusMessage = "Saved to $name"
                )
            }
        }
        saved.onFailure { e ->
            uiStateFlow.update {
                it.copy(
                    error = viewModel.formatError(
                        e,
                        "Could not save the image"
                    )
                )
            }
        }
    }
}
