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
 * property {@value #PROPERTY} to "127.0.0.1:PORT", which makes the okhttputils facade and the Glide
 * stand-in send every request for those hosts here; a picture address gets one plain placeholder.
 */
public final class BackendServer {
    public static final String PROPERTY = "shop.backend";

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private static HttpServer server;
    private static ExecutorService executor;
    private static volatile ShopState state;
    private static final Map<String, Routes.Route> ROUTES = Routes.table();
    /** The plain placeholder every picture address (a path ending .png, .jpg, ...) is answered with. */
    private static final byte[] PICTURE = picture();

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
     * Waits (up to 10 s) until the app's requests still in flight are answered from the state they
     * were sent to, so that none of them reaches the new one (a test's leftover request would
     * otherwise find its login gone and log the next test's user out); then forgets logins and
     * carts and reloads the seed; the IM stand-in learns the seed's users again.
     */
    public static void reset() {
        for (int i = 0; i < 1000 && com.zhy.http.okhttp.OkHttpUtils.inFlight() > 0; i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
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
        if (exchange.getRequestURI().getPath().matches(".*\\.(png|jpe?g|gif|webp)")) {
            exchange.getResponseHeaders().set("Content-Type", "image/png");
            exchange.sendResponseHeaders(200, PICTURE.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(PICTURE);
            }
            return;
        }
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

    /** A 16x16 PNG of one light grey, written byte by byte: signature, IHDR, IDAT, IEND. */
    private static byte[] picture() {
        int size = 16;
        byte[] rows = new byte[size * (1 + 3 * size)];
        java.util.Arrays.fill(rows, (byte) 0xDD);
        for (int y = 0; y < size; y++) {
            rows[y * (1 + 3 * size)] = 0; // each row starts with its filter type, none
        }
        ByteArrayOutputStream idat = new ByteArrayOutputStream();
        try (java.util.zip.DeflaterOutputStream zip = new java.util.zip.DeflaterOutputStream(idat)) {
            zip.write(rows);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'}, 0, 8);
        chunk(png, "IHDR", java.nio.ByteBuffer.allocate(13).putInt(size).putInt(size).put((byte) 8).put((byte) 2).array());
        chunk(png, "IDAT", idat.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream png, String type, byte[] data) {
        java.util.zip.CRC32 crc = new java.util.zip.CRC32();
        crc.update(type.getBytes(StandardCharsets.US_ASCII));
        crc.update(data);
        java.nio.ByteBuffer chunk = java.nio.ByteBuffer.allocate(12 + data.length).putInt(data.length)
                .put(type.getBytes(StandardCharsets.US_ASCII)).put(data).putInt((int) crc.getValue());
        png.write(chunk.array(), 0, chunk.capacity());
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
