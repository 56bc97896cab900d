package app.ai;

import app.chat.response.ChatResponseParser;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;

/**
 * Continuation state for ChatResponseParser.readBody; builder, reader and closeable keep the
 * partial read alive across suspension, and tryCatchBlockCount serves as the state word.
 */
public final class ReadBodyContinuation extends Z1.c_2 {
    public Object input;
    public Object result;
    public int tryCatchBlockCount;
    public StringBuilder builder;
    public BufferedReader reader;
    public Closeable closeable;
    public final ChatResponseParser fetcher;

    public ReadBodyContinuation(final ChatResponseParser fetcher, final Z1.c_2 $completion) {
        super($completion);
        this.fetcher = fetcher;
    }

    @Override
    public final Object k(final Object result) throws IOException {
        this.input = result;
        // The sign bit marks this call as a resumption of the suspended read.
        this.tryCatchBlockCount |= Integer.MIN_VALUE;
        // The argument is null on resumption; the read continues from this object's fields.
        return this.fetcher.readBody(null, this);
    }
}
