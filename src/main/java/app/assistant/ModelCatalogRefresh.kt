/*
 * Forces a fresh check of the Groq model list. It shows a checking status, removes the two stored
 * timestamps when a key is set, fetches models with that key, and then reports how many came back.
 * Finally it asks the view model to reload its models.
 */
package app.assistant

import android.app.Application
import android.content.Context
import app.ai.HttpClients
import app.ai.GroqCatalog
import kotlinx.coroutines.flow.update

/** Clears the Groq catalog cache's timestamps, then fetches and verifies the live model list. */
class ModelCatalogRefresh(private val viewModel: ChatViewModel) {
    suspend fun run() {
        viewModel.uiState.update {
            it.copy(topBarStatus = "Checking Groq live models…")
        }
        val groqKey = viewModel.settings.groqApiKey
        val app = viewModel.getApplication<Application>()

        // A blank key skips both the clearing and the fetch. A missing key, a null result and an
        // empty list all give a count of 0, so all three show the failure text.
        val verifiedCount = if (groqKey.isBlank()) {
            null
        } else {
            app.getSharedPreferences("groq_model_catalog", Context.MODE_PRIVATE)
                ?.edit()
                ?.remove("live_at")
                ?.remove("remote_at")
                ?.apply()

            GroqCatalog.fetchModels(
                groqKey,
                HttpClients.standardClient,
                app
            )
        }?.size ?: 0

        val verifiedText = if (verifiedCount > 0) {
            "Verified $verifiedCount live Groq models"
        } else {
            "Could not reach Groq /v1/models"
        }

        viewModel.uiState.update {
            it.copy(
                topBarStatus = verifiedText,
                statusMessage = verifiedText
            )
        }
        // Models are reloaded after the status is set, whether verification succeeded or not.
        viewModel.reloadModels()
    }
}
