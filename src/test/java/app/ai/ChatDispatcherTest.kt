/*
 * Robolectric tests of ChatDispatcher against the endpoints the ServerRule serves. Each provider
 * streams an answer in several chunks, Groq falls back past dead models but not past rate limits,
 * missing or rejected keys become readable IOException messages, and a collector that throws stops
 * the stream. Keys are written straight into the settings' preferences by keys(), and ask()
 * collects the whole flow on a blocking coroutine.
 */
package app.ai

import app.chat.store.AppSettings
import app.chat.store.ChatMessage
import app.chat.store.ChatModel
import app.chat.store.ModelProvider
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.ServerRule
import app.chat.store.ModelCatalog as ChatModels

@RunWith(RobolectricTestRunner::class)
class ChatDispatcherTest {
    private val app = RuntimeEnvironment.getApplication()
    private val settings = AppSettings(app)
    private val dispatcher = ChatDispatcher(settings, app)
    @get:Rule
    val server = ServerRule()



    /**
     * commit() writes synchronously, so the keys are in the preferences before the next ask.
     * Robolectric gives each test a fresh application, so keys do not carry over between tests.
     */
    private fun keys(vararg keys: Pair<String, String>) =
        settings.prefs.edit().apply { keys.forEach { putString(it.first, it.second) } }.commit()

    /**
     * Collects every streamed chunk in order. The cast assumes the flow emits only Strings, and
     * runBlocking rethrows any failure to the caller so assertThrows can catch it.
     */
    private fun ask(model: ChatModel, question: String): List<String> = runBlocking {
        dispatcher.ask(model, listOf(ChatMessage("1", "user", question, 0L, null)), "Be brief.").toList().map { it as String }
    }

    /**
     * A Groq model whose id and label stay fixed while the upstream model name varies, so each
     * test can choose which name the server receives.
     */
    private fun groq(apiModel: String) = ChatModel("groq-x", "X", ModelProvider.GROQ, apiModel, "", null)

    @Test
    fun everyProviderStreamsTheAnswerToTheQuestion() {
        keys("groq_api_key" to "gsk_a", "cerebras_api_key" to "csk-a", "openrouter_api_key" to "sk-or-a",
            "gemini_api_key" to "AIza-a", "cf_account_id" to "acc", "cf_api_token" to "t".repeat(40))
        // One id per provider, all resolved from the built-in catalog. The spaces around the
        // question are expected to be trimmed in the echoed answer.
        for (id in listOf("groq-fast", "cerebras-ultra", "or-free-20b", "gemini-2-flash", "cf-light")) {
            val model = ChatModels.findModel(id, emptyList<ChatModel>())
            val chunks = ask(model, " How tall is the Eiffel Tower? ")
            // The joined chunks are the model's apiModel, then " heard: ", then the trimmed
            // question.
            assertEquals("${model.apiModel} heard: How tall is the Eiffel Tower?", chunks.joinToString(""))
            // More than one chunk shows the answer was streamed rather than sent whole. The id in
            // the message names the model that failed.
            assertTrue(id, chunks.size > 1)
        }
    }

    @Test
    fun groqMovesPastDeadModelsButNotPastOtherErrors() {
        // Only a Groq key is set, so every fallback has to stay with Groq.
        keys("groq_api_key" to "gsk_b")
        // decommissioned (400) and unknown (404) models give way to the catalog's smart model
        assertEquals("openai/gpt-oss-120b heard: Hi", ask(groq("mixtral-8x7b-32768"), "Hi").joinToString(""))
        assertEquals("openai/gpt-oss-120b heard: Hi", ask(groq("no-such-model"), "Hi").joinToString(""))
        // a rate limit on the requested model is reported, though the next candidate would answer
        repeat(30) { ask(groq("openai/gpt-oss-20b"), "Hi") }
        // The thirty calls above use up the limit of 30, so this 31st call is the first one over
        // it. The IOException carries the status prefix followed by the provider's own message.
        val error = assertThrows(IOException::class.java) { ask(groq("openai/gpt-oss-20b"), "Hi") }
        assertEquals("Rate limited — try again later (429): Rate limit reached for model `openai/gpt-oss-20b` on " +
            "requests per minute (RPM): Limit 30. Please try again later.", error.message)
    }

    @Test
    fun missingAndRejectedKeysBecomeErrorTexts() {
        val cerebras = ChatModels.findModel("cerebras-ultra", emptyList<ChatModel>())
        // The flow is never collected here, so the missing-key error is thrown by ask itself,
        // before any request is made.
        val missing = assertThrows(IOException::class.java) { dispatcher.ask(cerebras, emptyList<ChatMessage>(), "") }
        assertEquals("Cerebras API key not set. Open Settings.", missing.message)
        keys("cerebras_api_key" to "wrong")
        // A wrong key does reach the server, and its 401 is turned into the prefixed message.
        val rejected = assertThrows(IOException::class.java) { ask(cerebras, "Hi") }
        assertEquals("Invalid or missing API key (401): Invalid API Key", rejected.message)

        // Calls the Cloudflare endpoint directly with a fresh client. It returns null on success,
        // or buildErrorMessage's text for the server's error body and status, so the error
        // formatting can be checked without the dispatcher.
        fun cloudflareError(token: String): String? {
            val client = CloudflareClient("acc", token)
            val request = Request.Builder().url(client.endpointUrl("@cf/meta/llama-3.2-3b-instruct"))
                .header("Authorization", "Bearer $token")
                .post("""{"messages":[{"role":"user","content":"Hi"}]}""".toRequestBody(CloudflareClient.JSON_MEDIA_TYPE)).build()
            client.client.newCall(request).execute().use {
                // use closes the response on both paths.
                return if (it.isSuccessful) null else CloudflareClient.buildErrorMessage(it.body!!.string(), it.code)
            }
        }
        assertEquals("Invalid or missing API key (401): Authentication error (code 10000) — check the API token " +
            "has the Workers AI permission and the Account ID is right.", cloudflareError("wrong"))
        // Thirty calls with a 40-character token all succeed, and the next call in the assertion
        // below is the first to be rate limited.
        repeat(30) { assertEquals(null, cloudflareError("c".repeat(40))) }
        assertEquals("Rate limited — try again later (429): Capacity temporarily exceeded, please try again. (code 3040)",
            cloudflareError("c".repeat(40)))
    }

    @Test
    fun aCollectorThatFailsMidStreamStopsTheStreamWithNoSecondAnswer() {
        val question = listOf(ChatMessage("1", "user", "How tall is the Eiffel Tower?", 0L, null))
        val cloudflare = CloudflareChatFlow(question, CloudflareClient("acc", "t".repeat(40)), "@cf/meta/llama-3.2-3b-instruct", "", 100)
        val groq = ChatCallFlow(question, ChatClient("https://api.groq.com/openai/v1", "gsk_c"), "openai/gpt-oss-20b", "", 100, 0.7)
        // Wraps each flow body as a suspend function over a FlowCollector, so both providers go
        // through the same check.
        for (chat in listOf<suspend (FlowCollector<String>) -> Unit>({ cloudflare.invoke(it) }, { groq.invoke(it) })) {
            val seen = mutableListOf<String>()
            // The collector throws on its first chunk. runCatching keeps the failure so its
            // message can be checked, and seen records how many chunks reached the collector.
            val failure = runCatching { runBlocking { chat { seen.add(it); if (seen.size == 1) throw IllegalStateException("screen gone") } } }
            assertEquals("screen gone", failure.exceptionOrNull()?.message)
            // Exactly one chunk means the flow stopped at the collector's failure, instead of
            // emitting more chunks or starting a second answer.
            assertEquals(1, seen.size)
        }
    }
}
