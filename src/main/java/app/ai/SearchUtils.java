/*
 * Turns web search hits into prompt text, and scrapes hits from DuckDuckGo Lite result pages.
 * parseDuckDuckGoResults pulls link and snippet pairs out of the HTML with regexes and cleans
 * their text with stripHtml. buildPrompt renders a SearchReport's answer and results as a numbered
 * list followed by citation instructions. JSON is the media type shared by JSON request bodies.
 */
package app.ai;

import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

public final class SearchUtils {
    public static final MediaType JSON;

    static {
        JSON = MediaType.get("application/json; charset=utf-8");
    }

    /**
     * Returns an empty string for a blank report, so a caller adds nothing to the prompt.
     * Otherwise results are numbered from 1 in list order, so the third result prints as "[3]
     * title" and a citation [3](URL) points back to it.
     */
    public static String buildPrompt(SearchReport report) {
        if (report.isBlank()) {
            return "";
        }
        String date = new SimpleDateFormat("MMMM d, yyyy", Locale.US).format(new Date());
        StringBuilder sb = new StringBuilder();
        sb.append("REAL-TIME WEB RESULTS (searched " + date + "):\n\n");
        String answer = report.answer;
        if (!StringsKt.isBlank(answer)) {
            // The answer and each snippet are cut to their first 900 characters to bound the
            // prompt size.
            sb.append("Summary: " + StringsKt.take(answer, 900) + "\n\n");
        }
        int index = 0;
        for (Object item : report.results) {
            int number = index + 1;
            // index only goes negative after int overflow.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            SearchResult searchResult = (SearchResult) item;
            sb.append("[" + number + "] " + searchResult.title + "\n");
            sb.append("    URL: " + searchResult.url + "\n");
            String snippet = searchResult.snippet;
            if (!StringsKt.isBlank(snippet)) {
                sb.append("    " + StringsKt.take(snippet, 900) + "\n");
            }
            sb.append("\n");
            index = number;
        }
        // The closing instruction ends every non-empty prompt, including one built from an answer
        // with no results.
        sb.append("These results are newer than your training data. Answer from them and cite sources as [1](URL). If they do not answer the question, say the search did not find it — do not fill the gap from memory.");
        return sb.toString();
    }

    /**
     * Returns at most five results. It returns an empty list for blank HTML or for a page
     * containing "anomaly-modal", which is matched case-sensitively.
     */
    public static List parseDuckDuckGoResults(String html) {
        if (StringsKt.isBlank(html) || StringsKt.contains(html, "anomaly-modal", false)) {
            return CollectionsKt.emptyList();
        }
        ArrayList results = new ArrayList<>();
        Pattern linkPattern = Pattern.compile("<a\\b(?=[^>]*result-link)[^>]*\\bhref=['\"]([^'\"]+)['\"][^>]*>(.*?)</a>", 34);
        Pattern snippetPattern = Pattern.compile("<td[^>]*class=['\"]result-snippet['\"][^>]*>(.*?)</td>", 34);
        Matcher linkMatcher = linkPattern.matcher(html);
        // The two matchers advance independently, and each link match pulls the next snippet
        // match, so the n-th link pairs with the n-th snippet. A link that is dropped later still
        // uses up its snippet, which keeps the later pairs aligned.
        Matcher snippetMatcher = snippetPattern.matcher(html);
        while (linkMatcher.find() && results.size() < 5) {
            String href = linkMatcher.group(1);
            String snippet = "";
            if (href == null) {
                href = "";
            }
            String linkHtml = linkMatcher.group(2);
            String linkText = linkHtml != null ? linkHtml : "";
            // DuckDuckGo wraps targets in a redirect; the real URL is in the uddg parameter.
            if (StringsKt.contains(href, "uddg=", false)) {
                String target = StringsKt.substringAfter(href, "uddg=", href);
                int ampersand = StringsKt.indexOf(target, "&", 0, false);
                if (ampersand != -1) {
                    target = target.substring(0, ampersand);
                }
                Object decoded;
                try {
                    decoded = URLDecoder.decode(target, "UTF-8");
                } catch (Throwable e) {
                    decoded = ResultKt.createFailure(e);
                }
                if (!(decoded instanceof Result.Failure)) {
                    href = (String) decoded;
                }
            }
            // Protocol-relative links get an https scheme so the http check below can accept them.
            if (StringsKt.startsWith(href, "//", false)) {
                href = "https:".concat(href);
            }
            String title = StringsKt.trim(stripHtml(linkText)).toString();
            if (snippetMatcher.find()) {
                String snippetHtml = snippetMatcher.group(1);
                if (snippetHtml != null) {
                    snippet = snippetHtml;
                }
                snippet = StringsKt.trim(stripHtml(snippet)).toString();
            }
            // Entries without visible title text or with a non-http target are skipped.
            if (title.length() > 0 && StringsKt.startsWith(href, "http", false)) {
                results.add(new SearchResult(title, href, snippet));
            }
        }
        return results;
    }

    public static String stripHtml(String html) {
        Pattern tagPattern = Pattern.compile("<[^>]*>");
        // Tags become spaces rather than nothing, so the words on either side of a tag stay apart.
        String withoutTags = tagPattern.matcher(html).replaceAll(" ");
        // &amp; is decoded last, so an escaped entity such as "&amp;lt;" becomes the text "&lt;"
        // rather than "<".
        String decoded = StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(withoutTags, "&lt;", "<", false),
                "&gt;", ">", false), "&quot;", "\"", false), "&#x27;", "'", false), "&#39;", "'", false), "&nbsp;", " ", false), "&amp;", "&", false);
        Pattern whitespacePattern = Pattern.compile("\\s+");
        // Runs of whitespace, including those left by removed tags and &nbsp;, collapse to a
        // single space.
        String collapsed = whitespacePattern.matcher(decoded).replaceAll(" ");
        return StringsKt.trim(collapsed).toString();
    }
}
