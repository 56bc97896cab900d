/*
 * Shares a generated image file through ImageExporter, wrapped in a class that Java launches as a
 * suspend block over a coroutine scope that the share itself does not use.
 */
package app.assistant

import android.content.Context
import app.chat.store.GeneratedImage
import app.images.ImageExporter
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

private suspend fun shareImageCoroutine(
    context: Context,
    image: GeneratedImage,
    viewModel: ChatViewModel,
) {
    // Any Throwable, not only Exception, is caught and shown as an error in uiState rather than
    // thrown.
    try { val file = File(image.path); ImageExporter.shareImage(context, file) } catch (e: Throwable) { viewModel.uiState.update { it.copy(error = viewModel.formatError(e, "Could not share the image")) } }
}

/** The launch block that Java starts: shares the image. */
class ShareImageCoroutine(
    private val context: Context,
    private val image: GeneratedImage,
    private val viewModel: ChatViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = shareImageCoroutine(context, image, viewModel)
}
