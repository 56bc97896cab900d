/*
 * Talks to the Workers AI run endpoint for one account and authenticates each call with a bearer
 * token. Image generation and both transcription paths build an OkHttp request against endpointUrl
 * and run it synchronously on the long-timeout client. Each closes the response whether parsing
 * succeeds or throws. Transcription tries a multipart upload first and, on a 4xx status, falls
 * back to transcribeRaw; both routes share parseTextResponse. The static parsers turn JSON bodies
 * into plain text and fall back to the raw body when the expected fields are missing or the body
 * is not JSON.
 */
package app.ai;

import android.util.Base64;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.UUID;

import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;

import okio.ByteString;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ai.ApiException;
import app.chat.response.ChatResponseParser;

/**
 * Cloudflare Workers AI client: image generation and Whisper transcription,
 * plus parsing of chat, transcription and error bodies.
 */
public final class CloudflareClient {
    public static final MediaType JSON_MEDIA_TYPE = MediaType.get("application/json; charset=utf-8");

    public final String accountId;
    public final String apiToken;
    public final OkHttpClient client;
    public final OkHttpClient longClient;

    /**
     * Uses longClient. A non-2xx reply throws: 400 as ApiException, so callers can tell it
     * apart, and any other status as IOException. The response is closed on every path.
     */
    public byte[] generateImage(String model, JSONObject body) throws IOException, JSONException {
        // The reply is either the raw image bytes or JSON carrying base64.
        Request.Builder builder = new Request.Builder();

        builder.url(endpointUrl(model));
        builder.header("Authorization", "Bearer " + (apiToken));
        builder.header("Content-Type", "application/json");
        String jsonString = body.toString();
        builder.method("POST", RequestBody.create(jsonString, JSON_MEDIA_TYPE));

        // Build & Execute
        Request request = builder.build();
        // execute runs the call synchronously, blocking the calling thread until the response
        // arrives.
        Response response = longClient.newCall(request).execute();

        byte[] finalResult;
        try {
            boolean success = response.isSuccessful();

            ResponseBody responseBody = response.body();
            int statusCode = response.code();

            if (!success) {
                // The error body is read before the status branch so buildErrorMessage can pull
                // the errors array from it; a missing body is treated as an empty string.
                String errorBody = (responseBody != null) ? responseBody.string() : null;
                String errorMsg = buildErrorMessage(errorBody != null ? errorBody : "", statusCode);
                if (statusCode == 400) {
                    throw new ApiException(errorMsg);
                }
                throw new IOException(errorMsg);
            }

            String contentType = response.header("Content-Type");
            if (contentType == null) contentType = "";

            if (responseBody == null) {
                throw new IOException("Empty image body");
            }
            byte[] bytes = responseBody.bytes();

            // Checked before bytes[0] is read below, so an empty reply never indexes past the
            // array.
            if (bytes.length == 0) {
                throw new IOException("Cloudflare returned 0 bytes for the image");
            }
            // 123 is '{': a JSON body even without a JSON content type
            if (StringsKt.contains(contentType, "json", false) || bytes[0] == 123) {
                String jsonText = new String(bytes, Charsets.UTF_8);
                JSONObject root = new JSONObject(jsonText);
                JSONObject result = root.optJSONObject("result");

                // Lookup order is result.image, then result.images[0], then a top-level image.
                // optString gives an empty string for a missing key, so each blank value becomes
                // null and the lookup moves on. Example: {"result":{"images":["xyz"]}} skips the
                // empty result.image and takes xyz.
                String b64 = null;
                if (result != null) b64 = result.optString("image");
                if (b64 != null && StringsKt.isBlank(b64)) b64 = null;

                if (b64 == null && result != null) {
                    JSONArray imagesArr = result.optJSONArray("images");
                    if (imagesArr != null) {
                        String firstImg = imagesArr.optString(0);
                        b64 = StringsKt.isBlank(firstImg) ? null : firstImg;
                    }
                }
                if (b64 == null) {
                    String raw = root.optString("image");
                    b64 = (raw != null && !StringsKt.isBlank(raw)) ? raw : null;
                }

                // A JSON reply with no image field is an error even on a 2xx status, and the JSON
                // body is the source of the message.
                if (b64 == null) {
                    String errorText = buildErrorMessage(jsonText, statusCode);
                    throw new IOException(errorText);
                }
                finalResult = Base64.decode(b64, Base64.DEFAULT);
            } else {
                finalResult = bytes;
            }
        } catch (Throwable t) {
            // Closes the response before rethrowing, so the connection is released on error paths
            // too; a failure while closing is added to the original error as suppressed.
            CloseableKt.closeFinally(response, t);
            throw t;
        }
        CloseableKt.closeFinally(response, null);
        return finalResult;
    }

    /**
     * Transcribes with Whisper large v3 turbo as a multipart upload; on a 4xx reply
     * it retries with the raw audio bytes.
     */
    public static String transcribeAudio(CloudflareClient cloudflareClient, File audioFile) throws IOException {
        String transcript;
        // Preconditions: a missing or zero-length file raises IllegalArgumentException, while a
        // file under 800 bytes raises an IOException whose message tells the user to record for
        // longer.
        if (!audioFile.exists() || audioFile.length() <= 0) {
            throw new IllegalArgumentException("Empty audio");
        }
        if (audioFile.length() < 800) {
            throw new IOException("Recording too short \u2014 speak longer, then tap mic again.");
        }
        // A random UUID serves as the multipart boundary, which makes it unlikely to appear inside
        // the audio bytes.
        String boundary = UUID.randomUUID().toString();
        ByteString boundaryBytes = ByteString.encodeUtf8(boundary);
        ArrayList<MultipartBody.Part> parts = new ArrayList<>();
        MediaType formType = MultipartBody.FORM;
        // These two checks mirror the ones MultipartBody.Builder makes, because here the body is
        // built through its constructor directly.
        if (!(formType.type()).equals("multipart")) {
            throw new IllegalArgumentException(("multipart != " + formType).toString());
        }
        MediaType audioType = MediaType.get("audio/m4a");
        // Sent as a single form field named audio, with file name audio.m4a and type audio/m4a,
        // whatever the file's actual format.
        parts.add(MultipartBody.Part.createFormData("audio", "audio.m4a", RequestBody.create(audioFile, audioType)));
        if (parts.isEmpty()) {
            throw new IllegalStateException("Multipart body must have at least one part.");
        }
        MultipartBody multipartBody = new MultipartBody(boundaryBytes, formType, Util.toImmutableList(parts));
        Request.Builder builder = new Request.Builder();
        builder.url(cloudflareClient.endpointUrl("@cf/openai/whisper-large-v3-turbo"));
        builder.header("Authorization", "Bearer " + (cloudflareClient.apiToken));
        builder.method("POST", multipartBody);
        Request request = builder.build();
        Response response = cloudflareClient.longClient.newCall(request).execute();
        try {
            String text;
            ResponseBody responseBody = response.body();
            if (responseBody != null) {
                // The body is read in full before the status check so it is available for the 5xx
                // error message; on a 4xx it is discarded.
                text = responseBody.string();
            } else {
                text = null;
            }
            if (text == null) {
                text = "";
            }
            if (!response.isSuccessful()) {
                int statusCode = response.code();
                if (400 <= statusCode && statusCode < 500) {
                    // The raw retry runs while this first response is still open; that response is
                    // closed only after the retry returns or throws, and a retry failure
                    // propagates as it is.
                    transcript = cloudflareClient.transcribeRaw(audioFile, "@cf/openai/whisper-large-v3-turbo");
                } else {
                    // Example: a 503 with a long HTML page yields CF Whisper HTTP 503 followed by
                    // the first 500 characters of that page.
                    throw new IOException("CF Whisper HTTP " + statusCode + ": " + StringsKt.take(text, 500));
                }
            } else {
                transcript = parseTextResponse(text);
            }
        } catch (Throwable th) {
            CloseableKt.closeFinally(response, th);
            throw th;
        }
        CloseableKt.closeFinally(response, null);
        return transcript;
    }

    /** Raw octet-stream upload of the audio bytes (Cloudflare Whisper binary input). */
    public String transcribeRaw(File audioFile, String model) throws IOException {
        String result;
        Request.Builder builder = new Request.Builder();
        builder.url(endpointUrl(model));
        builder.header("Authorization", "Bearer " + apiToken);
        // The explicit header matches the body's media type; the file's bytes are sent as they
        // are, with no form wrapping.
        builder.header("Content-Type", "application/octet-stream");
        MediaType octetStream = MediaType.get("application/octet-stream");
        builder.method("POST", RequestBody.create(audioFile, octetStream));
        Response httpResponse = longClient.newCall(builder.build()).execute();
        try {
            ResponseBody body = httpResponse.body();
            String responseText = body != null ? body.string() : null;
            if (responseText == null) responseText = "";
            // No further fallback here: any non-2xx status, 4xx included, ends in an IOException
            // carrying up to 500 characters of the body.
            if (!httpResponse.isSuccessful())
                throw new IOException("CF Whisper HTTP " + httpResponse.code() + ": " + StringsKt.take(responseText, 500));
            result = parseTextResponse(responseText);
        } catch (Throwable th) {
            CloseableKt.closeFinally(httpResponse, th);
            throw th;
        }
        CloseableKt.closeFinally(httpResponse, null);
        return result;
    }

    public String endpointUrl(String model) {
        return "https://api.cloudflare.com/client/v4/accounts/" + this.accountId + "/ai/run/" + model;
    }

    /** Reads result.response, then choices[0].message.content, then response; else the raw body. */
    public static final String parseChatResponse(CloudflareClient cloudflareClient, String body) {
        // Any parse failure lands in the catch and the trimmed body is returned; a JSON body that
        // matches none of the three shapes is also returned whole, as JSON text.
        try {
            JSONObject root = new JSONObject(body);
            JSONObject result = root.optJSONObject("result");
            if (result != null) {
                // optString gives an empty string for a missing key, so the blank test is what
                // moves the lookup on; for example {"result":{"response":"  hi "}} returns hi.
                String resultResponse = result.optString("response");
                if (resultResponse != null && (!StringsKt.isBlank(resultResponse))) {
                    return StringsKt.trim(resultResponse).toString();
                }
            }
            JSONArray choices;
            JSONObject firstChoice;
            JSONObject message;
            String content;
            // The chain stops at the first missing link (result, choices, its first element,
            // message or content) or at blank content, and in every such case content ends up
            // null.
            if (result == null || (choices = result.optJSONArray("choices")) == null
                    || (firstChoice = choices.optJSONObject(0)) == null
                    || (message = firstChoice.optJSONObject("message")) == null
                    || (content = message.optString("content")) == null || StringsKt.isBlank(content)) {
                content = null;
            }
            if (content != null) {
                return StringsKt.trim(content).toString();
            }
            String topResponse = root.optString("response");
            if (!StringsKt.isBlank(topResponse)) {
                return StringsKt.trim(topResponse).toString();
            }
        } catch (Exception ignored) {
            // not JSON: fall back to the raw body
        }
        return StringsKt.trim(body).toString();
    }

    public static String buildErrorMessage(String body, int statusCode) {
        String hint;
        String details;
        try {
            // Only JSON objects inside errors are kept; a body that is not JSON, or that has no
            // errors array, gives no details and so just the base message.
            JSONArray errors = new JSONObject(body).optJSONArray("errors");
            if (errors != null) {
                ArrayList<JSONObject> errorList = new ArrayList<>();
                for (int index = 0; index < errors.length(); index++) {
                    JSONObject error = errors.optJSONObject(index);
                    if (error != null) {
                        errorList.add(error);
                    }
                }
                // ResultMapper kind 0 formats each error, and the entries are joined with "; "; a
                // limit of -1 means no truncation. Example: [{"code":7003,"message":"bad route"}]
                // gives bad route (code 7003).
                String joined = CollectionsKt.joinToString(errorList, "; ", "", "", -1, "...", new ResultMapper(0));
                details = StringsKt.isBlank(joined) ? null : joined;
            } else {
                details = null;
            }
        } catch (Throwable th) {
            details = null;
        }
        String base = ChatResponseParser.buildErrorMessage(body, statusCode);
        // Only the authentication statuses get the permission hint, which is appended after any
        // details.
        if (statusCode == 401 || statusCode == 403) {
            hint = " \u2014 check the API token has the Workers AI permission and the Account ID is right.";
        } else {
            hint = "";
        }
        if (details != null) {
            return base + ": " + details + hint;
        }
        return base + hint;
    }

    public static String parseTextResponse(String body) {
        String text;
        try {
            // Prefers result.text, then top-level text, then the body itself; for example
            // {"text":" hello "} returns hello, and the plain text hello returns hello.
            JSONObject root = new JSONObject(body);
            JSONObject result = root.optJSONObject("result");
            if (result != null) {
                // When result exists but has no text, optString returns an empty string rather
                // than null, so the outcome is empty and the top-level fallback is not reached.
                text = result.optString("text");
                if (text == null) {
                    text = root.optString("text", body);
                }
            } else {
                // With no top-level text either, the whole body, JSON included, comes back
                // trimmed.
                text = root.optString("text", body);
            }
        } catch (Exception ignored) {
            text = body;
        }
        return StringsKt.trim(text).toString();
    }

    /**
     * Both clients are read from the shared HttpClients fields at construction, so instances reuse
     * those client objects rather than building their own.
     */
    public CloudflareClient(String accountId, String apiToken) {
        OkHttpClient standardClient = HttpClients.standardClient;
        OkHttpClient slowClient = HttpClients.longClient;
        this.accountId = accountId;
        this.apiToken = apiToken;
        this.client = standardClient;
        this.longClient = slowClient;
    }
}
