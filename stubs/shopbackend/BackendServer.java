// Shop backend stand-in: a local HTTP server (JDK com.sun.net.httpserver) answering the app's r= routes from in-memory state.
package shopbackend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stands in for the shop's servers (shop.example, api.shop.example, mall.example, wx.shop.example,
 * ...). It listens on 127.0.0.1 on a free port and answers POSTs of
 * {@code /app/ewei_shopv2_app_api.php?i=1&r=ROUTE} with {@code {status, message, result}} from
 * {@link ShopState}, through the table in {@link Routes}. {@link #start()} also sets the system
 * property {@value #PROPERTY} to "127.0.0.1:PORT", which makes the okhttputils facade send every
 * request for those hosts here.
 */
public final class BackendServer {
    public static final String PROPERTY = "shop.backend";

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private static HttpServer server;
    private static ExecutorService executor;
    private static volatile ShopState state;
    private static final Map<String, Routes.Route> ROUTES = Routes.table();

    private BackendServer() {
    }

    /**
     * Starts the server once (later calls return the same port), loads the seed and sets
     * {@value #PROPERTY}.
     */
    public static synchronized int start() {
        if (server == null) {
            try {
                state = ShopState.fromSeed();
                ChatRoutes.importImUsers(state);
                HttpServer created = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
                created.createContext("/", BackendServer::handle);
                // One thread answers every request in turn, so the state needs no locking.
                executor = Executors.newSingleThreadExecutor(runnable -> {
                    Thread thread = new Thread(runnable, "shopbackend");
                    thread.setDaemon(true);
                    return thread;
                });
                created.setExecutor(executor);
                created.start();
                server = created;
            } catch (IOException e) {
                throw new IllegalStateException("cannot start the shop backend", e);
            }
        }
        System.setProperty(PROPERTY, "127.0.0.1:" + port());
        return port();
    }

    public static synchronized int port() {
        return server == null ? -1 : server.getAddress().getPort();
    }

    /**
     * Forgets logins and carts and reloads the seed; the IM stand-in learns the seed's users again.
     */
    public static void reset() {
        state = ShopState.fromSeed();
        ChatRoutes.importImUsers(state);
    }

    /**
     * The state the server answers from, e.g. for a test to log a user in directly.
     */
    public static ShopState state() {
        return state;
    }

    /**
     * Stops the server and clears {@value #PROPERTY}.
     */
    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdown();
            server = null;
            System.clearProperty(PROPERTY);
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String route = query(exchange.getRequestURI().getRawQuery(), "r");
        Routes.Route handler = ROUTES.get(route);
        JsonObject body = null;
        Reply reply;
        int code = 200;
        try {
            body = body(exchange.getRequestBody());
        } catch (JsonSyntaxException | IllegalStateException e) {
            code = 400;
        }
        if (handler == null) {
            System.err.println("shopbackend: no route r=" + route);
            code = 404;
            reply = Reply.fail(code, "no route r=" + route);
        } else if (body == null) {
            reply = Reply.fail(code, "the body is not a JSON object");
        } else {
            try {
                String token = exchange.getRequestHeaders().getFirst("Authorization");
                reply = handler.handle(new Req(route, body, token, state));
            } catch (Reply.Failure failure) {
                reply = failure.reply;
            } catch (RuntimeException e) {
                e.printStackTrace();
                code = 500;
                reply = Reply.fail(code, "server error: " + e);
            }
        }
        byte[] bytes = reply.empty ? new byte[0] : GSON.toJson(reply.toJson()).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonObject body(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) != -1; ) {
            bytes.write(buffer, 0, n);
        }
        String text = new String(bytes.toByteArray(), StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) {
            return new JsonObject();
        }
        return new JsonParser().parse(text).getAsJsonObject();
    }

    private static String query(String rawQuery, String name) throws UnsupportedEncodingException {
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0 && pair.substring(0, eq).equals(name)) {
                    return URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                }
            }
        }
        return "";
    }
}
