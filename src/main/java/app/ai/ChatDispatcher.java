/*
 * Picks a chat backend from the model's provider and returns a Flow of the reply. The settings
 * object supplies both the configured check and each provider's credentials. ask checks the key
 * before anything else, so a missing key throws when ask is called, not when the flow is
 * collected. Three providers share one generic chat client built from a base path, a key and
 * optional extra headers. Cloudflare and Groq instead get their own flow wrappers, which run on
 * the IO dispatcher.
 */
package app.ai;

import android.app.Application;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import app.chat.store.AppSettings;
import app.chat.store.ChatModel;
import app.chat.store.ModelProvider;

/** Routes a chat request to the provider of the chosen model. */
public final class ChatDispatcher {

    public final AppSettings prefs;
    public final Application application;

    public ChatDispatcher(AppSettings prefs, Application application) {
        this.prefs = prefs;
        this.application = application;
    }

    /**
     * Precondition: the model's provider must be configured in settings; otherwise an IOException
     * escapes through sneakyThrow even though ask declares no checked exceptions.
     */
    public Flow ask(ChatModel model, List messages, String systemPrompt) {
        ModelProvider provider = model.provider;
        if (!prefs.isProviderConfigured(provider)) {
            throw sneakyThrow(new IOException(provider.getDisplayName().concat(" API key not set. Open Settings.")));
        }
        switch (provider) {
            case CLOUDFLARE: {
                CloudflareClient client = new CloudflareClient(
                        prefs.getCloudflareAccountId(),
                        prefs.getCloudflareApiToken()
                );
                CloudflareChatFlow chat = new CloudflareChatFlow(
                        messages, client, model.apiModel, systemPrompt, 2048);
                // Wraps the chat object's invoke in a cold flow and moves its upstream work onto
                // the IO dispatcher, so nothing is sent until the flow is collected.
                return FlowKt.flowOn(FlowKt.flow((collector, continuation) -> chat.invoke(collector, continuation)), Dispatchers.getIO());
            }
            case GEMINI: {
                ChatClient client = new ChatClient(
                        "https://generativelanguage.googleapis.com/v1beta/openai",
                        prefs.getGeminiApiKey(),
                        HttpClients.standardClient,
                        MapsKt.emptyMap()
                );
                return client.chatFlow(model.apiModel, messages, systemPrompt);
            }
            case CEREBRAS: {
                ChatClient client = new ChatClient(
                        "https://api.cerebras.ai/v1",
                        prefs.getCerebrasApiKey(),
                        HttpClients.standardClient,
                        MapsKt.emptyMap()
                );
                return client.chatFlow(model.apiModel, messages, systemPrompt);
            }
            case OPENROUTER: {
                // OpenRouter is the only provider given extra headers; the others pass none.
                Map<String, String> headers = MapsKt.mapOf(
                        new Pair<>("HTTP-Referer", "https://chatapp.example"),
                        new Pair<>("X-Title", "ChatApp")
                );
                ChatClient client = new ChatClient(
                        "https://openrouter.ai/api/v1",
                        prefs.getOpenRouterApiKey(),
                        HttpClients.standardClient,
                        headers
                );
                return client.chatFlow(model.apiModel, messages, systemPrompt);
            }
            case GROQ: {
                // The Groq wrapper receives this dispatcher as well as the model, messages and
                // prompt; as in the Cloudflare branch, its run is collected on the IO dispatcher.
                GroqFallbackChat groq = new GroqFallbackChat(model, this, messages, systemPrompt);
                return FlowKt.flowOn(FlowKt.flow((collector, continuation) -> groq.run(collector, continuation)), Dispatchers.getIO());
            }
            default:
                // Reached for any provider value that has no case above.
                throw new NoWhenBranchMatchedException();
        }
    }

    /** Throws a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to a type variable is erased, so the original checked exception is rethrown
        // unchanged; the RuntimeException return type only lets callers write throw
        // sneakyThrow(...) so the compiler sees that path end.
        throw (T) thrown;
    }
}
