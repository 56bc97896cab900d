/*
 * Immutable record of one chat: its id, title, model id, creation and update times, and its
 * message list. copy builds a changed version under a bitmask that decides which fields come from
 * the original and which from the arguments. equals, hashCode and toString all cover the same six
 * fields. ConversationStore creates, reads and saves these records and uses copy for its edits.
 */
package app.chat.store;

import hashing.Hashes;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class Conversation {
    public final String id;
    public final String title;
    public final String modelId;
    public final long createdAt;
    public final long updatedAt;
    public final List messages;

    /**
     * Only modelId and messages are null-checked; id and title are stored as given, and the
     * messages list is kept by reference rather than copied.
     */
    public Conversation(String id, String title, String modelId, long createdAt, long updatedAt, List messages) {
        Intrinsics.checkNotNullParameter(modelId, "modelId");
        Intrinsics.checkNotNullParameter(messages, "messages");
        this.id = id;
        this.title = title;
        this.modelId = modelId;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.messages = messages;
    }

    // Set bits in mask keep the original's title (2), modelId (4), updatedAt (16) and messages (32).
    public static Conversation copy(Conversation conversation, String newTitle, String newModelId, long newUpdatedAt, List newMessages, int mask) {
        // id and createdAt always come from the original, so no argument can change them.
        String id = conversation.id;
        // Example: mask 13 (1+4+8) keeps only modelId and takes title, update time and messages
        // from the arguments; bits 1 and 8 are never read.
        if ((mask & 2) != 0) {
            newTitle = conversation.title;
        }
        String title = newTitle;
        if ((mask & 4) != 0) {
            newModelId = conversation.modelId;
        }
        String modelId = newModelId;
        long createdAt = conversation.createdAt;
        if ((mask & 16) != 0) {
            newUpdatedAt = conversation.updatedAt;
        }
        long updatedAt = newUpdatedAt;
        List messages = newMessages;
        if ((mask & 32) != 0) {
            messages = conversation.messages;
        }
        conversation.getClass();
        // After masking, the chosen title, modelId and messages must be non-null or these checks
        // throw, so a caller that clears the keep-bit for a field must pass a real value for it.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(modelId, "modelId");
        Intrinsics.checkNotNullParameter(messages, "messages");
        return new Conversation(id, title, modelId, createdAt, updatedAt, messages);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Conversation)) {
            return false;
        }
        Conversation conversation = (Conversation) other;
        if (!Intrinsics.areEqual(this.id, conversation.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, conversation.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.modelId, conversation.modelId)) {
            return false;
        }
        if (this.createdAt != conversation.createdAt) {
            return false;
        }
        if (this.updatedAt != conversation.updatedAt) {
            return false;
        }
        if (!Intrinsics.areEqual(this.messages, conversation.messages)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds id, title, modelId, createdAt and updatedAt through the Hashes helpers and adds
        // the messages hash, so the fields that feed it are the ones equals compares;
        // id.hashCode() requires id to be non-null.
        return this.messages.hashCode() + Hashes.mixLong(Hashes.mixLong(Hashes.mixString(Hashes.mixString(this.id.hashCode() * 31, 31, this.title), 31, this.modelId), 31, this.createdAt), 31, this.updatedAt);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Conversation(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", modelId=");
        sb.append(this.modelId);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", updatedAt=");
        sb.append(this.updatedAt);
        sb.append(", messages=");
        sb.append(this.messages);
        sb.append(")");
        return sb.toString();
    }
}
