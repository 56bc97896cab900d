/*
 * A single Comparator whose sortKind picks one of three orderings: conversation summaries by
 * updatedAt, newest first; generated images by createdAt, newest first; or model id strings by
 * GroqCatalog.modelRank, lowest first. ConversationStore passes kinds 0, 1 and 2, which all sort
 * the same way.
 */
package app.chat.store;

import app.ai.GroqCatalog;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class SortComparator implements Comparator {
    // 0-2: conversations newest first, 3-5: images newest first, otherwise model ids by rank.
    public final int sortKind;

    public SortComparator(int kind) {
        this.sortKind = kind;
    }

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        switch (this.sortKind) {
            case 0:
                return ComparisonsKt.compareValues(((ConversationMeta) second).updatedAt, ((ConversationMeta) first).updatedAt);
            case 1:
                return ComparisonsKt.compareValues(((ConversationMeta) second).updatedAt, ((ConversationMeta) first).updatedAt);
            case 2:
                return ComparisonsKt.compareValues(((ConversationMeta) second).updatedAt, ((ConversationMeta) first).updatedAt);
            case 3:
                return ComparisonsKt.compareValues(((GeneratedImage) second).createdAt, ((GeneratedImage) first).createdAt);
            case 4:
                return ComparisonsKt.compareValues(((GeneratedImage) second).createdAt, ((GeneratedImage) first).createdAt);
            case 5:
                return ComparisonsKt.compareValues(((GeneratedImage) second).createdAt, ((GeneratedImage) first).createdAt);
            default:
                // Any kind outside 0 to 5 ranks model id strings in ascending modelRank order.
                return ComparisonsKt.compareValues(GroqCatalog.modelRank((String) first), GroqCatalog.modelRank((String) second));
        }
    }
}
