/*
 * Immutable record of one generated image: its id, file path, prompt, optional original prompt,
 * model label and API id, creation time and optional conversation id. A second constructor takes a
 * bitmask that swaps chosen arguments for defaults and then delegates to the first. equals,
 * hashCode and toString cover all eight fields, and SortComparator kinds 3 to 5 order these
 * records newest first by createdAt.
 */
package app.chat.store;

import hashing.Hashes;
import kotlin.jvm.internal.Intrinsics;

public final class GeneratedImage {
    public final String id;
    public final String path;
    public final String prompt;
    public final String originalPrompt;
    public final String modelLabel;
    public final String modelApiId;
    public final long createdAt;
    public final String conversationId;

    /**
     * id, path, prompt, modelLabel and modelApiId must be non-null, while originalPrompt and
     * conversationId may be null.
     */
    public GeneratedImage(String id, String path, String prompt, String originalPrompt, String modelLabel, String modelApiId, long createdAt, String conversationId) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(prompt, "prompt");
        Intrinsics.checkNotNullParameter(modelLabel, "modelLabel");
        Intrinsics.checkNotNullParameter(modelApiId, "modelApiId");
        this.id = id;
        this.path = path;
        this.prompt = prompt;
        this.originalPrompt = originalPrompt;
        this.modelLabel = modelLabel;
        this.modelApiId = modelApiId;
        this.createdAt = createdAt;
        this.conversationId = conversationId;
    }

    // Set bits in mask replace the matching arguments with their defaults.
    public GeneratedImage(String id, String path, String prompt, String originalPrompt, String modelLabel, String modelApiId, long createdAt, String conversationId, int mask) {
        // Bits 8, 16, 32, 64 and 128 replace originalPrompt, modelLabel, modelApiId, createdAt and
        // conversationId in that order; id, path and prompt are always used as passed. Example:
        // mask 200 (8+64+128) gives a null originalPrompt and conversationId and sets createdAt to
        // the current milliseconds.
        this(id, path, prompt, (mask & 8) != 0 ? null : originalPrompt, (mask & 16) != 0 ? "" : modelLabel, (mask & 32) != 0 ? "" : modelApiId, (mask & 64) != 0 ? System.currentTimeMillis() : createdAt, (mask & 128) != 0 ? null : conversationId);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GeneratedImage)) {
            return false;
        }
        GeneratedImage generatedImage = (GeneratedImage) other;
        if (!Intrinsics.areEqual(this.id, generatedImage.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.path, generatedImage.path)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.prompt, generatedImage.prompt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.originalPrompt, generatedImage.originalPrompt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.modelLabel, generatedImage.modelLabel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.modelApiId, generatedImage.modelApiId)) {
            return false;
        }
        if (this.createdAt != generatedImage.createdAt) {
            return false;
        }
        if (!Intrinsics.areEqual(this.conversationId, generatedImage.conversationId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds id, path and prompt first, then adds the nullable originalPrompt and
        // conversationId as 0 when they are null rather than calling hashCode on them.
        int hashString = Hashes.mixString(Hashes.mixString(this.id.hashCode() * 31, 31, this.path), 31, this.prompt);
        String original = this.originalPrompt;
        int hashLong = Hashes.mixLong(Hashes.mixString(Hashes.mixString((hashString + (original == null ? 0 : original.hashCode())) * 31, 31, this.modelLabel), 31, this.modelApiId), 31, this.createdAt);
        String conversation = this.conversationId;
        return hashLong + (conversation != null ? conversation.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GeneratedImage(id=");
        sb.append(this.id);
        sb.append(", path=");
        sb.append(this.path);
        sb.append(", prompt=");
        sb.append(this.prompt);
        sb.append(", originalPrompt=");
        sb.append(this.originalPrompt);
        sb.append(", modelLabel=");
        sb.append(this.modelLabel);
        sb.append(", modelApiId=");
        sb.append(this.modelApiId);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", conversationId=");
        sb.append(this.conversationId);
        sb.append(")");
        return sb.toString();
    }
}
