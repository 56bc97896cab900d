/*
 * Robolectric tests of the file-backed chat store, the image gallery built on it, AppSettings and
 * ModelCatalog.selectModels. Conversations are read back through fresh store instances, so the
 * assertions check what is on disk rather than what is in memory. The index is checked newest
 * first and rebuilt when index.json is gone. Settings values are written straight into the
 * preferences to test trimming, parsing and fallbacks.
 */
package app.chat.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import kotlin.jvm.functions.Function1;

@RunWith(RobolectricTestRunner.class)
public class StoreTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void conversationIsSavedReadBackAndIndexedNewestFirst() throws Exception {
        ConversationStore store = new ConversationStore(app);
        Conversation first = ConversationStore.createConversation(store, "groq-fast");
        // The 5 ms pause gives the second conversation a later timestamp than the first, which the
        // newest-first order below relies on.
        Thread.sleep(5);
        Conversation second = ConversationStore.createConversation(store, "cf-light");
        // The spaces around the question are expected to be trimmed in the title.
        second = store.appendMessage(second, "user", "  What is the capital of France?  ", null);
        second = store.appendMessage(second, "assistant", "", null);
        // The empty assistant placeholder is appended first, and then its content is replaced.
        second = store.updateLastAssistantContent(second, "Paris.");

        Conversation read = new ConversationStore(app).readConversation(second.id);
        assertEquals("What is the capital of France?", read.title);
        assertEquals(2, read.messages.size());
        assertEquals("Paris.", ((ChatMessage) read.messages.get(1)).content);
        // The assistant message keeps its id across the update, so updating edits the last message
        // instead of appending a new one.
        assertEquals(((ChatMessage) second.messages.get(1)).id, ((ChatMessage) read.messages.get(1)).id);

        List index = store.loadIndex();
        assertEquals(second.id, ((ConversationMeta) index.get(0)).id);
        assertEquals(first.id, ((ConversationMeta) index.get(1)).id);

        // a fresh store without index.json rebuilds it from the conversation files
        assertTrue(store.indexFile.delete());
        List rebuilt = new ConversationStore(app).loadIndex();
        assertEquals(2, rebuilt.size());
        assertEquals(second.id, ((ConversationMeta) rebuilt.get(0)).id);
        // Loading the index rebuilt index.json on disk as well as in memory.
        assertTrue(store.indexFile.exists());
        // An unknown id gives null rather than an exception.
        assertNull(store.readConversation("missing"));
    }

    @Test
    public void galleryIsRebuiltFromMessagesAndStrayFilesAndDropsMissingOnes() throws Exception {
        ConversationStore store = new ConversationStore(app);
        // Two image files are written into the images folder, and only the first is referenced by
        // a chat message.
        File generated = new File(store.imagesDir, "img_1.png");
        Files.write(generated.toPath(), new byte[]{1, 2, 3});
        File stray = new File(store.imagesDir, "img_2.png");
        Files.write(stray.toPath(), new byte[]{4});
        Conversation chat = ConversationStore.createConversation(store, "groq-fast");
        // The text after "Image: " in the user message becomes the gallery prompt, and the text
        // after "Generated with " in the reply becomes the model label.
        chat = store.appendMessage(chat, "user", "Image: a red fox", null);
        store.appendMessage(chat, "assistant", "Generated with FLUX", generated.getAbsolutePath());

        List items = new GalleryStore(store).loadItems();
        // The gallery holds both files: the chat image with its metadata and the stray file.
        assertEquals(2, items.size());
        GeneratedImage fromChat = null;
        for (Object item : items) {
            if (((GeneratedImage) item).path.equals(generated.getAbsolutePath())) {
                fromChat = (GeneratedImage) item;
            }
        }
        assertEquals("a red fox", fromChat.prompt);
        assertEquals("FLUX", fromChat.modelLabel);
        assertEquals(chat.id, fromChat.conversationId);

        assertTrue(stray.delete());
        GalleryStore gallery = new GalleryStore(store);
        // The saved list still names the deleted file, yet a fresh GalleryStore loads only the
        // entry whose file exists.
        gallery.saveItems(items);
        assertEquals(1, new GalleryStore(store).loadItems().size());
    }

    @Test
    public void settingsReadBackKeysCustomModelsNicknamesAndSttMode() {
        AppSettings settings = new AppSettings(app);
        // The defaults are AUTO for the speech-to-text mode and an unconfigured Groq, since no key
        // is set.
        assertEquals(SttConfig.AUTO, settings.getSttMode());
        assertFalse(settings.isProviderConfigured(ModelProvider.GROQ));
        // apply() updates the in-memory preferences at once, so the getters see these values
        // without waiting for the disk write.
        settings.prefs.edit().putString("groq_api_key", " gsk-1 ").putString("cf_account_id", "acc")
                .putString("model_nicknames", "{\"groq-fast\":\" Quick \",\"cf-tiny\":\"  \"}")
                .putString("stt_mode", "local").apply();
        // The stored key is returned trimmed.
        assertEquals("gsk-1", settings.getGroqApiKey());
        assertTrue(settings.isProviderConfigured(ModelProvider.GROQ));
        // An account id alone does not make Cloudflare configured.
        assertFalse(settings.isProviderConfigured(ModelProvider.CLOUDFLARE));
        // Nicknames are trimmed, and a blank nickname is dropped.
        assertEquals(Collections.singletonMap("groq-fast", "Quick"), settings.getModelNicknames());
        assertEquals(SttConfig.LOCAL, settings.getSttMode());
        settings.prefs.edit().putString("stt_mode", "telepathy").apply();
        // An unknown mode falls back to AUTO.
        assertEquals(SttConfig.AUTO, settings.getSttMode());

        ArrayList models = new ArrayList();
        models.add(new ChatModel("custom-groq-x", "X", ModelProvider.GROQ, "x-model", "Custom", null));
        settings.saveCustomModels(models);
        // A new AppSettings reads the models back, so they come from the preferences.
        List back = new AppSettings(app).getCustomModels();
        assertEquals(1, back.size());
        assertEquals("x-model", ((ChatModel) back.get(0)).apiModel);
        assertEquals(ModelProvider.GROQ, ((ChatModel) back.get(0)).provider);
    }

    @Test
    public void selectModelsKeepsConfiguredProvidersAndFallsBackWhenAllDisabled() {
        Function1 groqOnly = provider -> provider == ModelProvider.GROQ;
        // Only Groq counts as configured and groq-fast is disabled, which leaves three Groq
        // models.
        List selected = ModelCatalog.selectModels(groqOnly, Set.of("groq-fast"), Collections.emptyList());
        assertEquals(3, selected.size());
        for (Object model : selected) {
            assertEquals(ModelProvider.GROQ, ((ChatModel) model).provider);
        }
        Set allGroq = Set.of("groq-fast", "groq-smart", "groq-llama-70b", "groq-llama-8b");
        // With all four Groq models disabled, selectModels returns all four rather than an empty
        // list.
        assertEquals(4, ModelCatalog.selectModels(groqOnly, allGroq, Collections.emptyList()).size());
    }
}
