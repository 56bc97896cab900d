/*
 * Holds the fixed list of built-in models and two lookups over it together with caller-supplied
 * custom models. selectModels filters the combined list by a provider predicate and a set of
 * disabled ids. findModel resolves an id to a model and defaults to the built-in defaultModelId
 * entry. In both methods built-in models come before custom ones, so list order decides which of
 * two models with the same id is found first.
 */
package app.chat.store;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public abstract class ModelCatalog {
    /**
     * Order matters: findModel returns the first id match, and selectModels keeps this order in
     * its result. Every entry here has a null nickname.
     */
    public static final List builtInModels = CollectionsKt.listOf(new ChatModel[]{new ChatModel("groq-fast", "Fast", ModelProvider.GROQ, "openai/gpt-oss-20b", "Groq · ~1000 t/s · default", null), new ChatModel("groq-smart", "Smart", ModelProvider.GROQ, "openai/gpt-oss-120b", "Groq · stronger answers", null), new ChatModel("groq-llama-70b", "Llama 3.3 70B", ModelProvider.GROQ, "llama-3.3-70b-versatile", "Groq · flagship reasoning", null), new ChatModel("groq-llama-8b", "Llama 3.1 8B", ModelProvider.GROQ, "llama-3.1-8b-instant", "Groq · ~1250 t/s · fast", null), new ChatModel("cerebras-ultra", "Ultra", ModelProvider.CEREBRAS, "gpt-oss-120b", "Cerebras · ~3000 t/s", null), new ChatModel("cerebras-qwen", "Qwen 3.8", ModelProvider.CEREBRAS, "qwen-3.8-27b", "Cerebras · ~1850 t/s", null), new ChatModel("cerebras-gemma", "Gemma 4", ModelProvider.CEREBRAS, "gemma-4-31b", "Cerebras · Gemma 4 31B", null), new ChatModel("cerebras-glm", "GLM 4.7", ModelProvider.CEREBRAS, "zai-glm-4.7", "Cerebras · large (preview)", null), new ChatModel("gemini-2-flash", "Gemini Flash", ModelProvider.GEMINI, "gemini-2.0-flash", "Google · fast chat", null), new ChatModel("cf-light", "Light", ModelProvider.CLOUDFLARE, "@cf/meta/llama-3.2-3b-instruct", "Cloudflare · tiny & cheap", null), new ChatModel("cf-qwen", "Qwen3", ModelProvider.CLOUDFLARE, "@cf/qwen/qwen3-30b-a3b-fp8", "Cloudflare · modern & cheap", null), new ChatModel("cf-tiny", "Tiny", ModelProvider.CLOUDFLARE, "@cf/ibm-granite/granite-4.0-h-micro", "Cloudflare · free-tier friendly", null), new ChatModel("or-free-auto", "Free auto", ModelProvider.OPENROUTER, "openrouter/free", "OpenRouter · free model router", null), new ChatModel("or-free-llama-70b", "Free Llama 70B", ModelProvider.OPENROUTER, "meta-llama/llama-3.3-70b-instruct:free", "OpenRouter free · Llama 3.3 70B", null), new ChatModel("or-free-20b", "Free 20B", ModelProvider.OPENROUTER, "openai/gpt-oss-20b:free", "OpenRouter free · gpt-oss-20b", null), new ChatModel("or-free-120b", "Free 120B", ModelProvider.OPENROUTER, "openai/gpt-oss-120b:free", "OpenRouter free · gpt-oss-120b", null)});
    /**
     * Must be the id of an entry in builtInModels; otherwise findModel throws
     * NoSuchElementException when it needs the fallback.
     */
    public static final String defaultModelId = "groq-fast";

    // falls back to every configured model when all of them are disabled
    public static ArrayList selectModels(Function1 isProviderConfigured, Set disabledIds, List customModels) {
        Intrinsics.checkNotNullParameter(disabledIds, "disabledIds");
        Intrinsics.checkNotNullParameter(customModels, "customModels");
        // The predicate is called once per model, built-ins first and then custom models.
        List allModels = CollectionsKt.plus(builtInModels, customModels);
        ArrayList configured = new ArrayList();
        Iterator it = allModels.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (((Boolean) isProviderConfigured.invoke(((ChatModel) next).provider)).booleanValue()) {
                configured.add(next);
            }
        }
        ArrayList enabled = new ArrayList();
        Iterator it2 = configured.iterator();
        while (it2.hasNext()) {
            Object next2 = it2.next();
            if (!disabledIds.contains(((ChatModel) next2).id)) {
                enabled.add(next2);
            }
        }
        // Example: if one provider is configured, there are no custom models, and all four of its
        // built-ins are disabled, then enabled is empty and the four configured models are
        // returned. With nothing configured, an empty list is returned.
        return enabled.isEmpty() ? configured : enabled;
    }

    /**
     * Looks up modelId among the built-ins and then the custom models. A null or unknown id
     * resolves to the defaultModelId built-in instead of failing. A custom model that reuses a
     * built-in id is never returned.
     */
    public static ChatModel findModel(String modelId, List customModels) {
        Intrinsics.checkNotNullParameter(customModels, "customModels");
        List builtIn = builtInModels;
        Iterator it = CollectionsKt.plus(builtIn, customModels).iterator();
        Object match;
        while (true) {
            if (it.hasNext()) {
                match = it.next();
                if (Intrinsics.areEqual(((ChatModel) match).id, modelId)) {
                    break;
                }
            } else {
                match = null;
                break;
            }
        }
        ChatModel chatModel = (ChatModel) match;
        // The fallback searches built-ins only, so it reaches the throw only if defaultModelId is
        // missing from builtInModels.
        if (chatModel == null) {
            Iterator it2 = builtIn.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                Object next = it2.next();
                if (Intrinsics.areEqual(((ChatModel) next).id, defaultModelId)) {
                    return (ChatModel) next;
                }
            }
        } else {
            return chatModel;
        }
    }
}
