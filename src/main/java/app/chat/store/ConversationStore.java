/*
 * Stores each conversation as its own JSON file, named by id, in a "conversations" folder under
 * the app's files dir, next to an index.json of summary entries; the constructor also creates an
 * "images" folder. Each save writes the conversation file and then rewrites the index with that
 * entry replaced. loadIndex keeps the stored index only when its ids match the files on disk and
 * otherwise rebuilds it by parsing each file. cachedIndex holds the last accepted or written
 * index, and once it is set the read paths return it without touching disk.
 */
package app.chat.store;

import kotlin.collections.EmptyList;
import kotlin.Result.Failure;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;

public final class ConversationStore {
    public final File conversationsDir;
    public final File imagesDir;
    public final File indexFile;
    /**
     * Null until an index is accepted or written; readIndex and loadIndex return it as is while it
     * is set, so any change to the index must go through writeIndex to stay visible.
     */
    public List cachedIndex;

    /**
     * Creates both folders if they are missing; the result of mkdirs is not checked.
     */
    public ConversationStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        File conversationsFolder = new File(context.getApplicationContext().getFilesDir(), "conversations");
        if (!conversationsFolder.exists()) {
            conversationsFolder.mkdirs();
        }
        this.conversationsDir = conversationsFolder;
        File imagesFolder = new File(context.getApplicationContext().getFilesDir(), "images");
        if (!imagesFolder.exists()) {
            imagesFolder.mkdirs();
        }
        this.imagesDir = imagesFolder;
        this.indexFile = new File(conversationsFolder, "index.json");
    }

    /**
     * A new chat starts with a random UUID id, a placeholder title, no messages and createdAt
     * equal to updatedAt, and it is saved at once so it appears in the index.
     */
    public static Conversation createConversation(ConversationStore store, String modelId) {
        store.getClass();
        Intrinsics.checkNotNullParameter(modelId, "modelId");
        long now = System.currentTimeMillis();
        String uuid = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
        Conversation conversation = new Conversation(uuid, "New chat", modelId, now, now, EmptyList.INSTANCE);
        store.saveConversation(conversation);
        return conversation;
    }

    /**
     * Returns every file ending in .json except index.json; a null listFiles result, for a missing
     * or unreadable folder, becomes an empty list.
     */
    public final List listConversationFiles() {
        List jsonFiles;
        File[] allFiles = this.conversationsDir.listFiles();
        if (allFiles != null) {
            jsonFiles = new ArrayList();
            for (File file : allFiles) {
                Intrinsics.checkNotNull(file);
                if (FilesKt.getExtension(file).equals("json") && !Intrinsics.areEqual(file.getName(), "index.json")) {
                    jsonFiles.add(file);
                }
            }
        } else {
            jsonFiles = null;
        }
        return jsonFiles == null ? EmptyList.INSTANCE : jsonFiles;
    }

    /**
     * Each message needs id and role, while content, timestamp and imagePath fall back to empty, 0
     * and empty. A blank imagePath becomes null, which matches saveConversation leaving null paths
     * out. A missing messages array or id throws, and callers turn that into a skip or a null.
     */
    public static Conversation loadConversation(File file) throws JSONException {
        String text = FilesKt.readText(file, Charsets.UTF_8);
        JSONObject conversationJson = new JSONObject(text);
        JSONArray messagesJson = conversationJson.getJSONArray("messages");
        List builder = CollectionsKt.createListBuilder();
        int length = messagesJson.length();
        for (int i = 0; i < length; i++) {
            JSONObject messageJson = messagesJson.getJSONObject(i);
            String messageId = messageJson.getString("id");
            Intrinsics.checkNotNullExpressionValue(messageId, "getString(...)");
            String role = messageJson.getString("role");
            Intrinsics.checkNotNullExpressionValue(role, "getString(...)");
            String content = messageJson.optString("content", "");
            Intrinsics.checkNotNullExpressionValue(content, "optString(...)");
            long timestamp = messageJson.optLong("timestamp", 0L);
            String imagePath = messageJson.optString("imagePath", "");
            Intrinsics.checkNotNull(imagePath);
            builder.add(new ChatMessage(messageId, role, content, timestamp, StringsKt.isBlank(imagePath) ? null : imagePath));
        }
        List messages = CollectionsKt.build(builder);
        String conversationId = conversationJson.getString("id");
        Intrinsics.checkNotNullExpressionValue(conversationId, "getString(...)");
        String title = conversationJson.optString("title", "Chat");
        Intrinsics.checkNotNullExpressionValue(title, "optString(...)");
        // A missing modelId falls back to ModelCatalog.defaultModelId.
        String modelId = conversationJson.optString("modelId", ModelCatalog.defaultModelId);
        Intrinsics.checkNotNullExpressionValue(modelId, "optString(...)");
        long createdAt = conversationJson.optLong("createdAt", 0L);
        long updatedAt = conversationJson.optLong("updatedAt", 0L);
        return new Conversation(conversationId, title, modelId, createdAt, updatedAt, messages);
    }

    /**
     * Returns null both when the file is missing and when reading or parsing fails, so callers
     * cannot tell the two apart.
     */
    public final Conversation readConversation(String id) {
        Object result;
        File file = new File(this.conversationsDir, id.concat(".json"));
        if (!file.exists()) {
            return null;
        }
        try {
            result = loadConversation(file);
        } catch (Throwable error) {
            result = ResultKt.createFailure(error);
        }
        // The caught Throwable is wrapped as a Kotlin Result failure only so it can be detected
        // here; the error itself is dropped.
        if (result instanceof Failure) {
            return null;
        }
        return (Conversation) result;
    }

    /**
     * Returns the cached list if there is one, otherwise parses index.json; null means there is no
     * file or it could not be parsed, and a successful parse is not stored in cachedIndex here.
     */
    public final List readIndex() {
        Object result;
        List cached = this.cachedIndex;
        if (cached != null) {
            return cached;
        }
        File file = this.indexFile;
        if (!file.exists()) {
            return null;
        }
        try {
            // The whole file is parsed in one pass, so a missing id in any single entry fails the
            // entire index.
            JSONArray indexJson = new JSONArray(FilesKt.readText(file, Charsets.UTF_8));
            List builder = CollectionsKt.createListBuilder();
            for (int i = 0; i < indexJson.length(); i++) {
                JSONObject entryJson = indexJson.getJSONObject(i);
                String id = entryJson.getString("id");
                Intrinsics.checkNotNullExpressionValue(id, "getString(...)");
                String title = entryJson.optString("title", "Chat");
                Intrinsics.checkNotNullExpressionValue(title, "optString(...)");
                String modelId = entryJson.optString("modelId", ModelCatalog.defaultModelId);
                Intrinsics.checkNotNullExpressionValue(modelId, "optString(...)");
                builder.add(new ConversationMeta(id, title, modelId, entryJson.optLong("updatedAt", 0L)));
            }
            result = CollectionsKt.build(builder);
        } catch (Throwable error) {
            result = ResultKt.createFailure(error);
        }
        if (result instanceof Failure) {
            return null;
        }
        return (List) result;
    }

    public final List loadIndex() {
        List cached = this.cachedIndex;
        if (cached != null) {
            return cached;
        }
        List index = readIndex();
        // The stored index is only trusted if it names exactly the conversation files on disk.
        if (index != null) {
            // File ids are names cut at the first dot, so "abc.json" gives "abc" and "a.b.json"
            // gives "a".
            Iterable files = listConversationFiles();
            ArrayList fileIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(files, 10));
            Iterator fileIterator = files.iterator();
            while (fileIterator.hasNext()) {
                File file = (File) fileIterator.next();
                Intrinsics.checkNotNullParameter(file, "<this>");
                String name = file.getName();
                Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                int dotIndex = StringsKt.indexOf(name, ".", 0, false);
                if (dotIndex != -1) {
                    name = name.substring(0, dotIndex);
                    Intrinsics.checkNotNullExpressionValue(name, "substring(...)");
                }
                fileIds.add(name);
            }
            Set fileIdSet = CollectionsKt.toSet(fileIds);
            Iterable entries = index;
            ArrayList indexIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(entries, 10));
            Iterator metaIterator = entries.iterator();
            while (metaIterator.hasNext()) {
                indexIds.add(((ConversationMeta) metaIterator.next()).id);
            }
            // The comparison is between sets, so order and duplicate entries do not matter, but
            // any id present on only one side discards the index; for example, files {a, b}
            // against index ids {a} trigger a rebuild.
            if (!CollectionsKt.toSet(indexIds).equals(fileIdSet)) {
                index = null;
            }
        }
        // An accepted index is re-sorted newest first and cached without rewriting the file; a
        // rebuilt one goes through writeIndex, which both caches it and writes it to disk.
        if (index != null) {
            List sorted = CollectionsKt.sortedWith(index, new SortComparator(0));
            this.cachedIndex = sorted;
            return sorted;
        } else {
            List rebuilt = rebuildIndex();
            writeIndex(rebuilt);
            return rebuilt;
        }
    }

    /**
     * Parses every conversation file and returns the summaries newest first; it neither caches nor
     * writes the result.
     */
    public final List rebuildIndex() {
        Iterable files = listConversationFiles();
        ArrayList conversations = new ArrayList();
        Iterator fileIterator = files.iterator();
        while (fileIterator.hasNext()) {
            File file = (File) fileIterator.next();
            Object loaded;
            try {
                loaded = loadConversation(file);
            } catch (Throwable error) {
                loaded = ResultKt.createFailure(error);
            }
            // Files that fail to load leave no entry, so on a fresh store their ids are again
            // missing from the stored index and loadIndex rebuilds once more.
            if (!(loaded instanceof Failure)) {
                conversations.add(loaded);
            }
        }
        ArrayList metas = new ArrayList(CollectionsKt.collectionSizeOrDefault(conversations, 10));
        Iterator conversationIterator = conversations.iterator();
        while (conversationIterator.hasNext()) {
            Conversation conversation = (Conversation) conversationIterator.next();
            metas.add(new ConversationMeta(conversation.id, conversation.title, conversation.modelId, conversation.updatedAt));
        }
        return CollectionsKt.sortedWith(metas, new SortComparator(1));
    }

    /**
     * The cache is set before the file is written, so it holds the new list even if the write
     * fails; write errors are caught and discarded, while errors while building the JSON are
     * rethrown unchecked.
     */
    public final void writeIndex(List index) {
        try {
            this.cachedIndex = index;
            JSONArray indexJson = new JSONArray();
            Iterator iterator = index.iterator();
            while (iterator.hasNext()) {
                ConversationMeta conversationMeta = (ConversationMeta) iterator.next();
                JSONObject entryJson = new JSONObject();
                entryJson.put("id", conversationMeta.id);
                entryJson.put("title", conversationMeta.title);
                entryJson.put("modelId", conversationMeta.modelId);
                entryJson.put("updatedAt", conversationMeta.updatedAt);
                indexJson.put(entryJson);
            }
            try {
                File file = this.indexFile;
                String indexText = indexJson.toString();
                Intrinsics.checkNotNullExpressionValue(indexText, "toString(...)");
                FilesKt.writeText(file, indexText, Charsets.UTF_8);
            } catch (Throwable error) {
                ResultKt.createFailure(error);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Writes the whole conversation file first and then updates the index. The current index,
     * taken from the cache, from index.json or rebuilt from the files, loses any entry with this
     * id, gains a fresh summary, and is sorted newest first and written. A rebuild at this point
     * already includes the new file, and the removal step keeps that entry from appearing twice.
     */
    public final void saveConversation(Conversation conversation) {
        try {
            File file = new File(this.conversationsDir, conversation.id.concat(".json"));
            JSONArray messagesJson = new JSONArray();
            for (ChatMessage chatMessage : (List<ChatMessage>) conversation.messages) {
                JSONObject messageJson = new JSONObject();
                messageJson.put("id", chatMessage.id);
                messageJson.put("role", chatMessage.role);
                messageJson.put("content", chatMessage.content);
                messageJson.put("timestamp", chatMessage.timestamp);
                String imagePath = chatMessage.imagePath;
                // A null imagePath is left out of the JSON instead of stored, which matches the
                // blank-to-null rule in loadConversation.
                if (imagePath != null) {
                    messageJson.put("imagePath", imagePath);
                }
                messagesJson.put(messageJson);
            }
            JSONObject conversationJson = new JSONObject();
            conversationJson.put("id", conversation.id);
            conversationJson.put("title", conversation.title);
            conversationJson.put("modelId", conversation.modelId);
            conversationJson.put("createdAt", conversation.createdAt);
            conversationJson.put("updatedAt", conversation.updatedAt);
            conversationJson.put("messages", messagesJson);
            String conversationText = conversationJson.toString();
            Intrinsics.checkNotNullExpressionValue(conversationText, "toString(...)");
            FilesKt.writeText(file, conversationText, Charsets.UTF_8);
            // Here the index is used as read, without the check against the file ids that
            // loadIndex performs.
            List index = readIndex();
            if (index == null) {
                index = rebuildIndex();
            }
            Iterable entries = index;
            ArrayList kept = new ArrayList();
            for (Object entry : entries) {
                if (!((ConversationMeta) entry).id.equals(conversation.id)) {
                    kept.add(entry);
                }
            }
            writeIndex(CollectionsKt.sortedWith(CollectionsKt.plus(kept, new ConversationMeta(conversation.id, conversation.title, conversation.modelId, conversation.updatedAt)), new SortComparator(2)));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Appends a message with a random UUID id to a new list, refreshes updatedAt and saves; mask
     * 13 keeps only the original modelId, and the input conversation is left unchanged.
     */
    public final Conversation appendMessage(Conversation conversation, String role, String content, String imagePath) {
        Intrinsics.checkNotNullParameter(conversation, "conversation");
        Intrinsics.checkNotNullParameter(content, "content");
        String uuid = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
        ChatMessage chatMessage = new ChatMessage(uuid, role, content, imagePath, 8);
        List messages = conversation.messages;
        String title = conversation.title;
        // The first user message names the conversation.
        if (messages.isEmpty() && role.equals("user")) {
            // Applies only when the list is empty and the role is "user": the content is trimmed
            // and cut to 48 characters, so "  Hi there  " becomes "Hi there", and content that
            // trims to blank keeps the old title.
            String shortTitle = StringsKt.take(StringsKt.trim(content).toString(), 48);
            if (!StringsKt.isBlank(shortTitle)) {
                title = shortTitle;
            }
        }
        Conversation updated = Conversation.copy(conversation, title, null, System.currentTimeMillis(), CollectionsKt.plus(messages, chatMessage), 13);
        saveConversation(updated);
        return updated;
    }

    public final Conversation updateLastAssistantContent(Conversation conversation, String content) {
        Intrinsics.checkNotNullParameter(conversation, "conversation");
        Intrinsics.checkNotNullParameter(content, "content");
        Conversation updated = withLastAssistantContent(conversation, content);
        saveConversation(updated);
        return updated;
    }

    /**
     * Scans backwards for the last message whose role is "assistant" and replaces it with one
     * holding the new content and the old id, role, timestamp and imagePath. With no such message
     * the list is unchanged, yet updatedAt is still refreshed. Mask 15 keeps title and modelId.
     */
    public static Conversation withLastAssistantContent(Conversation conversation, String content) {
        Intrinsics.checkNotNullParameter(conversation, "conversation");
        Intrinsics.checkNotNullParameter(content, "content");
        List mutable = CollectionsKt.toMutableList(conversation.messages);
        ListIterator listIterator = mutable.listIterator(mutable.size());
        while (true) {
            if (!listIterator.hasPrevious()) {
                listIterator = null;
                break;
            }
            if (Intrinsics.areEqual(((ChatMessage) listIterator.previous()).role, "assistant")) {
                break;
            }
        }
        ListIterator match = listIterator;
        // previous() leaves the iterator just before the match, so nextIndex() is the match's
        // position; with roles [user, assistant, user], previous returns index 2 and then index 1,
        // and nextIndex() gives 1.
        int assistantIndex = match != null ? match.nextIndex() : -1;
        if (assistantIndex >= 0) {
            ChatMessage chatMessage = (ChatMessage) mutable.get(assistantIndex);
            String messageId = chatMessage.id;
            Intrinsics.checkNotNullParameter(messageId, "id");
            String role = chatMessage.role;
            Intrinsics.checkNotNullParameter(role, "role");
            long timestamp = chatMessage.timestamp;
            String imagePath = chatMessage.imagePath;
            mutable.set(assistantIndex, new ChatMessage(messageId, role, content, timestamp, imagePath));
        }
        return Conversation.copy(conversation, null, null, System.currentTimeMillis(), mutable, 15);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown unchanged and no
        // RuntimeException is ever returned; callers write "throw sneakyThrow(t)" only to satisfy
        // the compiler.
        throw (T) thrown;
    }
}
