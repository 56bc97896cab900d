/*
 * Keeps the list of generated images, stored as gallery.json in the conversation store's image
 * directory. loadItems returns the cached list, else parses the JSON file, else rebuilds entries
 * from conversation messages plus any unreferenced PNG in the directory and saves them through
 * saveItems. saveItems drops entries whose files are gone, replaces the cache and writes the file,
 * so after either method has run, loadItems returns the cache without reading disk.
 */
package app.chat.store;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.text.StringsKt;
import kotlin.Result;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;

public final class GalleryStore {
    public final ConversationStore conversations;
    public final File directory;
    public final File galleryFile;
    /**
     * Null until the first load or save; while set, loadItems returns it as is, so later edits to
     * gallery.json on disk are not picked up.
     */
    public List cachedItems;

    public GalleryStore(ConversationStore conversations) {
        Intrinsics.checkNotNullParameter(conversations, "conversations");
        this.conversations = conversations;
        File imagesDir = conversations.imagesDir;
        this.directory = imagesDir;
        this.galleryFile = new File(imagesDir, "gallery.json");
    }

    /**
     * Returns the cached list when there is one. Otherwise it reads gallery.json; if that file is
     * missing or yields a Result.Failure, it rebuilds the list from conversation messages and stray
     * PNG files and saves it.
     */
    public final List loadItems() {
        List cached = cachedItems;
        if (cached != null) {
            return cached;
        }

        Object loaded = null;
        if (galleryFile.exists()) {
            try {
                String text = FilesKt.readText(galleryFile, Charsets.UTF_8);
                JSONArray array = new JSONArray(text);
                List builder = CollectionsKt.createListBuilder();
                int length = array.length();
                // Each entry needs id and path, since getString throws when they are absent; other
                // keys fall back to defaults, and a blank originalPrompt or conversationId becomes
                // null.
                for (int i = 0; i < length; i++) {
                    JSONObject entry = array.getJSONObject(i);
                    String originalPrompt = entry.optString("originalPrompt", "");
                    String conversationId = entry.optString("conversationId", "");
                    builder.add(new GeneratedImage(
                            entry.getString("id"), entry.getString("path"), entry.optString("prompt", ""),
                            !StringsKt.isBlank(originalPrompt) ? originalPrompt : null,
                            entry.optString("modelLabel", ""), entry.optString("modelApiId", ""),
                            entry.optLong("createdAt", 0L), !StringsKt.isBlank(conversationId) ? conversationId : null
                    ));
                }
                loaded = CollectionsKt.build(builder);
            } catch (Throwable th) {
                loaded = ResultKt.createFailure(th);
            }
            // A Result.Failure counts as no file, so the list is rebuilt below.
            loaded = loaded instanceof Result.Failure ? null : loaded;
        }

        if (loaded != null) {
            // Only this branch caches directly; on the rebuild path below, saveItems sets the
            // cache.
            List loadedList = CollectionsKt.sortedWith((List) loaded, new SortComparator(5));
            cachedItems = loadedList;
            return loadedList;
        }

        List items = new ArrayList();
        // seen collects every image path found in messages, so an image referenced by several
        // messages yields one entry and the directory scan below can skip it.
        Set seen = new LinkedHashSet();

        List metas = conversations.loadIndex();
        for (Object value : metas) {
            ConversationMeta meta = (ConversationMeta) value;

            Conversation conv = conversations.readConversation(meta.id);
            if (conv == null) {
                continue;
            }
            int index = 0;
            for (Object element : conv.messages) {
                int i = index;
                index++;
                // i goes negative only after the counter wraps past Integer.MAX_VALUE.
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                ChatMessage msg = (ChatMessage) element;
                String path = msg.imagePath;
                if (path == null || !seen.add(path) || !new File(path).exists()) {
                    continue;
                }
                // The prompt comes from the nearest earlier user message, found by walking the
                // messages before index i backwards. Example: [user "Image: a red fox", assistant
                // image] with the image at i=1 gives prompt "a red fox".
                List<ChatMessage> before = CollectionsKt.take(conv.messages, i);
                ListIterator it = before.listIterator(before.size());
                Object precedingMsg = null;
                while (it.hasPrevious()) {
                    Object candidate = it.previous();
                    if (Intrinsics.areEqual(((ChatMessage) candidate).role, "user")) {
                        precedingMsg = candidate;
                        break;
                    }
                }

                String prompt = null;
                ChatMessage userMsg = (ChatMessage) precedingMsg;
                if (userMsg != null && userMsg.content != null) {
                    String withoutPrefix = StringsKt.removePrefix(userMsg.content, "Image: ");
                    prompt = StringsKt.trim(withoutPrefix).toString();
                }

                if (prompt == null) {
                    prompt = "";
                }
                String id = UUID.randomUUID().toString();
                Intrinsics.checkNotNullExpressionValue(id, "toString(...)");
                // modelLabel is the image message's own text with the "Generated with " prefix
                // removed and trimmed, e.g. "Generated with Model A" becomes "Model A".
                String labelText = StringsKt.removePrefix(msg.content, "Generated with ");
                String modelLabel = StringsKt.trim(labelText).toString();
                // A zero or negative timestamp falls back to the file's last-modified time.
                Long createdAt = msg.timestamp <= 0 ? null : msg.timestamp;
                // 40: originalPrompt and modelApiId take their default values
                items.add(new GeneratedImage(id, path, prompt, null, modelLabel, null, createdAt != null ? createdAt : new File(path).lastModified(), conv.id, 40));
            }
        }

        // listFiles returns null when the directory is missing or unreadable, which skips the
        // stray-file pass.
        File[] files = directory.listFiles();
        if (files != null) {
            List dirFiles = new ArrayList();
            for (Object value : files) {
                File f = (File) value;
                if (f.isFile() && FilesKt.getExtension(f).equalsIgnoreCase("png")) {
                    dirFiles.add(value);
                }
            }
            List unseenFiles = new ArrayList();
            for (Object value : dirFiles) {
                File f = (File) value;
                // Stray files are compared by absolute path with the paths gathered from messages;
                // each unmatched PNG gets an entry with an empty prompt.
                if (!seen.contains(f.getAbsolutePath())) {
                    unseenFiles.add(value);
                }
            }
            for (Object value : unseenFiles) {
                File f = (File) value;
                String id = UUID.randomUUID().toString();
                Intrinsics.checkNotNullExpressionValue(id, "toString(...)");
                String path = f.getAbsolutePath();
                Intrinsics.checkNotNullExpressionValue(path, "getAbsolutePath(...)");
                // 184: originalPrompt, modelLabel, modelApiId and conversationId take their default values
                items.add(new GeneratedImage(id, path, "", null, null, null, f.lastModified(), null, 184));
            }
        }

        // saveItems caches a copy filtered to files that still exist, while the caller gets this
        // sorted list itself.
        List result = CollectionsKt.sortedWith(items, new SortComparator(4));
        saveItems(result);
        return result;
    }

    public final void saveItems(List items) {
        try {
            List existing = new ArrayList();
            // Entries whose file no longer exists are dropped before caching and writing.
            for (Object value : items) {
                GeneratedImage item = (GeneratedImage) value;
                if (new File(item.path).exists()) {
                    existing.add(value);
                }
            }
            // The cache is set before the write, so even if writing fails, loadItems next returns
            // this filtered list.
            cachedItems = existing;
            JSONArray jsonArray = new JSONArray();
            for (Object value : (ArrayList) existing) {
                GeneratedImage item = (GeneratedImage) value;
                JSONObject entry = new JSONObject();
                entry.put("id", item.id);
                entry.put("path", item.path);
                entry.put("prompt", item.prompt);
                String originalPrompt = item.originalPrompt;
                // originalPrompt and conversationId are written only when non-null; loadItems
                // reads an absent key as "" and maps blank back to null.
                if (originalPrompt != null) {
                    entry.put("originalPrompt", originalPrompt);
                }
                entry.put("modelLabel", item.modelLabel);
                entry.put("modelApiId", item.modelApiId);
                entry.put("createdAt", item.createdAt);
                String conversationId = item.conversationId;
                if (conversationId != null) {
                    entry.put("conversationId", conversationId);
                }
                jsonArray.put(entry);
            }
            try {
                File file = galleryFile;
                String json = jsonArray.toString();
                Intrinsics.checkNotNullExpressionValue(json, "toString(...)");
                FilesKt.writeText(file, json, Charsets.UTF_8);
            } catch (Throwable th) {
                ResultKt.createFailure(th);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from org.json without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so this cast does nothing at runtime and the original throwable propagates
        // unchanged.
        throw (T) thrown;
    }
}
