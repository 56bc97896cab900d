package app.ai;

import app.chat.response.ChatResponseParser;

/**
 * Continuation state for ChatResponseParser.fetchCatalog: keeps the value it resumes with and the
 * flags that tell a first call from a resumption.
 */
public final class CatalogContinuation extends Z1.c_2 {
    public Object result;
    public int stateFlags;
    public final ChatResponseParser fetcher;

    public CatalogContinuation(final ChatResponseParser fetcher, final Z1.c_2 $completion) {
        super($completion);
        this.fetcher = fetcher;
    }

    @Override
    public final Object k(final Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption of the suspended fetch.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.fetcher.fetchCatalog(null, null, this);
    }
}
