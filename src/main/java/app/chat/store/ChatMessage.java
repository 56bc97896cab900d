package app.chat.store;

import A.n0_2;

import h2.i_2;

/**
 * equals and hashCode cover all five fields, timestamp included. Two messages with the same id but
 * different timestamps are therefore unequal.
 */
public final class ChatMessage {
    public final String content;
    public final String imagePath;
    public final String id;
    public final String role;
    public final long timestamp;

    // bit 16 of the mask leaves the image path unset
    public ChatMessage(String id, String role, String content, String imagePath, int defaults) {
        // The timestamp always comes from the clock here. Use the five-field constructor to keep a
        // stored timestamp.
        this(id, role, content, System.currentTimeMillis(), (defaults & 16) != 0 ? null : imagePath);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChatMessage)) {
            return false;
        }
        ChatMessage chatMessage = (ChatMessage) other;
        return i_2.a(this.id, chatMessage.id) && i_2.a(this.role, chatMessage.role) && i_2.a(this.content, chatMessage.content) && this.timestamp == chatMessage.timestamp && i_2.a(this.imagePath, chatMessage.imagePath);
    }

    public final int hashCode() {
        int e = n0_2.e(n0_2.f(n0_2.f(this.id.hashCode() * 31, 31, this.role), 31, this.content), 31, this.timestamp);
        String str = this.imagePath;
        return e + (str == null ? 0 : str.hashCode());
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
     * id, role and content must be non-null, while imagePath may be null.
     */
    public ChatMessage(String id, String role, String content, long timestamp, String imagePath) {
        i_2.e(id, "id");
        i_2.e(role, "role");
        i_2.e(content, "content");
        this.id = id;
        this.role = role;
        this.content = content;
        this.timestamp = timestamp;
        this.imagePath = imagePath;
    }
}
