/*
 * Robolectric tests that drive ChatViewModel the way the screen does: set a draft, send it, then
 * settle until streaming ends and the saved conversation matches the state. They cover saving and
 * listing, the web search modes, provider errors, restoring the active chat on start-up, disabled
 * models and voice input. Every test starts with a Groq key in the app's shared preferences, so
 * the default model can answer.
 */
package app.assistant

import app.chat.store.ChatMessage
import app.chat.store.ChatModel
import app.chat.store.ModelCatalog
import app.chat.store.ConversationMeta
import app.chat.store.ConversationStore
import app.chat.store.WebSearchMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.Microphone
import standin.ServerRule
import standin.settle

@RunWith(RobolectricTestRunner::class)
class ViewModelTest {
    private val app = RuntimeEnvironment.getApplication()
    @get:Rule
    val server = ServerRule()

    @Before
    fun startServer() {
        // commit() puts the key in the preferences before any ChatViewModel is constructed. The
        // preferences name has to be the one the view model's settings read.
        app.getSharedPreferences("quickknow_prefs", 0).edit().putString("groq_api_key", "gsk_test").commit()
    }


    /**
     * Settles once after construction, so the assertions do not race the view model's start-up
     * work.
     */
    private fun viewModel() = ChatViewModel(app).also { settle { true } }

    /**
     * The order matters: the draft becomes the input that sendMessage sends.
     */
    private fun ChatViewModel.ask(question: String) {
        setDraft(question)
        sendMessage(null)
        settle { !uiState.value.isStreaming }
        // the last draft is saved in the background
        val conversation = uiState.value.conversation!!
        // Waiting until the stored messages equal the in-memory ones means the next read of the
        // file sees the finished answer.
        settle { ConversationStore(app).readConversation(conversation.id)?.messages == conversation.messages }
    }

    private val ChatViewModel.lastMessage get() = uiState.value.conversation!!.messages.last() as ChatMessage

    @Test
    fun questionIsAnsweredSavedAndListed() {
        val vm = viewModel()
        vm.ask("What is Kotlin?")
        // The default model echoes its apiModel, openai/gpt-oss-20b, followed by the question.
        assertEquals("openai/gpt-oss-20b heard: What is Kotlin?", vm.lastMessage.content)
        val id = vm.uiState.value.conversation!!.id
        val saved = ConversationStore(app).readConversation(id)!!
        assertEquals(vm.lastMessage.content, (saved.messages[1] as ChatMessage).content)
        // Saved messages keep the order they were sent in: the question, then the answer.
        assertEquals(listOf("user", "assistant"), saved.messages.map { (it as ChatMessage).role })
        // The conversation listed under this id takes its title from the first question.
        assertEquals("What is Kotlin?", (vm.uiState.value.conversations.first { (it as ConversationMeta).id == id } as ConversationMeta).title)
        // Sending clears the input.
        assertEquals("", vm.uiState.value.input)
    }

    @Test
    fun webSearchFollowsTheMode() {
        val vm = viewModel()
        fun searched(question: String): Boolean {
            vm.ask(question)
            // A question counts as searched when sources came back or a note was set, so a search
            // that found nothing still counts.
            return vm.uiState.value.searchSources.isNotEmpty() || vm.uiState.value.searchNote != null
        }
        vm.setWebSearchMode(WebSearchMode.OFF)
        assertFalse(searched("What is the latest news about Mars?"))
        vm.setWebSearchMode(WebSearchMode.AUTO)
        assertFalse(searched("Explain recursion"))
        // In AUTO mode only some questions are searched: "latest news" is, a request to explain
        // recursion is not.
        assertTrue(searched("What is the latest news about Mars?"))
        vm.setWebSearchMode(WebSearchMode.ALWAYS_ON)
        assertTrue(searched("Explain recursion"))
        // A new view model reads the mode back, so the mode was persisted.
        assertEquals(WebSearchMode.ALWAYS_ON, viewModel().uiState.value.webSearchMode)
    }

    @Test
    fun providerErrorKeepsThePlaceholderAsTheError() {
        val vm = viewModel()
        // Selects a Cerebras model while no Cerebras key is set.
        vm.selectModel(ModelCatalog.findModel("cerebras-ultra", emptyList<Any>()))
        vm.ask("Hello?")
        // The assistant placeholder stays in the chat with its content set to "Error: " plus the
        // message, while uiState.error holds the bare message.
        assertEquals("Error: Cerebras API key not set. Open Settings.", vm.lastMessage.content)
        assertEquals("Cerebras API key not set. Open Settings.", vm.uiState.value.error)
    }

    @Test
    fun activeConversationIsRestoredOnStartUp() {
        val first = viewModel()
        first.ask("First chat")
        val firstId = first.uiState.value.conversation!!.id
        first.startNewChat()
        first.ask("Second chat")
        // A fresh view model opens the conversation used last, which is the second.
        assertEquals("Second chat", viewModel().uiState.value.conversation!!.title)
        first.settings.setActiveConversationId(firstId)
        // Setting the active id through settings is enough for the next view model to restore the
        // first chat.
        assertEquals(firstId, viewModel().uiState.value.conversation!!.id)
    }

    @Test
    fun disabledModelsLeaveTheAvailableModels() {
        val vm = viewModel()
        assertTrue(vm.uiState.value.availableModels.any { (it as ChatModel).id == "groq-smart" })
        // disabled_model_ids holds a JSON array of ids, and reloadModels rereads it without a new
        // view model.
        vm.settings.prefs.edit().putString("disabled_model_ids", "[\"groq-smart\"]").commit()
        vm.reloadModels()
        assertFalse(vm.uiState.value.availableModels.any { (it as ChatModel).id == "groq-smart" })
    }

    @Test
    fun voiceResultLandsInTheInputOrIsSent() {
        val vm = viewModel()
        vm.settings.prefs.edit().putString("stt_mode", "local").commit()
        // The speech-to-text mode is written before this second view model is built, and vm is
        // used only to reach settings.
        val local = ChatViewModel(app).also { settle { true } }
        Microphone.say("remind me at noon")
        local.toggleListening(ChatMode.CHAT)
        // With auto-send off, the recognised text lands in the input and recording ends.
        settle { local.uiState.value.input.isNotEmpty() }
        assertEquals("remind me at noon", local.uiState.value.input)
        assertFalse(local.uiState.value.isRecording)

        local.setAutoSendVoice(true)
        Microphone.say("what time is it")
        local.toggleListening(ChatMode.CHAT)
        // With auto-send on, the phrase is sent at once: the conversation gets the question and
        // its answer, and streaming ends.
        settle { local.uiState.value.conversation!!.messages.size == 2 && !local.uiState.value.isStreaming }
        assertEquals("what time is it", (local.uiState.value.conversation!!.messages[0] as ChatMessage).content)
        assertNull(local.uiState.value.error)
    }
}
