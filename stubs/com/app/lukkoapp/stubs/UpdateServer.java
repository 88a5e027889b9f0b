// Stand-in for the update server SplashScreen asks (GET /api/newappurl?app_name=NAME): a small HTTP server on
// 127.0.0.1 that answers {"link": LINK} from the map it is given (app name -> link; "" when the name has none).
package com.app.lukkoapp.stubs;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class UpdateServer {
    private final HttpServer server;

    /** port 0 picks a free port; see getPort(). */
    public UpdateServer(int port, Map<String, String> links) throws IOException {
        final Map<String, String> appLinks = new HashMap<>(links);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/newappurl", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String link = appLinks.get(query(exchange.getRequestURI().getRawQuery()).get("app_name"));
                JsonObject reply = new JsonObject();
                reply.addProperty("link", link == null ? "" : link);
                byte[] body = reply.toString().getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
        });
    }

    private static Map<String, String> query(String rawQuery) throws UnsupportedEncodingException {
        Map<String, String> params = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                params.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return params;
    }

    public UpdateServer start() {
        server.start();
        return this;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The base URL to put in place of https://updates.example, e.g. http://127.0.0.1:8123 */
    public String baseUrl() {
        return "http://127.0.0.1:" + getPort();
    }

    public void stop() {
        server.stop(0);
    }
}
