/*
 * Immutable chat message value with an id, role, content, timestamp and optional image path.
 * equals, hashCode and toString all cover the same five fields, so two messages are equal only if
 * their timestamps also match.
 */
package app.chat.store;

import hashing.Hashes;

import kotlin.jvm.internal.Intrinsics;

public final class ChatMessage {
    public final String content;
    public final String imagePath;
    public final String id;
    public final String role;
    public final long timestamp;

    // bit 16 of the mask leaves the image path unset
    public ChatMessage(String id, String role, String content, String imagePath, int mask) {
        this(id, role, content, System.currentTimeMillis(), (mask & 16) != 0 ? null : imagePath);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChatMessage)) {
            return false;
        }
        ChatMessage chatMessage = (ChatMessage) other;
        return Intrinsics.areEqual(this.id, chatMessage.id) && Intrinsics.areEqual(this.role, chatMessage.role) && Intrinsics.areEqual(this.content, chatMessage.content) && this.timestamp == chatMessage.timestamp && Intrinsics.areEqual(this.imagePath, chatMessage.imagePath);
    }

    public final int hashCode() {
        // Folds id, role, content and timestamp through the Hashes helpers, then adds the image
        // path's hash, or 0 when it is null, which keeps hashCode consistent with equals.
        int partial = Hashes.mixLong(Hashes.mixString(Hashes.mixString(this.id.hashCode() * 31, 31, this.role), 31, this.content), 31, this.timestamp);
        String path = this.imagePath;
        return partial + (path == null ? 0 : path.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ChatMessage(id=");
        sb.append(this.id);
        sb.append(", role=");
        sb.append(this.role);
        sb.append(", content=");
        sb.append(this.content);
        sb.append(", timestamp=");
        sb.append(this.timestamp);
        sb.append(", imagePath=");
        sb.append(this.imagePath);
        sb.append(")");
        return sb.toString();
    }

    /**
     * id, role and content must be non-null; imagePath may be null.
     */
    public ChatMessage(String id, String role, String content, long timestamp, String imagePath) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(role, "role");
        Intrinsics.checkNotNullParameter(content, "content");
        this.id = id;
        this.role = role;
        this.content = content;
        this.timestamp = timestamp;
        this.imagePath = imagePath;
    }
}
