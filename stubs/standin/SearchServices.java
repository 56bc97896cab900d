// Stand-in for the web search services that the app calls: Tavily's /search (JSON with results and an answer),
// DuckDuckGo Lite's HTML form (which shows its anomaly page past a number of queries a minute) and Wikipedia's search
// API, all finding in a small corpus of documents held here the ones that share words with the query.
package standin;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

final class SearchServices {
    /** The corpus: title, URL and text of each document. */
    static final String[][] DOCUMENTS = {
            {"Eiffel Tower", "https://travel.example/eiffel-tower",
                    "The Eiffel Tower is a wrought-iron lattice tower in Paris, France. It was completed in 1889 and is 330 metres tall."},
            {"Mars rover", "https://space.example/mars-rover",
                    "A Mars rover is a remote-controlled vehicle that drives on the surface of Mars. Perseverance landed in Jezero crater in 2021."},
            {"Photosynthesis", "https://biology.example/photosynthesis",
                    "Photosynthesis is the process by which plants turn light, water and carbon dioxide into sugar and oxygen."},
            {"Python (programming language)", "https://code.example/python",
                    "Python is a high-level programming language created by Guido van Rossum. Python 3.13 was released in October 2024."},
            {"Tokyo", "https://travel.example/tokyo",
                    "Tokyo is the capital of Japan and the most populous metropolitan area in the world."},
            {"Web search engine", "https://code.example/search-engine",
                    "A web search engine finds the pages of the World Wide Web that match the words of a query."},
    };

    static final Set<String> STOP_WORDS = Set.of("the", "and", "for", "are", "was", "what", "who", "how", "about", "with",
            "from", "that", "this", "when", "where", "which", "latest", "current");

    static final int DUCKDUCKGO_PER_MINUTE = 10;

    private final StandInServer server;

    SearchServices(StandInServer server) {
        this.server = server;
        server.route("api.tavily.com", "/search", this::tavily);
        server.route("lite.duckduckgo.com", "/lite/", this::duckDuckGo);
        server.route("en.wikipedia.org", "/w/api.php", this::wikipedia);
    }

    /** The words of a text that a search matches on: lower case, three letters or more, no stop words. */
    static Set<String> words(String text) {
        Set<String> words = new LinkedHashSet<>();
        for (String word : text.toLowerCase().split("[^\\p{L}\\p{N}]+")) {
            if (word.length() >= 3 && !STOP_WORDS.contains(word)) {
                words.add(word);
            }
        }
        return words;
    }

    /** The documents that share words with the query, those sharing the most first. */
    static List<String[]> find(String query) {
        Set<String> wanted = words(query);
        List<String[]> found = new ArrayList<>();
        for (String[] document : DOCUMENTS) {
            Set<String> shared = words(document[0] + " " + document[2]);
            shared.retainAll(wanted);
            if (!shared.isEmpty()) {
                found.add(document);
            }
        }
        found.sort(Comparator.comparingInt(document -> {
            Set<String> shared = words(document[0] + " " + document[2]);
            shared.retainAll(wanted);
            return -shared.size();
        }));
        return found;
    }

    static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** The text, escaped, with each word of the query between open and close. */
    static String mark(String text, String query, String open, String close) {
        StringBuilder marked = new StringBuilder();
        Set<String> wanted = words(query);
        for (String part : text.split("(?<=[^\\p{L}\\p{N}])|(?=[^\\p{L}\\p{N}])")) {
            marked.append(wanted.contains(part.toLowerCase()) ? open + escape(part) + close : escape(part));
        }
        return marked.toString();
    }

    private boolean tavily(StandInServer.Call call) throws Exception {
        JSONObject request = call.json();
        if (!request.optString("api_key").startsWith("tvly-")) {
            call.json(401, new JSONObject().put("detail", new JSONObject().put("error", "Unauthorized: missing or invalid API key.")));
            return true;
        }
        String query = request.optString("query");
        List<String[]> found = find(query);
        found = found.subList(0, Math.min(found.size(), request.optInt("max_results", 5)));
        JSONArray results = new JSONArray();
        for (int i = 0; i < found.size(); i++) {
            results.put(new JSONObject().put("title", found.get(i)[0]).put("url", found.get(i)[1])
                    .put("content", found.get(i)[2]).put("score", 1.0 - i * 0.1));
        }
        // The answer is the first sentence of the best document.
        Object answer = request.optBoolean("include_answer") && !found.isEmpty() ? found.get(0)[2].split("(?<=\\.) ")[0] : JSONObject.NULL;
        call.json(200, new JSONObject().put("query", query).put("answer", answer).put("results", results));
        return true;
    }

    private boolean duckDuckGo(StandInServer.Call call) throws Exception {
        if (!server.allow("duckduckgo", DUCKDUCKGO_PER_MINUTE)) {
            call.send(200, "text/html", "<html><body><div class=\"anomaly-modal__title\">Unfortunately, bots use DuckDuckGo too.</div></body></html>");
            return true;
        }
        String query = call.form("q");
        StringBuilder html = new StringBuilder("<html><body><form action=\"/lite/\" method=\"post\"><input name=\"q\" value=\""
                + escape(query) + "\"></form><table>\n");
        List<String[]> found = find(query);
        for (int i = 0; i < found.size(); i++) {
            String[] document = found.get(i);
            html.append("<tr><td>").append(i + 1).append(".&nbsp;</td><td><a rel=\"nofollow\" href=\"//duckduckgo.com/l/?uddg=")
                    .append(URLEncoder.encode(document[1], StandardCharsets.UTF_8)).append("&amp;rut=").append(i + 1)
                    .append("\" class='result-link'>").append(escape(document[0])).append("</a></td></tr>\n")
                    .append("<tr><td>&nbsp;</td><td class='result-snippet'>").append(mark(document[2], query, "<b>", "</b>"))
                    .append("</td></tr>\n");
        }
        if (found.isEmpty()) {
            html.append("<tr><td>No results.</td></tr>\n");
        }
        call.send(200, "text/html; charset=UTF-8", html.append("</table></body></html>").toString());
        return true;
    }

    private boolean wikipedia(StandInServer.Call call) throws Exception {
        String query = call.query("srsearch");
        List<String[]> found = find(query);
        found = found.subList(0, Math.min(found.size(), call.query("srlimit").isEmpty() ? 10 : Integer.parseInt(call.query("srlimit"))));
        JSONArray search = new JSONArray();
        for (String[] document : found) {
            search.put(new JSONObject().put("ns", 0).put("title", document[0])
                    .put("snippet", mark(document[2], query, "<span class=\"searchmatch\">", "</span>")));
        }
        call.json(200, new JSONObject().put("batchcomplete", "").put("query", new JSONObject()
                .put("searchinfo", new JSONObject().put("totalhits", found.size())).put("search", search)));
        return true;
    }
}
