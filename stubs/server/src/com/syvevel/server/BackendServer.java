// Stand-in for the management backend: a small working server for the routes in MyApis.
package com.syvevel.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Serves /manage/index.php?r=ROUTE with the {code, msg, data} envelope, keeps the login in a
 * session cookie, holds its data in memory (loaded from seed.json beside this folder) and serves
 * uploaded pictures under /pic/. Routes live in the *Routes classes beside it.
 */
public class BackendServer {
    public static final String SEED = "stubs/server/seed.json";

    /** A handler's answer: data for the envelope, or a Raw body written as it is. */
    public interface Route {
        Object handle(Request req) throws Exception;
    }

    /** A body written without the envelope. */
    public static class Raw {
        final String type;
        final byte[] body;

        public Raw(String type, byte[] body) {
            this.type = type;
            this.body = body;
        }
    }

    /** Ends a request with another code than 200. */
    public static class Fail extends RuntimeException {
        final String code;

        public Fail(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    public static class Request {
        public final Map<String, String> query;
        public final JsonObject body;
        public final Map<String, Object> session;
        public final Map<String, byte[]> files = new HashMap<>();
        final String base;

        Request(Map<String, String> query, JsonObject body, Map<String, Object> session, String base) {
            this.query = query;
            this.body = body;
            this.session = session;
            this.base = base;
        }

        /** A body value as a string, "" when absent. */
        public String str(String key) {
            JsonElement e = body.get(key);
            return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        public JsonObject extra() {
            JsonElement e = body.get("extra_search");
            return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }

        /** The logged-in user; a request without a login ends with 299. */
        public JsonObject user() {
            JsonObject user = (JsonObject) session.get("user");
            if (user == null) {
                throw new Fail("299", "请重新登录");
            }
            return user;
        }

        /** The http://host:port root that the client used. */
        public String base() {
            return base;
        }
    }

    public final JsonObject data;
    final Map<String, Route> routes = new HashMap<>();
    final Map<String, Map<String, Object>> sessions = new ConcurrentHashMap<>();
    final Map<String, byte[]> pictures = new ConcurrentHashMap<>();
    private final Gson gson = new Gson();
    private HttpServer http;

    public BackendServer() throws IOException {
        data = new JsonParser().parse(new String(Files.readAllBytes(Paths.get(SEED)), StandardCharsets.UTF_8))
                .getAsJsonObject();
        AccountRoutes.register(this);
        StoreRoutes.register(this);
        BuildingRoutes.register(this);
        OrderRoutes.register(this);
        MessageRoutes.register(this);
    }

    public void route(String name, Route route) {
        routes.put(name, route);
    }

    /** Starts on a free port of this machine and returns it. */
    public int start() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::serve);
        http.start();
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The collection of the seed data under this name. */
    public JsonArray list(String name) {
        if (!data.has(name)) {
            data.add(name, new JsonArray());
        }
        return data.getAsJsonArray(name);
    }

    /** The first record of a collection whose field has this value, or null. */
    public JsonObject find(String name, String field, String value) {
        for (JsonElement e : list(name)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && o.get(field).getAsString().equals(value)) {
                return o;
            }
        }
        return null;
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/pic/")) {
                byte[] pic = pictures.get(path.substring(5));
                if (pic == null) {
                    send(ex, 404, "text/plain", new byte[0]);
                } else {
                    send(ex, 200, "image/jpeg", pic);
                }
                return;
            }
            Map<String, String> query = parse(ex.getRequestURI().getRawQuery(), "&");
            Map<String, Object> session = session(ex);
            byte[] in = read(ex.getRequestBody());
            JsonObject body = new JsonObject();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            Request req = new Request(query, body, session, "http://" + ex.getRequestHeaders().getFirst("Host"));
            if (type != null && type.startsWith("multipart/")) {
                Multipart.parse(type, in, req.files);
            } else if (in.length > 0 && in[0] == '{') {
                body = new JsonParser().parse(new String(in, StandardCharsets.UTF_8)).getAsJsonObject();
                req = new Request(query, body, session, req.base);
            }
            String name = query.getOrDefault("r", "");
            Route route = routes.get(name.startsWith("/") ? name.substring(1) : name);
            if (route == null) {
                send(ex, 404, "text/plain", ("no route " + name).getBytes(StandardCharsets.UTF_8));
                return;
            }
            JsonObject envelope = new JsonObject();
            try {
                Object result;
                synchronized (this) {
                    result = route.handle(req);
                }
                if (result instanceof Raw) {
                    send(ex, 200, ((Raw) result).type, ((Raw) result).body);
                    return;
                }
                envelope.addProperty("code", "200");
                envelope.addProperty("msg", "成功");
                envelope.add("data", gson.toJsonTree(result));
            } catch (Fail f) {
                envelope.addProperty("code", f.code);
                envelope.addProperty("msg", f.getMessage());
                envelope.add("data", new JsonObject());
            }
            send(ex, 200, "application/json; charset=utf-8", envelope.toString().getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private Map<String, Object> session(HttpExchange ex) {
        String cookie = ex.getRequestHeaders().getFirst("Cookie");
        Map<String, String> cookies = parse(cookie, ";");
        String id = cookies.get("PHPSESSID");
        if (id == null || !sessions.containsKey(id)) {
            id = UUID.randomUUID().toString().replace("-", "");
            sessions.put(id, new ConcurrentHashMap<>());
            ex.getResponseHeaders().add("Set-Cookie", "PHPSESSID=" + id + "; Path=/");
        }
        return sessions.get(id);
    }

    private static Map<String, String> parse(String text, String separator) {
        Map<String, String> map = new HashMap<>();
        if (text == null) {
            return map;
        }
        for (String pair : text.split(separator)) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                try {
                    map.put(pair.substring(0, eq).trim(), URLDecoder.decode(pair.substring(eq + 1).trim(), "UTF-8"));
                } catch (IOException ignored) {
                }
            }
        }
        return map;
    }

    static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
