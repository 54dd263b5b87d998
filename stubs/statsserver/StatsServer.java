/*
 * A test starts it, reads configRequests and events after the app posts, and calls stop, which
 * clears the setting before shutting the server down.
 */
package statsserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.zip.GZIPInputStream;

/**
 * Stands in for the stats library's server, on 127.0.0.1: POST /config answers with a cgid and
 * the request intervals (hours), POST /stats keeps the events of each batch (gunzipped when sent
 * gzip-encoded) and answers {"ret": statsRet}; a test may make /config answer another HTTP status,
 * which comes with an HTML error page as a web server's errors do.
 * start() points the app at it through the setting network.NetworkRequest reads, the system
 * property "pelririx.stats.server".
 */
public final class StatsServer {
    public static final String SETTING = "pelririx.stats.server";

    private final HttpServer server;
    public final String cgid = "cg-" + UUID.randomUUID();
    public final List<JSONObject> configRequests = new ArrayList<>();
    public final List<JSONObject> events = new ArrayList<>();
    public volatile int statsRet = 0;
    public volatile int configStatus = 200;

    private StatsServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/config", exchange -> answer(exchange, configStatus, config(read(exchange))));
        server.createContext("/stats", exchange -> answer(exchange, 200, stats(read(exchange))));
        server.start();
    }

    public static StatsServer start() throws IOException {
        StatsServer stats = new StatsServer();
        System.setProperty(SETTING, "http://127.0.0.1:" + stats.server.getAddress().getPort());
        return stats;
    }

    public void stop() {
        System.clearProperty(SETTING);
        server.stop(0);
    }

    private synchronized JSONObject config(JSONObject request) throws IOException {
        try {
            configRequests.add(request);
            JSONObject params = new JSONObject().put("cgid", cgid)
                    .put("config-request-interval", 8).put("stats-request-interval", 8);
            return new JSONObject().put("command",
                    new JSONObject().put("config", new JSONObject().put("ret", 0).put("config-params", params)));
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    private synchronized JSONObject stats(JSONObject request) throws IOException {
        try {
            JSONArray batch = request.getJSONObject("stats").getJSONArray("events");
            for (int i = 0; i < batch.length(); i++) {
                events.add(batch.getJSONObject(i));
            }
            return new JSONObject().put("ret", statsRet);
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    private static JSONObject read(HttpExchange exchange) throws IOException {
        InputStream body = exchange.getRequestBody();
        if ("gzip".equals(exchange.getRequestHeaders().getFirst("Content-Encoding"))) {
            body = new GZIPInputStream(body);
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        body.transferTo(bytes);
        try {
            return new JSONObject(bytes.toString(StandardCharsets.UTF_8.name()));
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    private static void answer(HttpExchange exchange, int status, JSONObject json) throws IOException {
        boolean ok = status == 200;
        // With any status other than 200, the fixed HTML page goes out instead of the JSON, though
        // config has already recorded the request.
        byte[] bytes = (ok ? json.toString() : "<html><body>Server error</body></html>").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", ok ? "application/json" : "text/html");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
