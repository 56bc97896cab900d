// Stand-in for the chat services that the app calls: the OpenAI-compatible /chat/completions of Groq, Cerebras,
// OpenRouter and Gemini, Groq's model list, the Groq model catalog and Cloudflare Workers AI chat. The answer is
// computed from the model and the last user message (or, asked who it is, its system prompt). Keys are checked by their shape, requests are limited per key
// and model, and Groq serves the models of its table (others answer "not found" or "decommissioned").
package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

final class ChatServices {
    /**
     * One fixed limit of 30 requests a minute holds for every key and model, whereas the real
     * services set limits by plan and model.
     */
    static final int PER_MINUTE = 30;

    /** Groq's models and their kind: fast, smart, audio or decommissioned. */
    static final Map<String, String> GROQ_MODELS = new LinkedHashMap<>();

    static {
        GROQ_MODELS.put("openai/gpt-oss-20b", "fast");
        GROQ_MODELS.put("llama-3.1-8b-instant", "fast");
        GROQ_MODELS.put("openai/gpt-oss-120b", "smart");
        GROQ_MODELS.put("llama-3.3-70b-versatile", "smart");
        GROQ_MODELS.put("whisper-large-v3-turbo", "audio");
        GROQ_MODELS.put("mixtral-8x7b-32768", "decommissioned");
        GROQ_MODELS.put("gemma2-9b-it", "decommissioned");
    }

    /** The prefix of a well-formed key, by host. */
    static final Map<String, String> KEY_PREFIXES = Map.of("api.groq.com", "gsk_", "api.cerebras.ai", "csk-",
            "openrouter.ai", "sk-or-", "generativelanguage.googleapis.com", "AIza");

    private final StandInServer server;

    ChatServices(StandInServer server) {
        this.server = server;
        server.route("api.groq.com", "/openai/v1/chat/completions", this::completion);
        server.route("api.cerebras.ai", "/v1/chat/completions", this::completion);
        server.route("openrouter.ai", "/api/v1/chat/completions", this::completion);
        server.route("generativelanguage.googleapis.com", "/v1beta/openai/chat/completions", this::completion);
        server.route("api.groq.com", "/openai/v1/models", this::models);
        server.route("models-catalog.example", "/models.json", this::catalog);
        server.route("api.cloudflare.com", "/client/v4/accounts/[^/]+/ai/run/.+", this::cloudflareChat);
    }

    /** The answer of a model to a conversation: it repeats the last user message; asked who it is, it tells the first sentence of its instructions. */
    static String answer(String model, JSONArray messages) {
        String question = "";
        String system = "";
        for (int i = 0; messages != null && i < messages.length(); i++) {
            JSONObject message = messages.optJSONObject(i);
            if (message != null && message.optString("role").equals("user")) {
                question = message.optString("content").trim();
            } else if (message != null && message.optString("role").equals("system")) {
                system = message.optString("content").trim();
            }
        }
        if (question.equalsIgnoreCase("Who are you?") && !system.isEmpty()) {
            return system.split("(?<=\\.)\\s", 2)[0];
        }
        return model + " heard: " + question;
    }

    /** The answer cut into streamed pieces, one word (with its space) each. */
    static List<String> pieces(String answer) {
        return List.of(answer.split("(?<= )"));
    }

    private static boolean error(StandInServer.Call call, int status, String message, String type, String code) throws Exception {
        call.json(status, new JSONObject().put("error", new JSONObject().put("message", message).put("type", type).put("code", code)));
        return true;
    }

    private boolean completion(StandInServer.Call call) throws Exception {
        String key = call.bearer();
        String prefix = KEY_PREFIXES.get(call.host);
        // Only the key's prefix and length are checked, so "gsk_" followed by any one character
        // passes on Groq, whereas the real services check the key itself.
        if (!key.startsWith(prefix) || key.length() == prefix.length()) {
            return error(call, 401, "Invalid API Key", "invalid_request_error", "invalid_api_key");
        }
        JSONObject request = call.json();
        String model = request.optString("model");
        // Hosts other than Groq accept any model name, whereas the real services answer an unknown
        // model with an error.
        String kind = call.host.equals("api.groq.com") ? GROQ_MODELS.get(model) : "chat";
        if (kind == null) {
            return error(call, 404, "The model `" + model + "` does not exist or you do not have access to it.",
                    "invalid_request_error", "model_not_found");
        }
        if (kind.equals("decommissioned")) {
            return error(call, 400, "The model `" + model + "` has been decommissioned and is no longer supported.",
                    "invalid_request_error", "model_decommissioned");
        }
        if (!server.allow(key + " " + model, PER_MINUTE)) {
            return error(call, 429, "Rate limit reached for model `" + model + "` on requests per minute (RPM): Limit "
                    + PER_MINUTE + ". Please try again later.", "requests", "rate_limit_exceeded");
        }
        String answer = answer(model, request.optJSONArray("messages"));
        if (request.optBoolean("stream")) {
            List<JSONObject> chunks = new ArrayList<>();
            for (String piece : pieces(answer)) {
                chunks.add(new JSONObject().put("object", "chat.completion.chunk").put("model", model).put("choices",
                        new JSONArray().put(new JSONObject().put("index", 0).put("delta", new JSONObject().put("content", piece)))));
            }
            call.events(chunks);
        } else {
            call.json(200, new JSONObject().put("object", "chat.completion").put("model", model).put("choices",
                    new JSONArray().put(new JSONObject().put("index", 0).put("finish_reason", "stop")
                            .put("message", new JSONObject().put("role", "assistant").put("content", answer)))));
        }
        return true;
    }

    private boolean models(StandInServer.Call call) throws Exception {
        // Only the prefix is checked, so even a bare "gsk_" key gets the list.
        if (!call.bearer().startsWith("gsk_")) {
            return error(call, 401, "Invalid API Key", "invalid_request_error", "invalid_api_key");
        }
        JSONArray data = new JSONArray();
        for (Map.Entry<String, String> model : GROQ_MODELS.entrySet()) {
            if (!model.getValue().equals("decommissioned")) {
                data.put(new JSONObject().put("id", model.getKey()).put("object", "model").put("active", true));
            }
        }
        call.json(200, new JSONObject().put("object", "list").put("data", data));
        return true;
    }

    /** The catalog: Groq's first fast and smart models, each tier's fallbacks its own models, then the other tier's. */
    private boolean catalog(StandInServer.Call call) throws Exception {
        List<String> fast = new ArrayList<>();
        List<String> smart = new ArrayList<>();
        GROQ_MODELS.forEach((id, kind) -> (kind.equals("fast") ? fast : kind.equals("smart") ? smart : new ArrayList<String>()).add(id));
        List<String> fastFallbacks = new ArrayList<>(fast);
        fastFallbacks.addAll(smart);
        List<String> smartFallbacks = new ArrayList<>(smart);
        smartFallbacks.addAll(fast);
        call.json(200, new JSONObject().put("groq", new JSONObject()
                .put("chat", new JSONObject().put("fast", fast.get(0)).put("smart", smart.get(0)))
                .put("fallbacks", new JSONObject().put("fast", new JSONArray(fastFallbacks)).put("smart", new JSONArray(smartFallbacks)))));
        return true;
    }

    private static boolean cloudflareError(StandInServer.Call call, int status, int code, String message) throws Exception {
        call.json(status, new JSONObject().put("success", false).put("messages", new JSONArray())
                .put("errors", new JSONArray().put(new JSONObject().put("code", code).put("message", message))));
        return true;
    }

    /** Workers AI chat (a body with messages); other Workers AI requests are left to other services. */
    private boolean cloudflareChat(StandInServer.Call call) throws Exception {
        JSONObject request = call.json();
        if (request.optJSONArray("messages") == null) {
            return false;
        }
        String token = call.bearer();
        String model = call.path.substring(call.path.indexOf("/ai/run/") + "/ai/run/".length());
        // Any token of 40 such characters passes, and the account in the path is never looked at,
        // whereas Cloudflare checks the token against the account.
        if (!token.matches("[A-Za-z0-9_-]{40}")) {
            return cloudflareError(call, 401, 10000, "Authentication error");
        }
        // Any name under @cf/ or @hf/ is accepted, whether such a model exists or not.
        if (!model.startsWith("@cf/") && !model.startsWith("@hf/")) {
            return cloudflareError(call, 400, 5007, "No such model " + model);
        }
        if (!server.allow(token + " " + model, PER_MINUTE)) {
            return cloudflareError(call, 429, 3040, "Capacity temporarily exceeded, please try again.");
        }
        String answer = answer(model, request.optJSONArray("messages"));
        if (request.optBoolean("stream")) {
            List<JSONObject> chunks = new ArrayList<>();
            for (String piece : pieces(answer)) {
                chunks.add(new JSONObject().put("response", piece));
            }
            call.events(chunks);
        } else {
            call.json(200, new JSONObject().put("success", true).put("errors", new JSONArray())
                    .put("messages", new JSONArray()).put("result", new JSONObject().put("response", answer)));
        }
        return true;
    }
}
