package app.ai;

import A.n0_2;

/**
 * Value of one search hit; equals and hashCode both use title, url and snippet, so equal hits
 * collapse in sets and maps.
 */
public final class SearchResult {

    public final String title;

    public final String url;

    public final String snippet;

    public SearchResult(final String title, final String url, final String snippet) {
        h2.i_2.e(title, "title");
        h2.i_2.e(url, "url");
        h2.i_2.e(snippet, "snippet");
        this.title = title;
        this.url = url;
        this.snippet = snippet;
    }

    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SearchResult)) {
            return false;
        } else {
            final SearchResult that = (SearchResult) other;
            if (!h2.i_2.a(this.title, that.title)) {
                return false;
            } else if (!h2.i_2.a(this.url, that.url)) {
                return false;
            } else {
                return h2.i_2.a(this.snippet, that.snippet);
            }
        }
    }

    /**
     * Starts from title.hashCode() * 31 and folds in url, then snippet; all fields are final, so
     * the hash is fixed after construction.
     */
    public final int hashCode() {
        final int partial = n0_2.f(this.title.hashCode() * 31, 31, this.url);
        return this.snippet.hashCode() + partial;
    }

    public final String toString() {
        return "SearchResult(title=" + this.title + ", url=" + this.url + ", snippet=" + this.snippet + ")";
    }
}
