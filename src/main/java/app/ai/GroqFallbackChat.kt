/*
 * Streams a chat reply from Groq, picking which model id to use and moving on to other ids when
 * one is rejected. run first classes the requested model as fast or smart and builds a catalog
 * from built-in defaults. It then merges in a remote catalog, cached in shared preferences, and
 * after that an optional models.json read from a document folder the user chose. The candidate
 * list is narrowed to ids the account reports as available, and the requested apiModel is put
 * first. Each candidate is streamed through GroqFailureMarker, so the loop knows whether any text
 * reached the collector before an error.
 */
package app.ai

import android.app.Application
import android.net.Uri
import androidx.documentfile.provider.DocumentFile
import app.chat.store.ChatMessage
import app.chat.store.ChatModel
import app.chat.store.SortComparator
import java.io.IOException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.Request
import org.json.JSONObject
import android.content.Context

class GroqFallbackChat(
    private val model: ChatModel,
    private val dispatcher: ChatDispatcher,
    private val messages: List<ChatMessage>,
    private val systemPrompt: String
) {
    suspend fun run(collector: FlowCollector<String>) {
        // Example: apiModel "llama-3.1-8b-instant" contains "8b", so it is FAST; an id other than
        // "groq-fast" that has neither "8b" nor "-20b" is SMART.
        val speed = if (model.id == "groq-fast" || model.apiModel.contains("8b") || model.apiModel.contains("-20b")) ModelSpeed.FAST
        else ModelSpeed.SMART

        val groqKey = dispatcher.prefs.groqApiKey
        val app = dispatcher.application
        val client = HttpClients.standardClient
        val defaults = GroqCatalog.defaultFastFallbacks
        val smarts = GroqCatalog.defaultSmartFallbacks

        var configText: String? = null
        val folderUri = dispatcher.prefs.keysTreeUri
        if (folderUri != null && folderUri.isNotBlank()) {
            configText = readModelsFile(app, folderUri)
        }
        var catalogUrl = "https://models-catalog.example/models.json"
        // If models.json does not parse as JSON, config is null, so the default catalog URL stays
        // and no local overrides are merged.
        val config = configText?.let { runCatching { JSONObject(it) }.getOrNull() }
        val fromConfig = config?.optString("catalog_url")?.trim()
        if (!fromConfig.isNullOrBlank()) catalogUrl = fromConfig

        var catalog = ModelCatalog(
            "openai/gpt-oss-20b",
            "openai/gpt-oss-120b",
            defaults,
            smarts,
            catalogUrl
        )

        var body: JSONObject?
        if (catalogUrl.isNotBlank()) {
            val prefs = app.getSharedPreferences("groq_model_catalog", Context.MODE_PRIVATE)
            val now = System.currentTimeMillis()
            // The remote catalog is refreshed at most every twelve hours.
            val stale = now - (prefs?.getLong("remote_at", 0L) ?: 0L) >= 43_200_000L
            // A fresh cache is used directly, while a stale one forces a network fetch; if that
            // fetch fails, the cached copy is used anyway.
            body = if (stale) null else GroqCatalog.loadRemoteJson(app)
            if (body == null) {
                body = runCatching {
                    val request = Request.Builder()
                        .url(catalogUrl)
                        .header("Accept", "application/json")
                        .get()
                        .build()
                    client.newCall(request).execute().use { response ->
                        if (!response.isSuccessful) {
                            null
                        } else {
                            val text = response.body?.string() ?: ""
                            val json = JSONObject(text)
                            // Text and timestamp are saved only after JSONObject accepts the text,
                            // so a malformed response never resets the staleness clock.
                            prefs?.edit()?.putString("remote_json", text)?.putLong("remote_at", now)?.apply()
                            json
                        }
                    }
                }.getOrNull()
                if (body == null) body = GroqCatalog.loadRemoteJson(app)
            }
        } else {
            body = GroqCatalog.loadRemoteJson(app)
        }

        GroqCatalog.parseConfig(body)?.let { catalog = GroqCatalog.mergeConfig(it, catalog) }
        GroqCatalog.parseConfig(config)?.let { catalog = GroqCatalog.mergeConfig(it, catalog) }

        val initial = if (speed == ModelSpeed.FAST) catalog.fastModel else catalog.smartModel
        val fallbacks = if (speed == ModelSpeed.FAST) catalog.fastFallbacks else catalog.smartFallbacks
        // distinct keeps the first occurrence of each id, so the primary model stays ahead of its
        // fallbacks.
        var choices = (listOf(initial) + fallbacks).distinct().filterNot { it.isBlank() }

        val available = GroqCatalog.fetchModels(groqKey, client, app)
        if (available != null) {
            val kept = choices.filter { it in available }
            // If none of the configured ids is available, the account's own models, minus ids with
            // non-chat markers, are sorted and tried first, and the configured ids follow them.
            choices = if (kept.isNotEmpty()) kept else (available.filterNot { id ->
                GroqCatalog.nonChatMarkers.any { id.contains(it, ignoreCase = true) }
            }.sortedWith(SortComparator(6)) + choices).distinct()
        }

        // The caller's exact apiModel is always tried first, even when the availability filter
        // dropped it.
        choices = (listOf(model.apiModel) + choices).distinct().filterNot { it.isBlank() }

        val groqClient = ChatClient("https://api.groq.com/openai/v1", groqKey)
        val candidates = choices.iterator()
        var lastError: Exception? = null
        while (true) {
            // When the candidates run out, the last failure is rethrown; if the list was empty
            // from the start, the IOException is thrown instead.
            if (!candidates.hasNext()) throw lastError ?: IOException("No Groq chat model available")
            val candidate = candidates.next()
            // Each candidate gets a new flag, so partial output from one model does not affect the
            // retry decision for the next.
            val emitted = Ref.BooleanRef()
            try {
                val marker = GroqFailureMarker(emitted, collector)
                groqClient.chatFlow(candidate, messages, systemPrompt).collect { marker(it) }
                return
            } catch (error: Exception) {
                lastError = error
                // Another model is tried only if nothing was emitted and the error says the model is unusable.
                if (!emitted.element) {
                    val message = error.message ?: ""
                    val status = Regex("HTTP (\\d{3})").find(message)?.groupValues?.get(1)?.toIntOrNull()
                        ?: Regex("\\b(400|404)\\b").find(message)?.value?.toIntOrNull()
                        ?: 0
                    val lower = message.lowercase()
                    val retry = listOf(
                        "decommissioned", "deprecated", "model_not_found",
                        "no longer supported", "unknown model", "invalid model"
                    ).any { lower.contains(it) }
                    if (retry) continue
                    if ((status == 400 || status == 404) && (lower.contains("does not exist") || lower.contains("not found"))) {
                        continue
                    }
                }
                // Once text has been emitted, switching models would append a second reply after
                // the partial one, so the error is passed on.
                throw error
            }
        }
    }

    /**
     * Returns null if the tree URI cannot be resolved, models.json is missing, or the read fails;
     * the exception thrown by !! is caught by runCatching.
     */
    private fun readModelsFile(app: Application, treeUri: String): String? {
        val file = runCatching {
            DocumentFile.fromTreeUri(app, Uri.parse(treeUri))!!.findFile("models.json")
        }.getOrNull()
        if (file == null || !file.exists()) return null
        val result = runCatching {
            app.contentResolver.openInputStream(file.uri)?.use { input ->
                String(input.readBytes(), Charsets.UTF_8)
            }
        }
        return result.getOrNull()
    }
}
