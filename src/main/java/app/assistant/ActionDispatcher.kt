/*
 * Each call flips one panel flag of the view model's state through the flow's update, so reading
 * and writing the flag form one step. Calling it twice restores the flag.
 */
package app.assistant

import kotlinx.coroutines.flow.update

/**
 * Opens or shuts a panel of the chat screen; kind picks it: 15 settings (the welcome's "Add API
 * keys"), 16 history, 17 image, anything else the gallery.
 */
class ActionDispatcher(private val viewModel: ChatViewModel, private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        viewModel.uiState.update {
            when (kind) {
                15 -> it.copy(showSettings = !it.showSettings)
                16 -> it.copy(showHistory = !it.showHistory)
                17 -> it.copy(showImage = !it.showImage)
                else -> it.copy(showGallery = !it.showGallery)
            }
        }
        return Unit
    }
}
