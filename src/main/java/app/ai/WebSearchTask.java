/*
 * Resolves a user's search request into a SearchReport by trying up to three sources in a fixed
 * order. invokeSuspend first strips conversational lead-ins from the text. It then queries Tavily
 * when a non-blank key is present, then DuckDuckGo Lite, then the Wikipedia search API, and
 * returns the first usable report. Each request is a blocking call on the shared OkHttpClient, and
 * request or parse exceptions are caught so that the next source is tried. When no source yields
 * anything, the result is an empty report.
 */
package app.ai;

import java.net.URLEncoder;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.Response;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import okhttp3.Request;
import okhttp3.ResponseBody;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Runs a web search for the raw user text: Tavily first when an API key is set,
 * then DuckDuckGo Lite, then Wikipedia.
 */
public final class WebSearchTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Search text as typed by the user; prefixes are stripped from a copy in invokeSuspend, and this
     * value is the fallback when stripping leaves nothing.
     */
    public final String $raw;
    /**
     * Tavily API key; a null or blank key skips Tavily. The key is trimmed before it is sent.
     */
    public final String $tavilyKey;
    /**
     * Client shared by all three requests; each call blocks the thread running the task.
     */
    public final OkHttpClient $client;

    /**
     * Captures the query, key and client so that create can build fresh copies of the task bound
     * to a new continuation.
     */
    public WebSearchTask(String raw, String tavilyKey, OkHttpClient httpClient, Continuation continuation) {
        super(2, continuation);
        this.$raw = raw;
        this.$tavilyKey = tavilyKey;
        this.$client = httpClient;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // Builds a fresh task through create and runs its body at once, with Unit as the resume
        // value.
        return ((WebSearchTask) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new WebSearchTask(this.$raw, this.$tavilyKey, this.$client, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value passed in is a failure result, instead of running the search.
        ResultKt.throwOnFailure(obj);
        String raw = this.$raw;
        String query = StringsKt.trim(raw).toString();
        // Remove conversational lead-ins so only the search terms remain.
        Iterator iterator = CollectionsKt.listOf(new String[]{"^can you (please )?(search|check|look up|tell me) (for )?",
                "^(please )?(search|look up|google) (for )?", "^what (is|are) (the )?(latest|current) ",
                "^tell me (about )?", "^who is (the )?"}).iterator();
        // The patterns run once each, in list order, and are anchored at the start, so a later
        // pattern can match text that an earlier one exposed. For example, "can you please search
        // for who is the mayor" loses "can you please search for " to the first pattern and "who
        // is the " to the last, which leaves "mayor".
        while (iterator.hasNext()) {
            String prefix = (String) iterator.next();
            Pattern pattern = Pattern.compile(prefix, 66);
            query = pattern.matcher(query).replaceFirst("");
        }
        String searchQuery = StringsKt.trim(query).toString();
        if (StringsKt.isBlank(searchQuery)) {
            searchQuery = StringsKt.trim(raw).toString();
        }
        // A blank input returns an empty report without any network request.
        if (StringsKt.isBlank(searchQuery)) {
            return new SearchReport(null, null, 7);
        }
        String tavilyKey = this.$tavilyKey;
        OkHttpClient httpClient = this.$client;
        // Tavily's report is returned only when it is not blank; otherwise the search falls
        // through to DuckDuckGo.
        if (tavilyKey != null && !StringsKt.isBlank(tavilyKey)) {
            SearchReport tavilyReport;
            try {
                JSONObject requestJson = new JSONObject();
                requestJson.put("api_key", StringsKt.trim(tavilyKey).toString());
                requestJson.put("query", searchQuery);
                requestJson.put("search_depth", "basic");
                requestJson.put("include_answer", true);
                // Asks for a generated answer plus at most five results at basic depth.
                requestJson.put("max_results", 5);
                Request.Builder requestBuilder = new Request.Builder();
                requestBuilder.url("https://api.tavily.com/search");
                requestBuilder.header("Content-Type", "application/json");
                requestBuilder.method("POST", RequestBody.create(requestJson.toString(), SearchUtils.JSON));
                Request request = requestBuilder.build();
                // Network errors throw here and are caught below, where they become an empty
                // Tavily report.
                Response response = httpClient.newCall(request).execute();
                try {
                    if (!response.isSuccessful()) {
                        // A non-2xx status counts as no result rather than as an error.
                        tavilyReport = new SearchReport(null, null, 7);
                    } else {
                        ResponseBody body = response.body();
                        String text = body != null ? body.string() : null;
                        // A missing body parses as "", which throws a JSON exception and also
                        // lands in the catch below.
                        JSONObject json = new JSONObject(text == null ? "" : text);
                        JSONArray array = json.optJSONArray("results");
                        List resultsBuilder = CollectionsKt.createListBuilder();
                        if (array != null) {
                            int length = array.length();
                            for (int index = 0; index < length; index++) {
                                JSONObject item = array.optJSONObject(index);
                                if (item != null) {
                                    String title = StringsKt.trim(item.optString("title")).toString();
                                    String url = StringsKt.trim(item.optString("url")).toString();
                                    String content = StringsKt.trim(item.optString("content")).toString();
                                    // Items missing a title or a URL are dropped; the content may
                                    // be empty.
                                    if (title.length() > 0 && url.length() > 0) {
                                        resultsBuilder.add(new SearchResult(title, url, content));
                                    }
                                }
                            }
                        }
                        List results = CollectionsKt.build(resultsBuilder);
                        String answer = StringsKt.trim(json.optString("answer")).toString();
                        // The literal text "null" counts as no answer, so it is passed on as an
                        // empty string rather than shown as a summary.
                        if (answer.equals("null")) {
                            answer = null;
                        }
                        tavilyReport = new SearchReport(results, answer == null ? "" : answer, "Tavily");
                    }
                } catch (Throwable t) {
                    // Closes the response and rethrows, so the outer catch sees the original
                    // failure; the success path closes the response right after this block.
                    CloseableKt.closeFinally(response, t);
                    throw t;
                }
                CloseableKt.closeFinally(response, null);
            } catch (Exception e) {
                tavilyReport = new SearchReport(null, null, 7);
            }
            if (!tavilyReport.isBlank()) {
                return tavilyReport;
            }
        }
        List emptyList = CollectionsKt.emptyList();
        List duckDuckGoResults = emptyList;
        try {
            // DuckDuckGo Lite is queried with a form POST and browser-style headers, and the
            // returned HTML is scraped by SearchUtils.parseDuckDuckGoResults.
            FormBody formBody = new FormBody.Builder().add("q", searchQuery).build();
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url("https://lite.duckduckgo.com/lite/");
            requestBuilder.header("User-Agent",
                    "Mozilla/5.0 (Linux; Android 14; Mobile) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/124.0.0.0 Mobile Safari/537.36");
            requestBuilder.header("Accept", "text/html,application/xhtml+xml");
            requestBuilder.header("Referer", "https://lite.duckduckgo.com/");
            requestBuilder.method("POST", formBody);
            Request request = requestBuilder.build();
            Response duckResponse = httpClient.newCall(request).execute();
            List parsed = emptyList;
            try {
                // A bad status leaves parsed empty, which sends the search on to Wikipedia.
                if (duckResponse.isSuccessful()) {
                    ResponseBody responseBody = duckResponse.body();
                    String text = responseBody != null ? responseBody.string() : null;
                    parsed = SearchUtils.parseDuckDuckGoResults(text == null ? "" : text);
                }
            } catch (Throwable t) {
                CloseableKt.closeFinally(duckResponse, t);
                throw t;
            }
            CloseableKt.closeFinally(duckResponse, null);
            duckDuckGoResults = parsed;
        } catch (Exception e) {
            // A failed request falls through to the next source.
        }
        if (!duckDuckGoResults.isEmpty()) {
            return new SearchReport(duckDuckGoResults, "DuckDuckGo", 2);
        }
        List wikipediaResults = emptyList;
        try {
            // The query is URL-encoded into a GET to the MediaWiki search API, which is limited to
            // four hits.
            String searchUrl = "https://en.wikipedia.org/w/api.php?action=query&list=search&srsearch="
                    + URLEncoder.encode(searchQuery, "UTF-8") + "&format=json&utf8=1&srlimit=4";
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(searchUrl);
            requestBuilder.header("User-Agent", "AssistantApp/1.6 (Android; contact@assistant.example)");
            requestBuilder.method("GET", null);
            Request request = requestBuilder.build();
            Response wikiResponse = httpClient.newCall(request).execute();
            List parsed = emptyList;
            try {
                if (wikiResponse.isSuccessful()) {
                    ResponseBody responseBody2 = wikiResponse.body();
                    String text = responseBody2 != null ? responseBody2.string() : null;
                    JSONObject queryObject = new JSONObject(text != null ? text : "").optJSONObject("query");
                    if (queryObject != null) {
                        JSONArray searchArray = queryObject.optJSONArray("search");
                        if (searchArray != null) {
                            List resultsBuilder = CollectionsKt.createListBuilder();
                            int length = searchArray.length();
                            for (int index = 0; index < length; index++) {
                                JSONObject item = searchArray.optJSONObject(index);
                                if (item != null) {
                                    String title = StringsKt.trim(item.optString("title")).toString();
                                    // Snippets pass through stripHtml to remove any tags and
                                    // entities.
                                    String snippet = StringsKt.trim(SearchUtils.stripHtml(item.optString("snippet"))).toString();
                                    if (title.length() > 0) {
                                        String articleUrl = "https://en.wikipedia.org/wiki/"
                                                + URLEncoder.encode(StringsKt.replace(title, ' ', '_', false), "UTF-8");
                                        resultsBuilder.add(new SearchResult(title, articleUrl, snippet));
                                    }
                                }
                            }
                            parsed = CollectionsKt.build(resultsBuilder);
                        }
                    }
                }
            } catch (Throwable t) {
                CloseableKt.closeFinally(wikiResponse, t);
                throw t;
            }
            CloseableKt.closeFinally(wikiResponse, null);
            wikipediaResults = parsed;
        } catch (Exception e) {
            // A failed request leaves no Wikipedia results.
        }
        if (!wikipediaResults.isEmpty()) {
            return new SearchReport(wikipediaResults, "Wikipedia", 2);
        }
        // Reached when every source came up empty or failed.
        return new SearchReport(null, null, 7);
    }
}
