/*
 * Holds one search hit as a title, a URL and a snippet, none of them null, compared, hashed and
 * printed over those three fields in that order.
 */
package app.ai;

import hashing.Hashes;
import kotlin.jvm.internal.Intrinsics;

public final class SearchResult {

    public final String title;

    public final String url;

    public final String snippet;

    /**
     * A null argument fails here before any field is set.
     */
    public SearchResult(final String title, final String url, final String snippet) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(snippet, "snippet");
        this.title = title;
        this.url = url;
        this.snippet = snippet;
    }

    /**
     * Fields are compared with null-tolerant equality in title, URL, snippet order, stopping at
     * the first mismatch.
     */
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SearchResult)) {
            return false;
        } else {
            final SearchResult that = (SearchResult) other;
            if (!Intrinsics.areEqual(this.title, that.title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.url, that.url)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.snippet, that.snippet);
            }
        }
    }

    /**
     * Starts from the title hash times 31, mixes in the URL through Hashes.mixString, then adds
     * the snippet hash.
     */
    public final int hashCode() {
        final int partial = Hashes.mixString(this.title.hashCode() * 31, 31, this.url);
        return this.snippet.hashCode() + partial;
    }

    public final String toString() {
        return "SearchResult(title=" + this.title + ", url=" + this.url + ", snippet=" + this.snippet + ")";
    }
}
