/*
 * Runs a chat against the CloudflareClient endpoint for a model. It tries a streaming request
 * first and makes a single full request when the stream gives no output. The messages are built
 * once into a JSON array headed by the system prompt, and both kinds of request share it. A
 * non-stream 2xx reply to the first request is parsed whole, while a stream goes through the
 * shared ChatClient parser; either one sets emitted when content reaches the collector. Once
 * anything has been emitted a failure is rethrown; before that, any failure gets one non-streaming
 * retry.
 */
package app.ai

import app.chat.response.ChatResponseParser
import app.chat.store.ChatMessage
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

class CloudflareChatFlow(
    private val messages: List<ChatMessage>,
    private val config: CloudflareClient,
    private val model: String,
    private val systemPrompt: String,
    private val maxTokens: Int,
) {
    companion object {
        /**
         * The body carries no stream field and the reply is read whole, then parsed by
         * CloudflareClient.parseChatResponse; a non-2xx status becomes an IOException built from
         * the body and code.
         */
        private fun requestFull(
            config: CloudflareClient,
            model: String,
            messages: JSONArray,
            maxTokens: Int,
        ): String {
            val body = JSONObject().apply {
                put("messages", messages)
                put("max_tokens", maxTokens)
            }

            val request = Request.Builder().apply {
                url(config.endpointUrl(model))
                header("Authorization", "Bearer ${config.apiToken}")
                header("Content-Type", "application/json")
                method("POST", body.toString().toRequestBody(CloudflareClient.JSON_MEDIA_TYPE))
            }.build()

            config.client.newCall(request).execute().use { response ->
                val raw = response.body?.string() ?: ""
                if (!response.isSuccessful) {
                    throw IOException(ChatResponseParser.buildErrorMessage(raw, response.code))
                }
                return CloudflareClient.parseChatResponse(config, raw)
            }
        }
    }

    suspend fun invoke(collector: FlowCollector<String>) {
        val filtered = ChatResponseParser.filterMessages(messages)
        if (filtered.isEmpty()) {
            throw IOException("Nothing to send \u2014 empty conversation")
        }

        // Built once and reused by the streaming call and by every full request.
        val jsonMessages = JSONArray().apply {
            put(JSONObject().put("role", "system").put("content", systemPrompt))
            for (msg in filtered) {
                put(
                    JSONObject()
                        .put("role", msg.role)
                        .put("content", msg.content)
                )
            }
        }

        // Set once anything has been emitted. It decides whether the full request below is needed,
        // and a failure after it is rethrown rather than answered again in full.
        var emitted = false
        try {
            val body = JSONObject().apply {
                put("messages", jsonMessages)
                put("stream", true)
                put("max_tokens", maxTokens)
            }

            val request = Request.Builder().apply {
                url(config.endpointUrl(model))
                header("Authorization", "Bearer ${config.apiToken}")
                header("Content-Type", "application/json")
                method("POST", body.toString().toRequestBody(CloudflareClient.JSON_MEDIA_TYPE))
            }.build()

            config.client.newCall(request).execute().use { response ->
                val contentType = response.header("Content-Type") ?: ""
                if (!response.isSuccessful) {
                    throw IOException(ChatResponseParser.buildErrorMessage(response.body?.string() ?: "", response.code))
                }
                // A 2xx reply that is not a stream is parsed as one whole answer. Blank content
                // leaves emitted false.
                if (!contentType.contains("event-stream") && !contentType.contains("stream")) {
                    val content = CloudflareClient.parseChatResponse(config, response.body?.string() ?: "")
                    if (content.isNotBlank()) {
                        emitted = true
                        collector.emit(content)
                    }
                } else {
                    // Each chunk marks emitted before it is emitted, so a failure after even one
                    // chunk is rethrown below instead of retried.
                    ChatClient.parser.streamResponse(response) { chunk ->
                        emitted = true
                        collector.emit(chunk)
                    }
                }
            }
            // Reached when the first request closed cleanly with no output. An IOException thrown
            // here is caught below, so a blank full reply is followed by one more full request
            // before failing.
            if (!emitted ) {
                val content = requestFull(
                    config,
                    model,
                    jsonMessages,
                    maxTokens
                )
                if (content.isNotBlank()) {
                    collector.emit(content)
                    return
                }
                throw IOException("Empty response from Cloudflare model")
            }
            return
        } catch (e: Exception) {
            if (emitted) throw e
            // Retry once without streaming.
            val content = try {
                requestFull(
                    config,
                    model,
                    jsonMessages,
                    maxTokens
                )
            } catch (retryError: Exception) {
                // If the retry also fails, its message wins over the original error's.
                throw IOException(retryError.message ?: e.message ?: "Cloudflare chat failed")
            }
            // A blank retry reports the original error's message, which after the empty-response
            // case above is that same text.
            if (content.isBlank()) throw IOException(e.message ?: "Empty Cloudflare response")
            collector.emit(content)
        }
    }
}
