package app.ai;

import z2.y_2;

import java.io.IOException;

import org.json.JSONException;

/**
 * Continuation state for ChatClient.streamChat; response and result survive suspension, and k
 * re-enters with placeholder arguments (null, 0, 0.0).
 */
public final class ChatContinuation extends Z1.c_2 {
    public y_2 response;
    public Object result;
    public int stateFlags;
    public final ChatClient owner;

    public ChatContinuation(final ChatClient owner, final Z1.c_2 $completion) {
        super($completion);
        this.owner = owner;
    }

    @Override
    public final Object k(final Object result) throws IOException, JSONException {
        this.result = result;
        // The sign bit marks this call as a resumption of the suspended chat request.
        this.stateFlags |= Integer.MIN_VALUE;
        return ChatClient.streamChat(this.owner, null, null, null, 0, 0.0, null, this);
    }
}
