// Stand-in for the app's update and notice service (the "T3" backend the app asks through ProbeService), served on this machine.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * GET /t3/{key}?ver=V answers whether the version it holds is newer than V; with type=notice it
 * answers the notice it holds. Its data: the system properties t3.latest, t3.log, t3.url and
 * t3.notice, read when it is made, or the setters. An unknown key gets code 404.
 * Start: {@code java -cp ... server.T3Server [port]} (default 18733, ProbeService's default).
 */
public final class T3Server {
    public static final String KEY = "6BD826AFB0932190";
    private final HttpServer http;
    private volatile String latest = System.getProperty("t3.latest", "1.0.0");
    private volatile String log = System.getProperty("t3.log", "");
    private volatile String url = System.getProperty("t3.url", "http://127.0.0.1:18733/download/latest.apk");
    private volatile String notice = System.getProperty("t3.notice", "");

    public T3Server(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/t3/", this::handle);
    }

    public T3Server start() {
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void setLatest(String version, String changeLog, String downloadUrl) {
        latest = version;
        log = changeLog;
        url = downloadUrl;
    }

    public void setNotice(String text) {
        notice = text;
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String part : raw.split("&")) {
                int eq = part.indexOf('=');
                if (eq > 0) {
                    query.put(URLDecoder.decode(part.substring(0, eq), "UTF-8"), URLDecoder.decode(part.substring(eq + 1), "UTF-8"));
                }
            }
        }
        String key = exchange.getRequestURI().getPath().substring("/t3/".length());
        String body;
        if (!KEY.equals(key)) {
            body = "{\"code\":404,\"msg\":\"unknown key\"}";
        } else if ("notice".equals(query.get("type"))) {
            body = "{\"code\":200,\"msg\":" + quote(notice) + ",\"statecode\":\"notice\"}";
        } else if (compareVersions(latest, query.getOrDefault("ver", "")) > 0) {
            body = "{\"code\":200,\"msg\":\"update\",\"statecode\":\"update\",\"version\":" + quote(latest)
                    + ",\"log\":" + quote(log) + ",\"url\":" + quote(url) + "}";
        } else {
            body = "{\"code\":200,\"msg\":\"latest\",\"statecode\":\"latest\"}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Compares dotted versions number by number ("1.10" > "1.9"); a missing part counts as 0. */
    static int compareVersions(String a, String b) {
        String[] x = a.split("[^0-9]+"), y = b.split("[^0-9]+");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length && !x[i].isEmpty() ? Long.parseLong(x[i]) : 0;
            long q = i < y.length && !y[i].isEmpty() ? Long.parseLong(y[i]) : 0;
            if (p != q) {
                return Long.compare(p, q);
            }
        }
        return 0;
    }

    private static String quote(String s) {
        StringBuilder sb = new StringBuilder("\"");
        for (char c : s.toCharArray()) {
            if (c == '"' || c == '\\') {
                sb.append('\\').append(c);
            } else if (c < 0x20) {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.append('"').toString();
    }

    public static void main(String[] args) throws IOException {
        T3Server server = new T3Server(args.length > 0 ? Integer.parseInt(args[0]) : 18733).start();
        System.out.println("T3 stand-in on http://127.0.0.1:" + server.port() + " (latest " + server.latest + ")");
    }
}
