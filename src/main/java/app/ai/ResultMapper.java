/*
 * A single Function1 class serves several small mappings, and the kind passed to the constructor
 * stays fixed for the object's life. Kinds 1 to 3 take the id of a chat message, a conversation
 * record or a generated image. Any other kind picks a CoroutineDispatcher out of a coroutine
 * context element and returns null for other elements.
 */
package app.ai;

import app.chat.store.ChatMessage;
import app.chat.store.ConversationMeta;
import app.chat.store.GeneratedImage;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineDispatcher;

import org.json.JSONObject;

/** Small mapping functions; {@link #kind} selects which one. Kind 0 formats an API error object. */
public final class ResultMapper implements Function1 {
    public final int kind;

    public ResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        // The item must match the type that the kind expects, or the cast throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                JSONObject json = (JSONObject) item;
                int code = json.optInt("code", 0);
                String message = json.optString("message");
                if (StringsKt.isBlank(message)) {
                    message = "unknown error";
                }
                // Example: {"code":1000,"message":"x"} gives x (code 1000), while a missing or
                // zero code gives just x.
                return code != 0 ? message + " (code " + code + ')' : message;
            case 1:
                ChatMessage chatMessage = (ChatMessage) item;
                return chatMessage.id;
            case 2:
                ConversationMeta conversationMeta = (ConversationMeta) item;
                return conversationMeta.id;
            case 3:
                GeneratedImage generatedImage = (GeneratedImage) item;
                return generatedImage.id;
            default:
                CoroutineContext.Element element = (CoroutineContext.Element) item;
                if (element instanceof CoroutineDispatcher) {
                    return (CoroutineDispatcher) element;
                }
                return null;
        }
    }
}
