/*
 * Works out which Groq model ids are available and which to prefer. fetchModels is the entry point
 * for the live list. A blank key returns whatever loadCachedModels finds, and a stored list under
 * 12 hours old is reused. Otherwise it GETs the models endpoint, hands the body to parseModelIds
 * and, when ids come back, stores the raw body with the fetch time; every failure ends in the
 * stored list or null. parseConfig reads a ModelCatalog out of config JSON, mergeConfig fills one
 * catalog's blanks from another, and modelRank orders ids by family.
 */
package app.ai;

import android.app.Application;
import android.content.SharedPreferences;

import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import okhttp3.Response;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import okhttp3.Request;
import okhttp3.ResponseBody;
import android.content.Context;

/**
 * Model-id helpers for the Groq catalog: ranking, parsing the models endpoint, a stored live list
 * under "groq_model_catalog", and merging local with remote config.
 */
public final class GroqCatalog {

    /**
     * Ordered by modelRank: these ids rank 0, 1 and 6, lowest first, while the smart list below
     * starts from rank 1 instead.
     */
    public static final List<String> defaultFastFallbacks = CollectionsKt.listOf(new String[]{
            "openai/gpt-oss-20b",
            "openai/gpt-oss-120b",
            "qwen/qwen3.6-27b"});

    /**
     * Holds the same three ids as defaultFastFallbacks; only the order differs.
     */
    public static final List<String> defaultSmartFallbacks = CollectionsKt.listOf(new String[]{
            "openai/gpt-oss-120b",
            "qwen/qwen3.6-27b",
            "openai/gpt-oss-20b"});

    public static final List<String> nonChatMarkers = CollectionsKt.listOf(new String[]{
            "whisper",
            "orpheus",
            "prompt-guard",
            "safeguard",
            "tts"});

    // Lower ranks are preferred; unknown model families rank last.
    public static final int modelRank(final String model) {
        // The two exact ids are tested first, so they get 0 and 1 even if a later test would also
        // match; the llama-3.3 and llama-3.1 tests likewise come before plain llama.
        if (Intrinsics.areEqual(model, "openai/gpt-oss-20b")) {
            return 0;
        }
        if (Intrinsics.areEqual(model, "openai/gpt-oss-120b")) {
            return 1;
        }
        // Case-sensitive (ignoreCase false): "x/gpt-oss-z" ranks 2, but "GPT-OSS" in capitals
        // falls through to a later test or to 9.
        if (StringsKt.contains(model, "gpt-oss", false)) {
            return 2;
        }
        if (StringsKt.contains(model, "llama-3.3", false)) {
            return 3;
        }
        if (StringsKt.contains(model, "llama-3.1", false)) {
            return 4;
        }
        // Reached only by llama ids naming neither 3.3 nor 3.1, e.g. "llama-3.2-1b" gives 5.
        if (StringsKt.contains(model, "llama", false)) {
            return 5;
        }
        if (StringsKt.contains(model, "qwen", false)) {
            return 6;
        }
        if (StringsKt.contains(model, "mistral", false)) {
            return 7;
        }
        // No test returns 8, so an id with none of the fragments, e.g. "some-model", gets 9 and
        // sorts after mistral's 7.
        return 9;
    }

    /**
     * Ignores live_at entirely, so the list may be of any age; fetchModels checks freshness itself
     * before calling this.
     */
    public static Set loadCachedModels(final Application ctx) {
        // The same file holds live_json, live_at and remote_json.
        final SharedPreferences prefs = ctx.getSharedPreferences("groq_model_catalog", Context.MODE_PRIVATE);
        final String raw = prefs == null ? null : prefs.getString("live_json", null);
        // Null when nothing was stored or the stored text yields no ids.
        return raw == null ? null : parseModelIds(raw);
    }

    public static JSONObject loadRemoteJson(final Application ctx) {
        final SharedPreferences prefs = ctx.getSharedPreferences("groq_model_catalog", Context.MODE_PRIVATE);
        final String raw = prefs == null ? null : prefs.getString("remote_json", null);
        // Unlike the live list, the remote JSON has no timestamp and is returned whatever its age.
        if (raw == null) {
            return null;
        }
        Object parsed;
        try {
            // Parse errors are caught here rather than thrown to the caller.
            parsed = new JSONObject(raw);
        } catch (final Throwable err) {
            // The error is kept as a Result failure rather than rethrown, and the check below
            // turns it into null, so corrupt stored text reads as nothing stored.
            parsed = ResultKt.createFailure(err);
        }
        return (JSONObject) (parsed instanceof Result.Failure ? null : parsed);
    }

    /**
     * Uses OkHttp's blocking execute(), so it has to be called off the Android main thread;
     * request and parse errors are caught, and the stored list or null is returned instead.
     */
    public static Set<String> fetchModels(final String apiKey, final okhttp3.OkHttpClient okClient, final Application ctx) {
        // When this key check holds, no request is sent and only the stored list, of any age, is
        // returned.
        if (StringsKt.isBlank(apiKey)) return loadCachedModels(ctx);
        final SharedPreferences prefs = ctx.getSharedPreferences("groq_model_catalog", Context.MODE_PRIVATE);
        // Read once so the age test and the stored live_at use the same instant.
        final long now = System.currentTimeMillis();
        // If nothing was ever fetched, lastFetch is 0, so now - lastFetch is the full epoch time
        // and the fresh-cache branch is skipped.
        final long lastFetch = prefs == null ? 0L : prefs.getLong("live_at", 0L);

        // A stored live list younger than 12 hours is used without asking the API.
        if (now - lastFetch < 43200000L) {
            // A fresh timestamp with a missing or unreadable body falls through to a new request.
            final Set cached = loadCachedModels(ctx);
            // E.g. a list stored 11 hours ago gives 39,600,000 ms, under 43,200,000, and is
            // returned here; a clock set back before live_at gives a negative age, which also
            // counts as fresh.
            if (cached != null) {
                return cached;
            }
        }

        Object result;
        try {
            final Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url("https://api.groq.com/openai/v1/models");
            // The key is sent as given: isBlank above only rejects keys that are empty or all
            // whitespace, so spaces around a real key stay in the header.
            requestBuilder.header("Authorization", "Bearer ".concat(apiKey));
            requestBuilder.method("GET", null);
            final Request req = requestBuilder.build();
            // Network errors throw from here and land in the outer catch, which leads to the
            // stored-list fallback.
            final Response resp = okClient.newCall(req).execute();

            final Set ids;
            try {
                // A non-2xx status, e.g. 401 for a rejected key, neither stores nor returns
                // anything from this response.
                if (resp.isSuccessful()) {
                    final ResponseBody responseBody = resp.body();
                    String body;
                    if (responseBody != null) {
                        // string() reads the whole body into memory and can be called only once,
                        // which is why the text is kept in body for both parsing and storing.
                        body = responseBody.string();
                    } else {
                        body = null;
                    }
                    if (body == null) {
                        body = "";
                    }

                    ids = parseModelIds(body);
                    // Body and time go through one editor and one apply, and only when the body
                    // parsed to a non-null result, so live_at never advances without a usable
                    // live_json.
                    if (ids != null && prefs != null) {
                        final SharedPreferences.Editor editor = prefs.edit();
                        if (editor != null) {
                            // The raw response text is stored, not the parsed set, so every
                            // loadCachedModels call parses it again.
                            final SharedPreferences.Editor withJson = editor.putString("live_json", body);
                            if (withJson != null) {
                                final SharedPreferences.Editor withTime = withJson.putLong("live_at", now);
                                if (withTime != null) {
                                    // apply() updates the in-memory preferences at once and writes
                                    // the file in the background, so a following loadCachedModels
                                    // already sees the new list.
                                    withTime.apply();
                                }
                            }
                        }
                    }
                } else {
                    ids = null;
                }
            } catch (final Throwable err) {
                // Called on both paths: here with the error before rethrowing, and below with
                // null.
                CloseableKt.closeFinally(resp, err);
                throw err;
            }

            CloseableKt.closeFinally(resp, null);
            result = ids;
        } catch (final Throwable err) {
            // Catches everything from building the request to closing the response, including the
            // error rethrown above, and marks it as a failure.
            result = ResultKt.createFailure(err);
        }

        final Set models = (Set) (result instanceof Result.Failure ? null : result);
        // Any request that yields no set falls back to the stored list, even one older than 12
        // hours.
        return models == null ? loadCachedModels(ctx) : models;
    }

    /**
     * Both catalogs must be non-null since fields of each are read; parseConfig can return null,
     * so its result needs a check first.
     */
    public static ModelCatalog mergeConfig(final ModelCatalog local, final ModelCatalog remote) {
        // Each field comes from local unless local's value fails the check, then from remote;
        // fallback lists are taken whole, never concatenated.
        final String fast = StringsKt.isBlank(local.fastModel) ? remote.fastModel : local.fastModel;
        final String smart = StringsKt.isBlank(local.smartModel) ? remote.smartModel : local.smartModel;
        // E.g. local fastFallbacks [a] with remote [b, c] gives [a]; only an empty local list
        // takes [b, c].
        final List fastFallbacks = local.fastFallbacks.isEmpty() ? remote.fastFallbacks : local.fastFallbacks;
        final List smartFallbacks = local.smartFallbacks.isEmpty() ? remote.smartFallbacks : local.smartFallbacks;
        // With isBlank, a whitespace-only local URL counts as missing; when both are blank, the
        // remote value is used as is.
        final String catalogUrl = StringsKt.isBlank(local.catalogUrl) ? remote.catalogUrl : local.catalogUrl;
        return new ModelCatalog(fast, smart, fastFallbacks, smartFallbacks, catalogUrl);
    }

    /**
     * Returns null without a "groq" object; a missing chat or fallbacks object gives empty names
     * and lists rather than null.
     */
    public static ModelCatalog parseConfig(final JSONObject json) {
        if (json == null) {
            return null;
        }

        final JSONObject groq = json.optJSONObject("groq");
        if (groq == null) {
            return null;
        }

        final JSONObject chat = groq.optJSONObject("chat");
        final JSONObject fallbacks = groq.optJSONObject("fallbacks");
        // catalog_url is read from the root object, not from "groq".
        final String rawUrl = json.optString("catalog_url");
        Intrinsics.checkNotNullExpressionValue(rawUrl, "optString(...)");
        // optString gives an empty string for a missing key, so after trimming catalogUrl is a
        // string, never null.
        final String catalogUrl = StringsKt.trim(rawUrl).toString();

        String fast = null;
        if (chat != null) {
            final String raw = chat.optString("fast");
            if (raw != null) {
                fast = StringsKt.trim(raw).toString();
            }
        }

        String fastModel;
        // fast is null only when "chat" is missing, since optString does not return null; either
        // way the model name ends up a string.
        if (fast == null) {
            fastModel = "";
        } else {
            fastModel = fast;
        }

        String smart = null;
        if (chat != null) {
            final String raw = chat.optString("smart");
            if (raw != null) {
                smart = StringsKt.trim(raw).toString();
            }
        }

        String smartModel;
        if (smart == null) {
            smartModel = "";
        } else {
            smartModel = smart;
        }

        return new ModelCatalog(
                fastModel,
                smartModel,
                parseStringList(fallbacks == null ? null : fallbacks.optJSONArray("fast")),
                parseStringList(fallbacks == null ? null : fallbacks.optJSONArray("smart")),
                catalogUrl
        );
    }

    /**
     * Returns null for unparsable JSON, a missing "data" array or no usable id; entries that are
     * not objects or have empty ids are skipped.
     */
    public static Set parseModelIds(final String json) {
        Object root;
        try {
            // Text that is not a JSON object, e.g. a bare array or an HTML error page, fails here
            // and makes the result null.
            root = new JSONObject(json);
        } catch (final Throwable err) {
            root = ResultKt.createFailure(err);
        }

        final JSONObject rootObject = (JSONObject) (root instanceof Result.Failure ? null : root);
        if (rootObject == null) {
            return null;
        }

        final JSONArray data = rootObject.optJSONArray("data");
        if (data == null) {
            return null;
        }

        // Duplicates collapse and first-seen order is kept, e.g. ids " a ", "a" and "b" give {a,
        // b}.
        Set ids = SetsKt.createSetBuilder();
        for (int i = 0, n = data.length(); i < n; ++i) {
            String item = null;
            // Entries that are not objects, e.g. a bare string, give null here and are skipped
            // below.
            final JSONObject entry = data.optJSONObject(i);
            if (entry != null) {
                final String id = entry.optString("id");
                if (id != null) {
                    item = StringsKt.trim(id).toString();
                }
            }

            if (item == null) {
                item = "";
            }

            if (item.length() > 0) {
                ids.add(item);
            }
        }

        // Seal the set; an empty one is replaced by the shared empty set.
        ids = SetsKt.build(ids);

        // No caller sees an empty set: with no ids this returns null, so fetchModels neither
        // stores nor returns it.
        return !ids.isEmpty() ? ids : null;
    }

    /**
     * A null array gives the empty list; elements go through optString, and entries empty after trimming
     * are dropped.
     */
    public static List parseStringList(final JSONArray array) {
        if (array == null) {
            return CollectionsKt.emptyList();
        } else {
            final List out = CollectionsKt.createListBuilder();

            for (int i = 0, n = array.length(); i < n; ++i) {
                // Non-string elements become their text, e.g. the number 5 becomes "5", so they
                // are kept rather than skipped.
                final String raw = array.optString(i);
                Intrinsics.checkNotNullExpressionValue(raw, "optString(...)");
                final String value = StringsKt.trim(raw).toString();
                if (value.length() > 0) {
                    out.add(value);
                }
            }

            // Returns a read-only list; with no usable element it is empty, never null.
            return CollectionsKt.build(out);
        }
    }
}
