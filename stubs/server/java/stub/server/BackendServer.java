// Replacement of the app's HTTP backend for tests. Start: java -cp <classes>:gson-2.10.1.jar stub.server.BackendServer [port] (prints the base URL)
package stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loopback HTTP server speaking the app's protocol: POST /api/.../ with multipart/form-data (text part per request key,
 * file parts for pictures, text part "token" for the caller), JSON replies {"code","msg","item","page":{"toall"}}.
 * GET /files/NAME serves uploads; GET /share/expert/ID serves an expert's share page.
 */
public final class BackendServer {

    private final Store store = new Store();
    private final Api api;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private HttpServer http;
    private ExecutorService executor;
    private String baseUrl;

    private BackendServer() {
        api = new Api(store, this);
    }

    /** Starts on 127.0.0.1:port (0 = any free port), seeded from seed.json. */
    public static BackendServer start(int port) throws IOException {
        BackendServer server = new BackendServer();
        server.store.load(Store.readSeed());
        server.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-backend");
            t.setDaemon(true);
            return t;
        });
        server.http.setExecutor(server.executor);
        server.http.createContext("/", server::handle);
        server.http.start();
        server.baseUrl = "http://127.0.0.1:" + server.http.getAddress().getPort();
        return server;
    }

    public String baseUrl() {
        return baseUrl;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /**
     * One queued push, as the push service would deliver it: a custom message (title null, json is the message, for
     * PushMessageHandler.onMessage) or a notification (title, text and json as its extras, for onNotification).
     */
    public static final class Push {
        public final String title, text, json;

        Push(String title, String text, String json) {
            this.title = title;
            this.text = text;
            this.json = json;
        }

        public boolean isNotification() {
            return title != null;
        }
    }

    /** The pushes queued for a JPush alias such as "user_3", oldest first; they are removed. */
    public List<Push> takePushes(String alias) {
        synchronized (store) {
            Deque<Push> q = store.pushes.getOrDefault(alias, new ArrayDeque<>());
            List<Push> out = new ArrayList<>(q);
            q.clear();
            return out;
        }
    }

    /** The payment provider's word that a priced order waiting for payment (status 2) was paid; false otherwise. */
    public boolean markPaid(int orderId) {
        synchronized (store) {
            return api.markPaid(orderId);
        }
    }

    /** Publishes a newer app version: /api/app/update/ then answers an item {ver,url,content}. */
    public void setLatestVersion(String ver, String url, String content) {
        synchronized (store) {
            store.latestVer = ver;
            store.latestUrl = url;
            store.latestContent = content;
            store.newerVersionSet = true;
        }
    }

    /** The last SMS code issued to a phone, or null. */
    public String smsCode(String phone) {
        synchronized (store) {
            return store.smsCodes.get(phone);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] body = ex.getRequestBody().readAllBytes();
            if (path.startsWith("/files/")) {
                Store.FileData f;
                synchronized (store) {
                    f = store.files.get(path.substring("/files/".length()));
                }
                if (f == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, f.type, f.data);
                return;
            }
            if (path.startsWith("/share/expert/")) {
                String html;
                synchronized (store) {
                    html = api.sharePage(parseId(path.substring("/share/expert/".length())));
                }
                if (html == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, "text/html; charset=utf-8", ("<html><body>" + html + "</body></html>").getBytes(StandardCharsets.UTF_8));
                return;
            }
            JsonObject reply;
            if (!path.startsWith("/api/")) {
                reply = Api.reply("404", "not found: " + path);
            } else {
                Req req = Req.parse(ex.getRequestHeaders().getFirst("Content-Type"), ex.getRequestURI().getRawQuery(), body);
                String headerToken = ex.getRequestHeaders().getFirst("token");
                if (req.str("token") == null && headerToken != null) req.text.put("token", headerToken);
                synchronized (store) {
                    reply = api.dispatch(path, req);
                }
            }
            // Always HTTP 200 for API calls: the app reads code/msg (and loginkey) from the body.
            send(ex, 200, "application/json; charset=utf-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json; charset=utf-8",
                    gson.toJson(Api.reply("500", "server error: " + e)).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static int parseId(String s) {
        try {
            return Integer.parseInt(s.replace("/", ""));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(data);
        }
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(server.baseUrl());
    }
}
