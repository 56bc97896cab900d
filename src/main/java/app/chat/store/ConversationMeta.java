/*
 * Small index entry for one conversation, holding its id, title, model id and last update time but
 * no messages. ConversationStore builds these from full conversations or from index.json, sorts
 * them newest first by updatedAt, and checks their ids against the files on disk.
 */
package app.chat.store;

import hashing.Hashes;
import kotlin.jvm.internal.Intrinsics;

public final class ConversationMeta {
    public final String id;
    public final String title;
    public final String modelId;
    public final long updatedAt;

    /**
     * As in Conversation, only modelId is null-checked here.
     */
    public ConversationMeta(String id, String title, String modelId, long updatedAt) {
        Intrinsics.checkNotNullParameter(modelId, "modelId");
        this.id = id;
        this.title = title;
        this.modelId = modelId;
        this.updatedAt = updatedAt;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConversationMeta)) {
            return false;
        }
        ConversationMeta conversationMeta = (ConversationMeta) other;
        if (!Intrinsics.areEqual(this.id, conversationMeta.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, conversationMeta.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.modelId, conversationMeta.modelId)) {
            return false;
        }
        return this.updatedAt == conversationMeta.updatedAt;
    }

    @Override
    public final int hashCode() {
        // Adds the updatedAt hash to the folded hash of id, title and modelId, covering the same
        // four fields as equals.
        return Long.hashCode(this.updatedAt) + Hashes.mixString(Hashes.mixString(this.id.hashCode() * 31, 31, this.title), 31, this.modelId);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ConversationMeta(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", modelId=");
        sb.append(this.modelId);
        sb.append(", updatedAt=");
        sb.append(this.updatedAt);
        sb.append(")");
        return sb.toString();
    }
}
