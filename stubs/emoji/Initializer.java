// Stand-in: androidx.emoji2's EmojiCompat.MetadataRepoLoader under a renamed interface.
package emoji;

import callbacks.InitCallback;

public interface Initializer {
    void initialize(InitCallback callback);
}
