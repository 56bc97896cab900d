/*
 * Runs one chat turn. It can run a web search first and fold the report into the system
 * instruction, then streams the model's answer chunk by chunk. Each growing draft goes through
 * publishDraft, which writes it into the shared conversationRef and the UI state, and saves it
 * less often. conversationRef is replaced on every draft, so the caller holds the latest
 * conversation after run returns. A forced publish follows the stream, and then a blank answer, a
 * cancellation and any other failure each leave their own conversation and error state.
 */
package app.assistant

import androidx.lifecycle.viewModelScope
import app.ai.DataDirectives
import app.ai.HttpClients
import app.chat.store.ChatMessage
import app.chat.store.ChatModel
import app.chat.store.Conversation
import app.chat.store.ConversationStore
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

/** Provider chat-stream coroutine for a user question, preserving cancellation and partial-save behavior. */
class ChatSendCoroutine(
    private val webSearch: Boolean,
    private val viewModel: ChatViewModel,
    private val question: String,
    private val model: ChatModel,
    private val history: MutableList<ChatMessage>,
    private val conversationRef: Ref.ObjectRef<Conversation?>
) {
    /**
     * Throttles the streamed answer. lastUiUpdate gates UI refreshes, and lastSave holds the time
     * of the last save.
     */
    companion object {
    /**
     * Non-forced calls inside the 50 ms window return before touching anything, so the stored
     * draft can lag the builder until a later call passes. Example: after a refresh at t=1000, a
     * chunk at 1030 is skipped (30 < 50) and one at 1060 refreshes with all text so far.
     */
    @JvmStatic
    fun publishDraft(
        lastUiUpdate: Ref.LongRef,
        conversationRef: Ref.ObjectRef<Conversation?>,
        viewModel: ChatViewModel,
        builder: StringBuilder,
        lastSave: Ref.LongRef,
        force: Boolean
    ) {
        // One timestamp feeds both gates, so the UI check and the save check compare the same
        // instant.
        val now = System.currentTimeMillis()
        // Refresh the UI at most every 50 ms and persist at most every 400 ms, unless forced.
        if (!force && now - lastUiUpdate.element < 50L) {
            return
        }
        // Forced calls also advance the stamp, which restarts the 50 ms window for any later call.
        lastUiUpdate.element = now

        // The whole builder text replaces the last assistant message instead of being appended to
        // it, so chunks skipped by the gate are not lost. The result becomes the new shared
        // reference that later calls build on.
        val draft = ConversationStore.withLastAssistantContent(
            conversationRef.element,
            builder.toString()
        )
        conversationRef.element = draft

        // Clearing topBarStatus here removes the "Searching web…" or "Thinking…" label once answer
        // text is shown.
        viewModel.uiState.update {
            it.copy(
                currentConversation = draft,
                topBarStatus = null
            )
        }
        // This gate is checked apart from the UI gate. Example: with lastSave=1000, a refresh at
        // 1300 does not save, and one at 1450 saves (450 ≥ 400) and sets lastSave to 1450.
        if (force || now - lastSave.element >= 400L) {
            lastSave.element = now
            // The save is its own job in viewModelScope on the IO dispatcher. The stream does not
            // wait for it, it is not cancelled with the caller's job, and each launch captures its
            // own draft.
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.saveConversationAndRefreshIndex(draft)
            }
        }
    }
    }

    suspend fun run() {
        val uiStateFlow = viewModel.uiState
        // The builder is declared outside the try so both catch blocks can see any partial text.
        val answer = StringBuilder()
        // lastUiUpdate starts at 0, so the first chunk always refreshes the UI. lastSave starts
        // now, so the first save waits until 400 ms after start.
        val lastUiUpdate = Ref.LongRef().apply { element = 0L }
        val lastSave = Ref.LongRef().apply { element = System.currentTimeMillis() }
        try {
            // searchBlock ends up as the report's prompt text, a fallback instruction when the
            // search is empty, or an empty string when web search is off.
            val searchBlock = if (webSearch) {
                uiStateFlow.update {
                    it.copy(
                        topBarStatus = "Searching web…",
                        searching = true
                    )
                }
                // A blank key is passed to the search as null.
                val tavilyApiKey = viewModel.settings.tavilyApiKey.takeIf(String::isNotBlank)
                // The network search runs on the IO dispatcher, and run suspends until it returns.
                val report = withContext(Dispatchers.IO) {
                    DataDirectives.search(
                        query = question,
                        tavilyApiKey = tavilyApiKey,
                        client = HttpClients.standardClient
                    )
                }
                // Emptiness is judged by report.isBlank(), but report.results is stored in the UI
                // state either way.
                val searchEmpty = report.isBlank()
                uiStateFlow.update {
                    it.copy(
                        topBarStatus = "Thinking…",
                        searching = false,
                        searchResults = report.results,
                        searchNotice = if (searchEmpty) {
                            "Web search returned no results"
                        } else {
                            null
                        }
                    )
                }
                // When the search finds nothing, an instruction telling the model not to claim a
                // lookup replaces the report.
                if (!searchEmpty) {
                    DataDirectives.buildPrompt(report)
                } else {
                    "A web search was run for this question but returned no usable results. Do not claim you looked anything up. Answer from general knowledge and say it may be out of date."
                }
            } else {
                ""
            }

            // The "scannable_answers" preference defaults to true when unset and picks between the
            // terse, skimmable format and the fuller one.
            val baseInstruction = if (
                viewModel.settings.prefs.getBoolean(
                    "scannable_answers",
                    true
                )
            ) {
                "You are QuickKnow, a fast assistant on a phone screen. Format every answer to be scanned, not read:\n- Open with a one-line direct answer, key phrase in **bold**.\n- Follow with short markdown bullets (\"- \"), one idea each, under ~15 words.\n- Start a bullet with a **bold term** when listing options, steps or trade-offs.\n- Numbered lists for ordered steps. \"### \" headings only when the answer has 3 or more distinct sections.\n- Fenced code blocks for code and commands. Tables only for real comparisons.\n- No preamble, no \"Sure!\", no restating the question, no closing summary.\nSimple questions get 1-2 lines \u2014 never pad a short answer into a list."
            } else {
                "You are QuickKnow, a helpful assistant on Android. Answer clearly and thoroughly when the question needs depth. Use markdown when it helps (lists, code, headings). No forced brevity."
            }
            // With web search off, searchBlock is empty and the base instruction is used alone;
            // otherwise the block follows after a blank line.
            val systemInstruction = if (searchBlock.isBlank()) {
                baseInstruction
            } else {
                "$baseInstruction\n\n$searchBlock"
            }

            // Here the question is used only as the search query. The model's input comes from
            // history and the system instruction.
            val stream = viewModel.chatDispatcher.value.ask(
                model,
                history,
                systemInstruction
            )
            // Every chunk is appended before publishDraft runs, so even a skipped call loses no
            // text.
            stream.collect { chunk ->
                answer.append(chunk)
                publishDraft(
                    lastUiUpdate,
                    conversationRef,
                    viewModel,
                    answer,
                    lastSave,
                    false
                )
            }
            // This forced publish makes the chunks skipped by the 50 ms gate appear, and saves the
            // final text whatever the save timer says.
            publishDraft(
                lastUiUpdate,
                conversationRef,
                viewModel,
                answer,
                lastSave,
                true
            )
            // Whitespace-only answers also count as blank. The last assistant message is
            // overwritten with error text through the store instance rather than the companion
            // helper.
            if (answer.isBlank()) {
                conversationRef.element = viewModel.conversationStore.updateLastAssistantContent(
                    conversationRef.element,
                    "Error: Empty response. Try another model or check the key."
                )

                uiStateFlow.update {
                    it.copy(
                        currentConversation = conversationRef.element,
                        streaming = false,
                        topBarStatus = null,
                        error = "Empty response from " + model.apiModel
                    )
                }
                // Returning here skips the success update, so the conversation index is not
                // reloaded after an empty answer.
                return
            }
            // Only the success path reloads the conversation list through loadIndex.
            uiStateFlow.update {
                it.copy(
                    currentConversation = conversationRef.element,
                    conversations = viewModel.conversationStore.loadIndex(),
                    streaming = false,
                    topBarStatus = null
                )
            }
        } catch (e: CancellationException) {
            // On cancellation, partial text is saved only if something arrived. The save is called
            // directly instead of launched on IO, and streaming is left as it was.
            if (answer.isNotEmpty()) {
                val partial = ConversationStore.withLastAssistantContent(
                    conversationRef.element,
                    answer.toString()
                )
                viewModel.conversationStore.saveConversation(partial)
                uiStateFlow.update {
                    it.copy(
                        currentConversation = partial
                    )
                }
            }
            // Rethrowing keeps the coroutine cancelled; swallowing the exception would let the
            // caller carry on as if the turn had finished.
            throw e
        } catch (e: Exception) {
            // This catch sees only non-cancellation failures, because CancellationException is
            // itself an Exception and is taken by the catch above.
            val message = viewModel.formatError(
                e,
                "Request failed"
            )
            // The error text replaces the message only when nothing streamed. With partial text
            // the draft stays, and the error shows only through the UI state.
            if (answer.isEmpty()) {
                conversationRef.element = viewModel.conversationStore.updateLastAssistantContent(
                    conversationRef.element,
                    "Error: $message"
                )
            }

            uiStateFlow.update {
                it.copy(
                    currentConversation = conversationRef.element,
                    streaming = false,
                    topBarStatus = null,
                    error = message
                )
            }
        }
    }
}
