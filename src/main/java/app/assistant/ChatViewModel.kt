/*
 * Keeps the whole screen's state in one MutableStateFlow of UiState, and every action changes it
 * through update with the named copy defined below. That copy maps the names the Kotlin code uses
 * onto UiState's positional constructor. Settings and the stores are lazy but get forced during
 * construction, because the initial state reads preferences and the gallery. Sending appends the
 * question and an empty assistant reply, then hands the rest to ChatSendCoroutine. Voice input
 * either runs local recognition with an amplitude poll or starts StartListeningTask, and the heard
 * text lands in the chat draft or the image prompt.
 */
package app.assistant

import android.app.Application
import android.net.Uri
import androidx.documentfile.provider.DocumentFile
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.ai.ChatDispatcher
import app.chat.store.AppSettings
import app.chat.store.ChatMessage
import app.chat.store.ChatModel
import app.chat.store.Conversation
import app.chat.store.ConversationMeta
import app.chat.store.ConversationStore
import app.chat.store.GalleryStore
import app.chat.store.GeneratedImage
import app.chat.store.ImageModel
import app.chat.store.LoadedKeys
import app.chat.store.ModelCatalog
import app.chat.store.ModelProvider
import app.chat.store.NotLinked
import app.chat.store.SttConfig
import app.chat.store.WebSearchMode
import app.speech.AudioRecorder
import app.speech.SpeechInitializer
import app.speech.SpeechTranscriber
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

/** The app's state and actions; the work runs through the tasks and coroutines of this package. */
@Suppress("UNCHECKED_CAST")
class ChatViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Must stay above uiState: initializers run in declaration order, and the initial state reads
     * settings through this delegate, which would not exist yet if it were declared below.
     */
    val settings: AppSettings by lazy(ProviderFactory(application, 0) as () -> AppSettings)
    val conversationStore: ConversationStore by lazy(ProviderFactory(application, 1) as () -> ConversationStore)
    /**
     * Built from conversationStore, so the first gallery read also creates the store; building the
     * initial state triggers both.
     */
    val gallery by lazy { GalleryStore(conversationStore) }
    /**
     * Kept as the Lazy object itself, so holders reach the dispatcher through value, and it is
     * built only on first use.
     */
    val chatDispatcher: Lazy<ChatDispatcher> = lazy { ChatDispatcher(settings, application) }
    val transcriber: Lazy<SpeechTranscriber> = lazy(UiActionTask(this, application, 0) as () -> SpeechTranscriber)
    val voiceInput = SpeechInitializer(application, 0)
    @JvmField val audioRecorder = AudioRecorder(application)
    /**
     * listenJob is the amplitude poll started for local recognition and ended by stopListenJob.
     * improveJob is the prompt rewrite, which is cancelled before a new one starts.
     */
    @JvmField var listenJob: Job? = null
    @JvmField var improveJob: Job? = null
    /**
     * sendJob holds the running answer. sttJob is non-null only while local recognition runs, and
     * toggleListening uses that to tell local listening apart from a recorder recording.
     */
    private var sendJob: Job? = null
    private var sttJob: Job? = null
    var recordStartMillis = 0L
    /**
     * Set when listening starts, and read by onVoiceResult to decide where the heard text goes.
     */
    private var voiceMode = ChatMode.CHAT

    /**
     * Image model and web search mode are read back from their stored names. When a name is
     * missing or unknown, they fall back to the first image model and to AUTO. Key drafts start as
     * the stored keys.
     */
    @JvmField val uiState = MutableStateFlow(
        UiState(
            null, emptyList<Any>(), ModelCatalog.findModel(ModelCatalog.defaultModelId, emptyList<Any>()), emptyList<Any>(),
            "", false, false, false, false, false, 0f, 0, null, null, false, false, false, false, "",
            ImageModel.values().firstOrNull { it.id == settings.prefs.getString("image_model", null) }
                ?: ImageModel.values()[0],
            gallery.loadItems(), emptyList<Any>(), 0, null, null, settings.sttMode,
            settings.prefs.getBoolean("auto_send_voice", false), settings.prefs.getBoolean("scannable_answers", true), false,
            settings.imageSaveFolder, settings.prefs.getString("image_save_tree_uri", null), settings.keysTreeUri, null, false,
            WebSearchMode.values().firstOrNull { it.name == settings.prefs.getString("web_search_mode", null) }
                ?: WebSearchMode.AUTO,
            false, emptyList<Any>(), null, settings.groqApiKey, settings.cerebrasApiKey, settings.cloudflareApiToken,
            settings.cloudflareAccountId, settings.openRouterApiKey, settings.geminiApiKey, settings.tavilyApiKey,
            false, false, false, false, false, false, emptySet<Any>(), emptyMap<Any, Any>(), emptyList<Any>()
        )
    )

    init {
        // Runs RestoreConversationTask on the view model scope right after construction, before
        // any screen action can start.
        viewModelScope.launch(block = RestoreConversationTask(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Holds refreshConversations, which is static for Java callers, and the auto web search
     * pattern. The pattern uses word boundaries, so "what's the weather today" matches, while
     * "newsletter" and "know" do not match news or now. The year term covers 2020 to 2099.
     */
    companion object {
        @JvmStatic
        fun refreshConversations(viewModel: ChatViewModel) {
            // Reloads the index from the store and swaps it into the state in one update, leaving
            // every other field as it is.
            viewModel.uiState.update { it.copy(conversations = viewModel.conversationStore.loadIndex()) }
        }

        /** Auto web search: questions that ask for current information or news. */
        private val currentInfo = Regex(
            "\\b(news|latest|today|tonight|yesterday|tomorrow|current(ly)?|right now|now|recent(ly)?|breaking|headlines?|" +
                "this (week|month|year)|updates?|price|stocks?|weather|forecast|score|election|20[2-9][0-9])\\b",
            RegexOption.IGNORE_CASE
        )
    }

    /**
     * Rebuilds the model list from ModelCatalog.selectModels, given the disabled ids and the
     * custom models, and attaches each stored nickname. It then recomputes the has-key flags from
     * the current settings.
     */
    fun reloadModels() {
        val custom = settings.customModels
        // Disabled ids are stored as a JSON array string; a missing preference reads as "[]",
        // which gives an empty set.
        val disabled = JSONArray(settings.prefs.getString("disabled_model_ids", null) ?: "[]")
            .let { ids -> (0 until ids.length()).map { ids.getString(it) }.toSet() }
        val nicknames = settings.modelNicknames
        val available = ArrayList(ModelCatalog.selectModels(ActionHandler(this, 0), disabled, custom).map {
            val model = it as ChatModel
            // Each model is copied with its nickname, or null when none is stored, so a nickname
            // never changes the id.
            ChatModel(model.id, model.label, model.provider, model.apiModel, model.description, nicknames[model.id] as String?)
        })
        // The selection keeps its id if that model is still available, otherwise it moves to the
        // first available model. With none available, the old selection stays. For example,
        // disabling the selected model moves the selection to the list's first entry.
        uiState.update { state ->
            state.copy(
                availableModels = available,
                selectedModel = available.firstOrNull { it.id == state.selectedModel.id } ?: available.firstOrNull() ?: state.selectedModel,
                customModels = custom, disabledModelIds = disabled, draftNicknames = nicknames,
                hasGroq = settings.isProviderConfigured(ModelProvider.GROQ),
                hasCerebras = settings.isProviderConfigured(ModelProvider.CEREBRAS),
                hasCf = settings.isProviderConfigured(ModelProvider.CLOUDFLARE),
                hasOpenRouter = settings.isProviderConfigured(ModelProvider.OPENROUTER),
                hasGemini = settings.isProviderConfigured(ModelProvider.GEMINI),
                hasTavily = settings.tavilyApiKey.isNotBlank()
            )
        }
    }

    /**
     * Creates and stores a conversation with the selected model and marks it active before the
     * state switches to it. It then reloads the history list so the new chat shows there.
     */
    fun startNewChat() {
        val conversation = ConversationStore.createConversation(conversationStore, uiState.value.selectedModel.id)
        settings.setActiveConversationId(conversation.id)
        uiState.update { it.copy(conversation = conversation, input = "", searchSources = emptyList<Any>(), searchNote = null, error = null) }
        refreshConversations(this)
    }

    fun sendMessage(text: String?) {
        val state = uiState.value
        val question = (text ?: state.input).trim()
        // Nothing happens for a blank question or while an answer streams, so a second tap cannot
        // start a parallel send. A null text means the draft is sent.
        if (question.isBlank() || state.isStreaming) return
        // With no open conversation, the question starts one with the selected model.
        var conversation = state.conversation ?: ConversationStore.createConversation(conversationStore, state.selectedModel.id)
        settings.setActiveConversationId(conversation.id)
        conversation = conversationStore.appendMessage(conversation, "user", question, null)
        // This snapshot is taken between the two appends, so it ends with the question and leaves
        // out the empty assistant placeholder added next.
        val history = ArrayList(conversation.messages as List<ChatMessage>)
        conversation = conversationStore.appendMessage(conversation, "assistant", "", null)
        // The placeholder shows at once with "Thinking…" as the status, and earlier search
        // results, notes and errors are cleared.
        uiState.update {
            it.copy(
                conversation = conversation, input = "", isStreaming = true, status = "Thinking…", error = null,
                searchSources = emptyList<Any>(), searchNote = null
            )
        }
        // For AUTO, "latest price of gold" triggers a web search while "explain recursion" does
        // not.
        val webSearch = when (state.webSearchMode) {
            WebSearchMode.ALWAYS_ON -> true
            WebSearchMode.OFF -> false
            else -> currentInfo.containsMatchIn(question)
        }
        // A mutable holder that starts at the conversation with the placeholder. It goes to
        // ChatSendCoroutine together with the history snapshot and the model read before the
        // update.
        val conversationRef = Ref.ObjectRef<Conversation?>().apply { element = conversation }
        sendJob = viewModelScope.launch {
            ChatSendCoroutine(webSearch, this@ChatViewModel, question, state.selectedModel, history, conversationRef).run()
        }
    }

    /**
     * Writes the conversation, then reloads the index so the history list reflects it.
     */
    fun saveConversationAndRefreshIndex(conversation: Conversation) {
        conversationStore.saveConversation(conversation)
        uiState.update { it.copy(conversations = conversationStore.loadIndex()) }
    }

    /**
     * Uses the error's message unless it is null or blank; for example, a message of only spaces
     * yields the fallback.
     */
    fun formatError(error: Throwable, fallback: String): String =
        error.message?.takeIf { it.isNotBlank() } ?: fallback

    fun clearError() = uiState.update { it.copy(error = null) }

    fun selectModel(model: ChatModel) {
        // Only an open conversation is copied with the model's id and saved on the IO dispatcher.
        // With none open, just the selection changes.
        val conversation = uiState.value.conversation?.let { Conversation.copy(it, null, model.id, 0L, null, 50) }
        uiState.update { it.copy(selectedModel = model, conversation = conversation ?: it.conversation) }
        if (conversation != null) {
            viewModelScope.launch(Dispatchers.IO, block = SaveConversationTask(this, conversation, null) as suspend CoroutineScope.() -> Unit)
        }
    }

    fun setDraft(text: String) = uiState.update { it.copy(input = text) }

    /** The screen has shown the toast. */
    fun toastShown() = uiState.update { it.copy(toast = null) }

    /**
     * Same as setDraft: only the draft changes, and nothing is sent.
     */
    fun setInputText(text: String) = setDraft(text)

    /**
     * Stored by enum name, which is how the initial state reads it back.
     */
    fun setWebSearchMode(mode: WebSearchMode) {
        settings.prefs.edit().putString("web_search_mode", mode.name).apply()
        uiState.update { it.copy(webSearchMode = mode) }
    }

    /**
     * onVoiceResult reads this flag to decide whether heard text is sent at once.
     */
    fun setAutoSendVoice(enabled: Boolean) {
        settings.prefs.edit().putBoolean("auto_send_voice", enabled).apply()
        uiState.update { it.copy(autoSendVoice = enabled) }
    }

    /**
     * Linking a folder imports its keys straight away.
     */
    fun setKeysTreeUri(uri: String) {
        settings.prefs.edit().putString("keys_tree_uri", uri).apply()
        uiState.update { it.copy(keysTreeUri = uri) }
        importKeys()
    }

    fun setImageSaveTreeUri(uri: String) {
        settings.prefs.edit().putString("image_save_tree_uri", uri).apply()
        uiState.update { it.copy(saveTreeUri = uri) }
    }

    /**
     * The draft setters only change what the fields show; saveKeys is what writes them to the
     * preferences.
     */
    fun updateDraftGroq(text: String) = uiState.update { it.copy(draftGroq = text) }
    fun updateDraftCerebras(text: String) = uiState.update { it.copy(draftCerebras = text) }
    fun updateDraftOpenRouter(text: String) = uiState.update { it.copy(draftOpenRouter = text) }
    fun updateDraftCfToken(text: String) = uiState.update { it.copy(draftCfToken = text) }
    fun updateDraftCfAccount(text: String) = uiState.update { it.copy(draftCfAccount = text) }
    fun updateDraftGemini(text: String) = uiState.update { it.copy(draftGemini = text) }
    fun updateDraftTavily(text: String) = uiState.update { it.copy(draftTavily = text) }

    /** Starts listening for [mode], or stops and hands what was heard on. */
    fun toggleListening(mode: ChatMode) {
        val state = uiState.value
        // While recording, a tap stops: the amplitude poll ends first. Then either local
        // recognition is cancelled, or the recorder's file goes on to transcription.
        if (state.isRecording) {
            stopListenJob()
            // Local recognition leaves no recording file, so it is only cancelled, and the state
            // resets without a transcription.
            if (sttJob != null) {
                sttJob?.cancel()
                sttJob = null
                uiState.update { it.copy(isRecording = false, micAmplitude = 0f, recordSeconds = 0, status = null) }
                return
            }
            // stop gives the recorded file or null. With null, the state returns to idle instead
            // of showing "Transcribing…".
            val file = audioRecorder.stop()
            uiState.update {
                it.copy(isRecording = false, micAmplitude = 0f, recordSeconds = 0, isTranscribing = file != null, status = if (file != null) "Transcribing…" else null)
            }
            if (file != null) viewModelScope.launch { transcribeFileCoroutine(this@ChatViewModel, file) }
            return
        }
        // A tap while a file is being transcribed is ignored.
        if (state.isTranscribing) return
        voiceMode = mode
        recordStartMillis = System.currentTimeMillis()
        // LOCAL mode sets the recording state here and runs the poll and the recognition as two
        // jobs. Other modes leave the whole start to StartListeningTask.
        if (state.sttMode == SttConfig.LOCAL) {
            uiState.update { it.copy(isRecording = true, micAmplitude = 0f, recordSeconds = 0, status = "Listening… tap mic again to stop", error = null) }
            listenJob = viewModelScope.launch(block = AmplitudePollCoroutine(this, false, null))
            sttJob = viewModelScope.launch {
                try {
                    // The finally block clears sttJob whether recognition ends normally or is
                    // cancelled, so sttJob does not keep pointing at a finished job.
                    localSttCoroutine(this@ChatViewModel)
                } finally {
                    sttJob = null
                }
            }
        } else {
            viewModelScope.launch(block = StartListeningTask(this, null) as suspend CoroutineScope.() -> Unit)
        }
    }

    fun setRecording(recording: Boolean) {
        // Toggles only when the wanted state differs, and always in CHAT mode; for example,
        // setRecording(false) while idle does nothing.
        if (recording != uiState.value.isRecording) toggleListening(ChatMode.CHAT)
    }

    fun stopListenJob() {
        listenJob?.cancel()
        listenJob = null
    }

    fun onVoiceResult(text: String) {
        // In IMAGE mode the text replaces the image prompt and is not sent. Otherwise it replaces
        // the chat draft and, with auto send on, is sent as given.
        if (voiceMode == ChatMode.IMAGE) {
            uiState.update { it.copy(imagePrompt = text) }
            return
        }
        uiState.update { it.copy(input = text) }
        if (uiState.value.autoSendVoice) sendMessage(text)
    }

    fun saveImage(path: String) {
        val state = uiState.value
        // The image is looked up by path among the gallery and the last generated image; an
        // unknown path saves nothing.
        val image = (state.galleryImages + listOfNotNull(state.lastGenerated)).firstOrNull { (it as GeneratedImage).path == path } as GeneratedImage?
            ?: return
        viewModelScope.launch(block = ImageSaveCoroutine(getApplication(), image, this, null))
    }

    fun deleteImage(id: String) {
        // Works from a fresh read of the gallery, not the state's list, and an unknown id changes
        // nothing.
        val items = gallery.loadItems()
        val image = items.firstOrNull { (it as GeneratedImage).id == id } as GeneratedImage? ?: return
        File(image.path).delete()
        // Filters by identity, so only the found entry is removed even if another entry shares its
        // id.
        gallery.saveItems(items.filter { it !== image })
        // The viewer drops the image too, and its index is clamped into the shorter list. Index 2
        // of 3 becomes 1 of 2, and an emptied viewer gets 0. lastGenerated is cleared only when it
        // was the deleted image.
        uiState.update { state ->
            val viewer = state.viewerImages.filter { (it as GeneratedImage).id != id }
            state.copy(
                galleryImages = gallery.loadItems(), viewerImages = viewer,
                viewerIndex = state.viewerIndex.coerceAtMost(viewer.size - 1).coerceAtLeast(0),
                lastGenerated = state.lastGenerated?.takeIf { it.id != id }
            )
        }
    }

    fun openViewerForPath(path: String) {
        val images = uiState.value.galleryImages
        val index = images.indexOfFirst { (it as GeneratedImage).path == path }
        // The viewer opens on the whole gallery at the image's position; an unknown path leaves
        // the state unchanged.
        if (index >= 0) uiState.update { it.copy(viewerImages = images, viewerIndex = index) }
    }

    // The settings panel: the keys and their folder, the models' nicknames and custom models, the image save folder.
    /** The settings the key fields edit, in the order of the fields' drafts. */
    private val keyNames = listOf("groq_api_key", "cerebras_api_key", "openrouter_api_key", "cf_api_token", "cf_account_id", "gemini_api_key", "tavily_api_key")

    /**
     * Replaces every key draft with its stored value, which drops unsaved edits.
     */
    private fun withStoredKeys(state: UiState) = state.copy(
        draftGroq = settings.groqApiKey, draftCerebras = settings.cerebrasApiKey, draftOpenRouter = settings.openRouterApiKey,
        draftCfToken = settings.cloudflareApiToken, draftCfAccount = settings.cloudflareAccountId, draftGemini = settings.geminiApiKey,
        draftTavily = settings.tavilyApiKey
    )

    private fun refreshSettings() {
        // Runs RefreshTask on the view model scope; saveKeys and importKeys call this after
        // writing preferences.
        viewModelScope.launch(block = RefreshTask(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /** Stores the key drafts and the nickname drafts, then the has-key flags and the models follow them. */
    fun saveKeys() {
        val state = uiState.value
        // The drafts must be in keyNames' order, because zip pairs them by position; each value is
        // trimmed before it is stored.
        val drafts = listOf(state.draftGroq, state.draftCerebras, state.draftOpenRouter, state.draftCfToken, state.draftCfAccount, state.draftGemini, state.draftTavily)
        // Keys and nicknames go through one editor and one apply, with the nicknames written as a
        // JSON object.
        settings.prefs.edit().apply { keyNames.zip(drafts).forEach { putString(it.first, it.second.trim()) } }
            .putString("model_nicknames", JSONObject(state.draftNicknames).toString()).apply()
        refreshSettings()
    }

    /** The keys of the linked folder: a text file per key, named as its setting (groq_api_key.txt, ...). */
    private fun readKeysFolder(): Any {
        // Without a linked folder the result is NotLinked rather than an empty LoadedKeys, so
        // importKeys can tell the two cases apart.
        val uri = settings.keysTreeUri ?: return NotLinked.INSTANCE
        val app = getApplication<Application>()
        // If the folder can't be opened, folder is null, so every name is skipped and the result
        // is an empty LoadedKeys.
        val folder = DocumentFile.fromTreeUri(app, Uri.parse(uri))
        val keys = mutableMapOf<String, String>()
        for (name in keyNames) {
            val file = folder?.findFile("$name.txt") ?: continue
            // A failed read gives null. A null key, or one left empty after trimming, is skipped,
            // so that setting keeps its old value on import.
            val key = runCatching { app.contentResolver.openInputStream(file.uri)?.use { String(it.readBytes()).trim() } }.getOrNull()
            if (!key.isNullOrEmpty()) keys[name] = key
        }
        return LoadedKeys(keys)
    }

    /** Reads the keys found in the linked folder into the settings and tells what it found. */
    fun importKeys() {
        // Runs on IO because the files are read through the content resolver.
        viewModelScope.launch(Dispatchers.IO) {
            val result = readKeysFolder()
            // Only the keys that were found get written; settings without a file keep their
            // values.
            if (result is LoadedKeys) settings.prefs.edit().apply { result.keys.forEach { putString(it.key as String, it.value as String) } }.apply()
            // The map keeps insertion order, so names follow keyNames; for example, two files give
            // "Imported 2 keys: groq_api_key, gemini_api_key".
            val status = when {
                result !is LoadedKeys -> "No keys folder linked"
                result.keys.isEmpty() -> "No keys found in the folder"
                else -> "Imported ${result.keys.size} keys: ${result.keys.keys.joinToString(", ")}"
            }
            // Drafts are reset from the stored keys, so the fields show what was imported along
            // with the status.
            uiState.update { withStoredKeys(it).copy(keysImportStatus = status) }
            refreshSettings()
        }
    }

    fun unlinkKeysFolder() {
        // Only the link is removed; keys already imported stay in the settings.
        settings.prefs.edit().remove("keys_tree_uri").apply()
        uiState.update { it.copy(keysTreeUri = null, keysImportStatus = null) }
    }

    fun removeCustomModel(model: ChatModel) {
        // The model is removed by id, then the list is rebuilt, so the selection moves if this was
        // the selected model.
        settings.saveCustomModels(ArrayList(settings.customModels.filter { (it as ChatModel).id != model.id }))
        reloadModels()
    }

    fun checkLiveModels() {
        // Runs on IO within the view model scope, so it is cancelled together with the view model.
        viewModelScope.launch(Dispatchers.IO) { ModelCatalogRefresh(this@ChatViewModel).run() }
    }

    /** Images are saved under Pictures again. */
    fun usePicturesFolder() {
        settings.prefs.edit().remove("image_save_tree_uri").apply()
        uiState.update { it.copy(saveTreeUri = null) }
    }

    /** Opens a conversation in the chat, with its model selected; the panels and the viewer close. */
    fun openConversation(id: String) {
        // An id with no readable conversation does nothing.
        val conversation = conversationStore.readConversation(id) ?: return
        settings.setActiveConversationId(id)
        // The conversation's model is selected if it is still available; otherwise the current
        // selection stays.
        uiState.update { state ->
            state.copy(
                conversation = conversation,
                selectedModel = state.availableModels.firstOrNull { (it as ChatModel).id == conversation.modelId } as ChatModel? ?: state.selectedModel,
                showHistory = false, showGallery = false, viewerImages = emptyList<Any>(), searchSources = emptyList<Any>(), searchNote = null, error = null
            )
        }
    }

    /** Removes a conversation's file and its index entry; deleting the open one starts a new chat. */
    fun deleteConversation(id: String) {
        // The file is named after the id plus ".json" in the conversations folder. The index is
        // rewritten without the entry even if the file was already gone.
        File(conversationStore.conversationsDir, "$id.json").delete()
        conversationStore.writeIndex(conversationStore.loadIndex().filter { (it as ConversationMeta).id != id })
        refreshConversations(this)
        // Deleting the open conversation replaces it at once with a new empty one.
        if (uiState.value.conversation?.id == id) startNewChat()
    }

    fun setImagePrompt(text: String) = uiState.update { it.copy(imagePrompt = text) }

    /** Rewrites the image prompt into a better one (PromptRewriteCoroutine writes it back). */
    fun improvePrompt() {
        val state = uiState.value
        val prompt = state.imagePrompt.trim()
        // Ignored for a blank prompt, or while a rewrite or an image generation is running.
        if (prompt.isBlank() || state.isImprovingPrompt || state.isGeneratingImage) return
        // Any earlier rewrite job is cancelled before the new one is stored in improveJob.
        improveJob?.cancel()
        uiState.update { it.copy(isImprovingPrompt = true, topBarStatus = "Improving prompt…", error = null) }
        // The prompt and the model are the ones read before the state update.
        improveJob = viewModelScope.launch { PromptRewriteCoroutine(prompt, this@ChatViewModel, state.selectedModel).run() }
    }

    /**
     * Clears the viewer's images and resets its index to 0.
     */
    fun closeViewer() = uiState.update { it.copy(viewerImages = emptyList<Any>(), viewerIndex = 0) }
}

/**
 * The named copy the Kotlin files use; the names they give fields (currentConversation,
 * topBarStatus, transcriptionStatus, statusMessage, ...) are joined to the fields here.
 */
fun UiState.copy(
    conversation: Conversation? = this.conversation,
    currentConversation: Conversation? = conversation,
    conversations: List<*> = this.conversations,
    selectedModel: ChatModel = this.selectedModel,
    availableModels: List<*> = this.availableModels,
    input: String = this.input,
    isStreaming: Boolean = this.isStreaming,
    streaming: Boolean = isStreaming,
    isRecording: Boolean = this.isRecording,
    isTranscribing: Boolean = this.isTranscribing,
    isImprovingPrompt: Boolean = this.isImprovingPrompt,
    improvingPrompt: Boolean = isImprovingPrompt,
    isGeneratingImage: Boolean = this.isGeneratingImage,
    micAmplitude: Float = this.micAmplitude,
    recordSeconds: Int = this.recordSeconds,
    status: String? = this.status,
    topBarStatus: String? = status,
    transcriptionStatus: String? = topBarStatus,
    error: String? = this.error,
    showSettings: Boolean = this.showSettings,
    showHistory: Boolean = this.showHistory,
    showImage: Boolean = this.showImage,
    showGallery: Boolean = this.showGallery,
    imagePrompt: String = this.imagePrompt,
    imageModel: ImageModel = this.imageModel,
    galleryImages: List<*> = this.galleryImages,
    viewerImages: List<*> = this.viewerImages,
    viewerIndex: Int = this.viewerIndex,
    lastGenerated: GeneratedImage? = this.lastGenerated,
    toast: String? = this.toast,
    statusMessage: String? = toast,
    sttMode: SttConfig = this.sttMode,
    autoSendVoice: Boolean = this.autoSendVoice,
    scannableAnswers: Boolean = this.scannableAnswers,
    autoImprovePrompt: Boolean = this.autoImprovePrompt,
    saveFolderName: String = this.saveFolderName,
    saveTreeUri: String? = this.saveTreeUri,
    keysTreeUri: String? = this.keysTreeUri,
    keysImportStatus: String? = this.keysImportStatus,
    autoSaveImages: Boolean = this.autoSaveImages,
    webSearchMode: WebSearchMode = this.webSearchMode,
    isSearchingWeb: Boolean = this.isSearchingWeb,
    searching: Boolean = isSearchingWeb,
    searchSources: List<*> = this.searchSources,
    searchResults: List<*> = searchSources,
    searchNote: String? = this.searchNote,
    searchNotice: String? = searchNote,
    draftGroq: String = this.draftGroq,
    draftCerebras: String = this.draftCerebras,
    draftCfToken: String = this.draftCfToken,
    draftCfAccount: String = this.draftCfAccount,
    draftOpenRouter: String = this.draftOpenRouter,
    draftGemini: String = this.draftGemini,
    draftTavily: String = this.draftTavily,
    hasGroq: Boolean = this.hasGroq,
    hasCerebras: Boolean = this.hasCerebras,
    hasCf: Boolean = this.hasCf,
    hasOpenRouter: Boolean = this.hasOpenRouter,
    hasGemini: Boolean = this.hasGemini,
    hasTavily: Boolean = this.hasTavily,
    disabledModelIds: Set<*> = this.disabledModelIds,
    draftNicknames: Map<*, *> = this.draftNicknames,
    customModels: List<*> = this.customModels,
): UiState = UiState(
    currentConversation, conversations, selectedModel, availableModels, input, streaming, isRecording, isTranscribing, improvingPrompt, isGeneratingImage, micAmplitude, recordSeconds, transcriptionStatus, error, showSettings, showHistory, showImage, showGallery, imagePrompt, imageModel, galleryImages, viewerImages, viewerIndex, lastGenerated, statusMessage, sttMode, autoSendVoice, scannableAnswers, autoImprovePrompt, saveFolderName, saveTreeUri, keysTreeUri, keysImportStatus, autoSaveImages, webSearchMode, searching, searchResults, searchNotice, draftGroq, draftCerebras, draftCfToken, draftCfAccount, draftOpenRouter, draftGemini, draftTavily, hasGroq, hasCerebras, hasCf, hasOpenRouter, hasGemini, hasTavily, disabledModelIds, draftNicknames, customModels
)
