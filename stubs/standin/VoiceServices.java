// Stand-in for the speech-to-text services that the app calls: Groq's OpenAI-compatible
// /audio/transcriptions (multipart) and Cloudflare's Whisper (raw audio or JSON with base64 audio;
// a multipart body is refused, as Cloudflare does). The transcript is what the audio holds (see Microphone).
package standin;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.json.JSONArray;
import org.json.JSONObject;

final class VoiceServices {
    private final StandInServer server;

    VoiceServices(StandInServer server) {
        this.server = server;
        server.route("api.groq.com", "/openai/v1/audio/transcriptions", this::groq);
        server.route("api.cloudflare.com", "/client/v4/accounts/[^/]+/ai/run/@cf/openai/whisper.*", this::cloudflare);
    }

    private boolean groq(StandInServer.Call call) throws Exception {
        String key = call.bearer();
        // Any key that starts with gsk_ and has more after it passes, whereas Groq checks the key
        // against the keys it has issued.
        if (!key.startsWith("gsk_") || key.length() == 4) {
            return error(call, 401, "Invalid API Key", "invalid_api_key");
        }
        String body = new String(call.body, StandardCharsets.ISO_8859_1);
        String model = multipartField(body, "model");
        if (!"audio".equals(ChatServices.GROQ_MODELS.get(model))) {
            return error(call, 404, "The model `" + model + "` does not exist or you do not have access to it.", "model_not_found");
        }
        if (!body.contains("name=\"file\"")) {
            return error(call, 400, "file or url must be provided", "invalid_request_error");
        }
        if (!server.allow(key + " " + model, ChatServices.PER_MINUTE)) {
            return error(call, 429, "Rate limit reached for model `" + model + "`.", "rate_limit_exceeded");
        }
        call.json(200, new JSONObject().put("text", " " + Microphone.transcribe(call.body)));
        return true;
    }

    private boolean cloudflare(StandInServer.Call call) throws Exception {
        String token = call.bearer();
        // Any 40-character token made of these characters passes, whereas Cloudflare checks it
        // against the tokens it has issued.
        if (!token.matches("[A-Za-z0-9_-]{40}")) {
            return cloudflareError(call, 401, 10000, "Authentication error");
        }
        String type = call.header("Content-Type");
        byte[] audio;
        if (type.startsWith("multipart/")) {
            return cloudflareError(call, 400, 5006, "Error: oneOf at '/' not met, 0 matches: required properties at '/' are 'audio'");
        } else if (type.startsWith("application/json")) {
            // A body without audio decodes to no bytes and is still transcribed, whereas
            // Cloudflare reports audio as a required property.
            audio = Base64.getDecoder().decode(call.json().optString("audio"));
        } else {
            audio = call.body;
        }
        if (!server.allow(token + " whisper", ChatServices.PER_MINUTE)) {
            return cloudflareError(call, 429, 3040, "Capacity temporarily exceeded, please try again.");
        }
        String text = Microphone.transcribe(audio);
        call.json(200, new JSONObject().put("success", true).put("errors", new JSONArray()).put("result",
                new JSONObject().put("text", text).put("word_count", text.isBlank() ? 0 : text.trim().split("\\s+").length)));
        return true;
    }

    /** The value of a plain form field of a multipart body. */
    private static String multipartField(String body, String name) {
        int at = body.indexOf("name=\"" + name + "\"");
        if (at < 0) {
            return "";
        }
        int start = body.indexOf("\r\n\r\n", at) + 4;
        int end = body.indexOf("\r\n", start);
        return start < 4 || end < 0 ? "" : body.substring(start, end);
    }

    private static boolean error(StandInServer.Call call, int status, String message, String code) throws Exception {
        call.json(status, new JSONObject().put("error", new JSONObject().put("message", message).put("type", "invalid_request_error").put("code", code)));
        return true;
    }

    static boolean cloudflareError(StandInServer.Call call, int status, int code, String message) throws Exception {
        call.json(status, new JSONObject().put("success", false).put("messages", new JSONArray())
                .put("errors", new JSONArray().put(new JSONObject().put("code", code).put("message", message))));
        return true;
    }
}
