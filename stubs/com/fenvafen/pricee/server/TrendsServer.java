// Stand-in for the app's trends server, which can't be had here: an HTTP server on 127.0.0.1 that
// answers every GET with one status and body, by default {"data":[["<name>"],...]} built from the
// trend names it is given. Point the trendingAPI feed at getUrl().
package com.fenvafen.pricee.server;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class TrendsServer implements AutoCloseable {

    private final HttpServer server;

    public TrendsServer(String... trendNames) throws IOException {
        this(200, trendsBody(trendNames));
    }

    public TrendsServer(int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
    }

    private static String trendsBody(String... trendNames) {
        JSONArray data = new JSONArray();
        for (String name : trendNames) {
            data.put(new JSONArray().put(name));
        }
        return "{\"data\":" + data + "}";
    }

    public String getUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/trends";
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
