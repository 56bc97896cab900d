/*
 * Talks to a chat-completions endpoint under baseUrl over OkHttp, either as one blocking JSON call
 * through complete or as a streamed call through streamChat, whose chunks go to a suspend
 * callback. Both build the same body, differing only in the stream flag, and send the same POST
 * with bearer auth plus extraHeaders. A non-2xx reply becomes an IOException. chatFlow wraps a
 * ChatCallFlow, with fixed limits of 2048 tokens and temperature 0.7, in a cold Flow.
 */
package app.ai

import app.chat.response.ChatResponseParser
import app.chat.store.ChatMessage
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

class ChatClient(
    val baseUrl: String,
    val apiKey: String,
    val client: OkHttpClient = HttpClients.standardClient,
    val extraHeaders: Map<String, String> = emptyMap(),
) {
    companion object {
        private val JSON_MEDIA_TYPE = "application/json; charset=utf-8".toMediaType()
        /**
         * Shared by every ChatClient and also used by CloudflareChatFlow to read streamed replies.
         */
        val parser = ChatResponseParser(19)
    }

    fun complete(
        model: String,
        messages: List<ChatMessage>,
        systemPrompt: String,
        maxTokens: Int,
        temperature: Double,
    ): String {
        val body = buildRequestBody(model, messages, systemPrompt, maxTokens, temperature, stream = false)
        val url = "$baseUrl/chat/completions"
        val request = newRequest(url, body.toString()).build()
        client.newCall(request).execute().use { response ->
            val raw = response.body?.string() ?: ""
            if (!response.isSuccessful) {
                throw IOException(ChatResponseParser.buildErrorMessage(raw, response.code))
            }
            return ChatResponseParser.parseChatContent(raw)
        }
    }

    suspend fun streamChat(
        model: String,
        messages: List<ChatMessage>,
        systemPrompt: String,
        maxTokens: Int,
        temperature: Double,
        collector: suspend (String) -> Unit,
    ) {
        val url = "$baseUrl/chat/completions"
        val body = buildRequestBody(
            model,
            messages,
            systemPrompt,
            maxTokens,
            temperature,
            stream = true,
        )
        val request = newRequest(url, body.toString())
            .header("Accept", "text/event-stream")
            .build()

        // The stream is consumed inside use, so the response is closed after the last chunk or
        // when the parser or collector throws.
        client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) {
                val raw = response.body?.string() ?: ""
                throw IOException(ChatResponseParser.buildErrorMessage(raw, response.code))
            }
            val contentType = response.header("Content-Type") ?: ""
            // For example text/event-stream is streamed, while application/json is parsed whole;
            // blank parsed content emits nothing, which leaves ChatCallFlow to fall back to
            // complete.
            if (contentType.contains("event-stream") ||
                contentType.contains("stream") ||
                contentType.contains("text/plain")
            ) {
                parser.streamResponse(response, collector)
            } else {
                ChatResponseParser.parseChatContent(response.body?.string() ?: "").takeIf { it.isNotBlank() }
                    ?.let { collector.invoke(it) }
            }
        }
    }

    private fun buildRequestBody(
        model: String,
        messages: List<ChatMessage>,
        systemPrompt: String,
        maxTokens: Int,
        temperature: Double,
        stream: Boolean,
    ): JSONObject {
        val body = JSONObject().apply {
            put("model", model)
            put("stream", stream)
            put("temperature", temperature)
            put("max_tokens", maxTokens)
        }

        val jsonMsgs = JSONArray().apply {
            // The system message always comes first, even if systemPrompt is empty.
            put(JSONObject().put("role", "system").put("content", systemPrompt))
            for (msg in messages) {
                put(JSONObject().put("role", msg.role).put("content", msg.content))
            }
        }
        body.put("messages", jsonMsgs)

        // Model names containing gpt-oss get reasoning_effort medium when the system prompt
        // carries the web-results marker, otherwise low, and include_reasoning is set to false.
        if (model.contains("gpt-oss")) {
            val effort = if (systemPrompt.contains("REAL-TIME WEB RESULTS")) {
                "medium"
            } else {
                "low"
            }
            body.put("reasoning_effort", effort)
            body.put("include_reasoning", false)
        }

        return body
    }

    private fun newRequest(
        url: String,
        bodyJson: String,
    ): Request.Builder = Request.Builder().apply {
        url(url)
        header("Authorization", "Bearer $apiKey")
        header("Content-Type", "application/json")
        method("POST", bodyJson.toRequestBody(JSON_MEDIA_TYPE))
        // Extra headers are set last, and header replaces any earlier value, so an entry here can
        // override Authorization or Content-Type.
        for ((k, v) in extraHeaders) {
            header(k, v)
        }
    }

    fun chatFlow(
        model: String,
        messages: List<ChatMessage>,
        systemPrompt: String,
    ): Flow<String> {
        val block = ChatCallFlow(
            messages,
            this,
            model,
            systemPrompt,
            maxTokens = 2048,
            temperature = 0.7,
        )
        // flowOn moves the blocking OkHttp calls onto the IO dispatcher; nothing is sent until the
        // flow is collected, and each collection makes a new request.
        return flow<String> { block.invoke(this) }.flowOn(Dispatchers.IO)
    }
}
