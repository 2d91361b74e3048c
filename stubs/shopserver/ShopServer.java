// Stand-in for the shop's server (api.example / shop.example): a small working server on the JDK's HTTP server,
// in memory, seeded from seed.json beside it. Every answer carries status/info (read by the api.example callers)
// and code/msg (read by the shop.example callers), and data. Start it and point the system property shop.server
// at its address.
package shopserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class ShopServer {
    /** One endpoint: answers data for the request, or throws Fail. */
    public interface Handler {
        Object handle(Req req) throws Exception;
    }

    /** A refusal with the message the app shows. */
    public static class Fail extends RuntimeException {
        public Fail(String message) {
            super(message);
        }
    }

    /** The parameters of one call and the store. */
    public static class Req {
        public final Map<String, String> params;
        public final ShopData data;

        Req(Map<String, String> params, ShopData data) {
            this.params = params;
            this.data = data;
        }

        public String param(String name) {
            String value = params.get(name);
            return value == null ? "" : value;
        }

        /** The logged-in user the token names; fails when there is none. */
        public JsonObject user() {
            JsonObject user = data.userByToken(params.get("token"));
            if (user == null) {
                throw new Fail("请先登录");
            }
            return user;
        }
    }

    public final ShopData data;
    private final Map<String, Handler> routes = new HashMap<>();
    private HttpServer server;
    private boolean stopped;

    public ShopServer() throws IOException {
        data = new ShopData(new String(Files.readAllBytes(new File("stubs/shopserver/seed.json").toPath()),
                StandardCharsets.UTF_8));
        UserApi.register(this);
        AccountApi.register(this);
        AddressApi.register(this);
        OrderApi.register(this);
        GoodsApi.register(this);
        CartApi.register(this);
        OrderListApi.register(this);
        MessageApi.register(this);
        InvoiceApi.register(this);
        HomeApi.register(this);
    }

    /** Adds an endpoint, named as after "s=/" in the app's URLs (case and a trailing slash do not count). */
    public void route(String path, Handler handler) {
        routes.put(key(path), handler);
    }

    private static String key(String path) {
        String k = path.toLowerCase(Locale.ROOT);
        return k.endsWith("/") ? k.substring(0, k.length() - 1) : k;
    }

    /** Starts on a free port of this machine and returns its address, e.g. http://127.0.0.1:40123. */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::serve);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Stops once the answer being sent, if any, is whole; a request that comes later gets none, its connection closes. */
    public void stop() {
        synchronized (this) {
            stopped = true;
        }
        server.stop(0);
    }

    private synchronized void serve(HttpExchange exchange) throws IOException {
        if (stopped) {
            exchange.close();
            return;
        }
        try {
            if (exchange.getRequestURI().getPath().startsWith("/img/")) {
                // each picture in img/ is a placeholder of one solid colour, its own
                send(exchange, 200, "image/png",
                        Files.readAllBytes(new File("stubs/shopserver" + exchange.getRequestURI().getPath() + ".png").toPath()));
                return;
            }
            Map<String, String> params = new HashMap<>();
            parseForm(exchange.getRequestURI().getRawQuery(), params);
            String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
            if (body.trim().startsWith("{")) {
                for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                    JsonElement v = e.getValue();
                    params.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
                }
            } else {
                parseForm(body, params);
            }
            String path = params.containsKey("s") ? params.remove("s") : exchange.getRequestURI().getPath();
            Handler handler = path == null ? null : routes.get(key(path.startsWith("/") ? path.substring(1) : path));
            if (handler == null) {
                send(exchange, 404, "text/plain", ("no such endpoint: " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            JsonObject answer;
            synchronized (data) {
                try {
                    Object result = handler.handle(new Req(params, data));
                    answer = answer(1, result instanceof String ? (String) result : "操作成功",
                            result instanceof String ? null : result);
                } catch (Fail f) {
                    answer = answer(0, f.getMessage(), null);
                }
            }
            // image paths in the data are written "@img/name"; they point back at this server
            String text = answer.toString().replace("@img/", "http://127.0.0.1:" + server.getAddress().getPort() + "/img/");
            send(exchange, 200, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static JsonObject answer(int status, String info, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("code", status);
        o.addProperty("info", info);
        o.addProperty("msg", info);
        if (data != null) {
            o.add("data", data instanceof JsonElement ? (JsonElement) data : new Gson().toJsonTree(data));
        }
        return o;
    }

    private static void parseForm(String text, Map<String, String> into) throws IOException {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            into.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
