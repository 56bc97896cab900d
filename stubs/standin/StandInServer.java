// Stand-in for the outside servers that the app calls (chat providers, the Groq model catalog, web search, speech to
// text, images): one HTTP
// server on this machine. With the system property quickknow.server set to its address, app.ai.HttpClients sends every
// request here and names the original host in the X-Original-Host header. Each service computes its reply from the
// request; services add routes by host and path in the constructor.
package standin;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

public final class StandInServer {
    /** One request as the services see it. */
    public static final class Call {
        public final HttpExchange exchange;
        /** The host that the app called. */
        public final String host;
        public final String path;
        public final byte[] body;

        Call(HttpExchange exchange) throws IOException {
            this.exchange = exchange;
            String original = exchange.getRequestHeaders().getFirst("X-Original-Host");
            this.host = original != null ? original : "";
            this.path = exchange.getRequestURI().getPath();
            this.body = exchange.getRequestBody().readAllBytes();
        }

        public String header(String name) {
            String value = exchange.getRequestHeaders().getFirst(name);
            return value != null ? value : "";
        }

        /** The key of an "Authorization: Bearer KEY" header, or "". */
        public String bearer() {
            return header("Authorization").replaceFirst("^Bearer ", "").trim();
        }

        /** A parameter of the URL's query. */
        public String query(String name) {
            return parameter(exchange.getRequestURI().getRawQuery(), name);
        }

        /** A field of a form-encoded body. */
        public String form(String name) {
            return parameter(new String(body, StandardCharsets.UTF_8), name);
        }

        /** The body as a JSON object; an empty one when it is not JSON. */
        public JSONObject json() {
            try {
                return new JSONObject(new String(body, StandardCharsets.UTF_8));
            } catch (Exception notJson) {
                return new JSONObject();
            }
        }

        public void send(int status, String contentType, String text) throws IOException {
            byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", contentType);
            exchange.sendResponseHeaders(status, bytes.length);
            exchange.getResponseBody().write(bytes);
        }

        public void json(int status, Object json) throws IOException {
            send(status, "application/json", json.toString());
        }

        /** Sends each event as a server-sent "data:" line, then "data: [DONE]". */
        public void events(List<?> events) throws IOException {
            exchange.getResponseHeaders().set("Content-Type", "text/event-stream");
            exchange.sendResponseHeaders(200, 0);
            OutputStream out = exchange.getResponseBody();
            for (Object event : events) {
                out.write(("data: " + event + "\n\n").getBytes(StandardCharsets.UTF_8));
                out.flush();
            }
            out.write("data: [DONE]\n\n".getBytes(StandardCharsets.UTF_8));
        }

        private static String parameter(String encoded, String name) {
            if (encoded != null) {
                for (String pair : encoded.split("&")) {
                    String[] parts = pair.split("=", 2);
                    if (URLDecoder.decode(parts[0], StandardCharsets.UTF_8).equals(name)) {
                        return parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "";
                    }
                }
            }
            return "";
        }
    }

    /** Answers a call and returns true, or returns false when the call is not its own. */
    public interface Service {
        boolean answer(Call call) throws Exception;
    }

    private final List<Object[]> routes = new ArrayList<>();
    private final Map<String, ArrayDeque<Long>> recent = new HashMap<>();

    private StandInServer() {
        new ChatServices(this);
        new SearchServices(this);
        new VoiceServices(this);
        new ImageServices(this);
    }

    /** Adds a service for the requests to host whose path matches pathPattern; routes are tried in order. */
    public void route(String host, String pathPattern, Service service) {
        routes.add(new Object[]{host, Pattern.compile(pathPattern), service});
    }

    /** Counts a request under key when fewer than limit were counted in the last minute; false when the limit is reached. */
    public synchronized boolean allow(String key, int limit) {
        long now = System.currentTimeMillis();
        ArrayDeque<Long> times = recent.computeIfAbsent(key, k -> new ArrayDeque<>());
        while (!times.isEmpty() && now - times.peekFirst() >= 60_000L) {
            times.pollFirst();
        }
        if (times.size() >= limit) {
            return false;
        }
        times.addLast(now);
        return true;
    }

    private void handle(HttpExchange exchange) {
        try {
            Call call = new Call(exchange);
            for (Object[] route : routes) {
                if (route[0].equals(call.host) && ((Pattern) route[1]).matcher(call.path).matches()
                        && ((Service) route[2]).answer(call)) {
                    return;
                }
            }
            call.json(404, new JSONObject().put("error", "No stand-in service for " + call.host + call.path));
        } catch (Exception e) {
            try {
                exchange.sendResponseHeaders(500, -1);
            } catch (IOException alreadySent) {
                // the reply had started; closing ends it
            }
        } finally {
            exchange.close();
        }
    }

    /** Starts a server with its own state on 127.0.0.1 (port 0 picks a free one). */
    public static HttpServer start(int port) throws IOException {
        StandInServer services = new StandInServer();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", services::handle);
        server.setExecutor(Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task);
            thread.setDaemon(true);
            return thread;
        }));
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stand-in server on http://127.0.0.1:" + server.getAddress().getPort());
    }
}
