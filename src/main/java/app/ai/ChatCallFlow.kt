/*
 * Sends the filtered conversation as a streaming chat call and falls back to one non-streaming
 * completion when nothing usable arrived. Each chunk passes through ChunkCollector, which emits it
 * and also appends it to a buffer. That buffer then picks the outcome: a stream error after any
 * output is rethrown, while an error or a blank result before any output leads to complete.
 */
package app.ai

import app.chat.response.ChatResponseParser
import app.chat.store.ChatMessage
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

class ChatCallFlow(
    private val messages: List<ChatMessage>,
    private val client: ChatClient,
    private val model: String,
    private val systemPrompt: String,
    private val maxTokens: Int,
    private val temperature: Double,
) {
    suspend fun invoke(collector: FlowCollector<String>) {
        val filtered = ChatResponseParser.filterMessages(messages)
        if (filtered.isEmpty()) {
            throw IOException("Nothing to send \u2014 empty conversation")
        }

        val buffered = StringBuilder()
        // Holds the streaming failure so the fallback below can run outside the try block and
        // still report it.
        var streamError: Exception? = null
        try {
            val chunkCollector = ChunkCollector(buffered, collector)
            client.streamChat(
                model,
                filtered,
                systemPrompt,
                maxTokens,
                temperature,
                { chunkCollector(it) },
            )
        } catch (e: Exception) {
            streamError = e
        }

        if (streamError != null) {
            // Part of the answer was already emitted, so a fallback would duplicate it.
            if (buffered.isNotEmpty()) {
                throw streamError
            }

            val content = client.complete(model, filtered, systemPrompt, maxTokens, temperature)
            // A blank fallback after a failed stream reports the stream's own error text.
            if (content.isBlank()) {
                throw IOException(streamError.message ?: "Chat failed")
            } else {
                collector.emit(content)
            }
        } else if (buffered.isBlank()) {
            val content = client.complete(model, filtered, systemPrompt, maxTokens, temperature)
            if (content.isBlank()) {
                throw IOException("Empty response from model. Try another model or check API key.")
            } else {
                collector.emit(content)
            }
        }
    }
}
