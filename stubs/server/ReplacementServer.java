/*
 * Stand-in: the replacement server for the outside hosts the app calls. The app's own server
 * (api.example, feedback.example, hashtags.example, creators.example), Instagram, Facebook, the
 * Twitter API and their media hosts are answered here, over HTTP on 80 and HTTPS on 443, at the
 * address the JVM's hosts file (-Djdk.net.hosts.file) gives those names. Answers are computed from
 * the data files in stubs/server/data and the files in stubs/server/media; posted feedback is kept
 * in memory. The TLS key is the self-signed one keytool writes at build time, which the JVM also
 * trusts (-Djavax.net.ssl.trustStore).
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class ReplacementServer {
    static final String DIR = System.getProperty("server.dir", "stubs/server/");
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final List<Map<String, String>> FEEDBACK = Collections.synchronizedList(new ArrayList<>());
    private static boolean started;

    /** Starts both listeners once per JVM; the hosts setting must be on, as the address comes from it. */
    public static synchronized void start() throws Exception {
        if (started) {
            return;
        }
        InetAddress address = InetAddress.getByName("api.example");
        HttpServer http = HttpServer.create(new InetSocketAddress(address, 80), 0);
        HttpsServer https = HttpsServer.create(new InetSocketAddress(address, 443), 0);
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        char[] password = System.getProperty("javax.net.ssl.trustStorePassword", "").toCharArray();
        try (InputStream in = new FileInputStream(System.getProperty("javax.net.ssl.trustStore"))) {
            keyStore.load(in, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance("SunX509");
        keys.init(keyStore, password);
        // The first provider's TLS: under Robolectric that is Conscrypt, once it is installed.
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keys.getKeyManagers(), null, null);
        https.setHttpsConfigurator(new HttpsConfigurator(tls));
        for (HttpServer server : new HttpServer[]{http, https}) {
            server.createContext("/", ReplacementServer::handle);
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "replacement-server");
                t.setDaemon(true);
                return t;
            }));
            server.start();
        }
        started = true;
    }

    /** What feedback.example has received, oldest first. */
    public static List<Map<String, String>> feedback() {
        return new ArrayList<>(FEEDBACK);
    }

    private static void handle(HttpExchange exchange) {
        try {
            Request r = new Request(exchange);
            switch (r.host) {
                case "api.example": case "feedback.example": case "hashtags.example": case "creators.example":
                    ownServer(r);
                    break;
                case "www.instagram.com": case "instagram.com": case "i.instagram.com":
                    Instagram.handle(r);
                    break;
                case "www.facebook.com": case "m.facebook.com": case "fb.watch":
                    Facebook.handle(r);
                    break;
                case "api.twitter.com":
                    Twitter.handle(r);
                    break;
                default:
                    media(r, r.path);
            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                exchange.sendResponseHeaders(500, -1);
            } catch (IOException alreadySent) {
                // The reply had begun; closing the exchange ends it.
            }
        } finally {
            exchange.close();
        }
    }

    /** The app's own server: ad settings, feedback, hashtags, frame categories and frame images. */
    private static void ownServer(Request r) throws IOException {
        JsonObject app = data("app");
        String route = r.host + r.path;
        if (route.startsWith("creators.example/frames/")) {
            media(r, r.path);
        } else if (route.equals("api.example/api/get-ads-list") && r.method.equals("POST")) {
            String id = r.form.get("app_id");
            if (id == null || id.isEmpty()) {
                r.json(422, status(false, "The app id field is required."));
                return;
            }
            JsonObject settings = find(app.getAsJsonArray("apps"), "app_id", id.trim());
            JsonObject reply = status(settings != null, settings != null ? "Ads list" : "No app found for this app id.");
            reply.add("data", settings);
            r.json(settings != null ? 200 : 404, reply);
        } else if (route.equals("feedback.example/api/feedback") && r.method.equals("POST")) {
            for (String field : new String[]{"app_name", "package_name", "title", "description"}) {
                if (r.form.getOrDefault(field, "").trim().isEmpty()) {
                    r.json(422, status(false, "The " + field.replace('_', ' ') + " field is required."));
                    return;
                }
            }
            FEEDBACK.add(r.form);
            r.json(200, status(true, "Thank you for your feedback."));
        } else if (!route.startsWith("hashtags.example/api/instore/hashtag") && !route.startsWith("creators.example/api/instore/ring-category")) {
            r.json(404, status(false, "Not found."));
        } else if (!app.get("authorization_key").getAsString().equals(r.header("AuthorizationKey"))) {
            r.json(401, status(false, "Unauthorized."));
        } else if (r.host.equals("hashtags.example")) {
            JsonObject reply = status(true, null);
            reply.add("data", hashtags());
            r.json(200, reply);
        } else {
            JsonObject reply = status(true, null);
            reply.add("data", frameCategories(r));
            r.json(200, reply);
        }
    }

    /** Hashtag groups; each tag carries the name of its group as its category. */
    private static JsonElement hashtags() throws IOException {
        JsonElement groups = data("hashtags").get("groups");
        for (JsonElement group : groups.getAsJsonArray()) {
            for (JsonElement tag : group.getAsJsonObject().getAsJsonArray("hashtag")) {
                tag.getAsJsonObject().add("category", group.getAsJsonObject().get("name"));
            }
        }
        return groups;
    }

    /** Frame categories with an entry per frame file, its preview served by this same host. */
    private static JsonElement frameCategories(Request r) throws IOException {
        List<Map<String, Object>> categories = new ArrayList<>();
        int imageId = 0;
        for (JsonElement element : data("frames").getAsJsonArray("categories")) {
            JsonObject category = element.getAsJsonObject();
            List<Map<String, Object>> images = new ArrayList<>();
            for (JsonElement file : category.getAsJsonArray("frames")) {
                Map<String, Object> image = new LinkedHashMap<>();
                image.put("id", ++imageId);
                image.put("cat_id", category.get("id").getAsInt());
                image.put("preview", "http://" + r.host + "/frames/" + file.getAsString());
                images.add(image);
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("id", category.get("id").getAsInt());
            out.put("cat_name", category.get("cat_name").getAsString());
            out.put("image", images);
            categories.add(out);
        }
        return GSON.toJsonTree(categories);
    }

    /** A media host: the file of stubs/server/media named by the path's last segment. */
    static void media(Request r, String path) throws IOException {
        // Only the path's last segment picks the file, unlike a real media host, which serves by
        // the whole path: /a/x.jpg and /b/c/x.jpg both get media/x.jpg here.
        Path file = Paths.get(DIR, "media", path.substring(path.lastIndexOf('/') + 1));
        if (path.endsWith("/") || !Files.isRegularFile(file)) {
            r.send(404, "text/plain", "Not Found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String name = file.getFileName().toString();
        // The content type comes from the file name, not its bytes: .mp4 is sent as video/mp4,
        // .png as image/png, and any other name, such as x.webp, as image/jpeg.
        String type = name.endsWith(".mp4") ? "video/mp4" : name.endsWith(".png") ? "image/png" : "image/jpeg";
        r.send(200, type, Files.readAllBytes(file));
    }

    /** The record of the list whose key has this value, or null. */
    static JsonObject find(JsonArray records, String key, String value) {
        for (JsonElement record : records) {
            if (record.getAsJsonObject().get(key).getAsString().equals(value)) {
                return record.getAsJsonObject();
            }
        }
        return null;
    }

    static boolean contains(JsonArray values, String value) {
        for (JsonElement element : values) {
            if (element.getAsString().equals(value)) {
                return true;
            }
        }
        return false;
    }

    static JsonObject data(String name) throws IOException {
        return JsonParser.parseString(Files.readString(Paths.get(DIR, "data", name + ".json"))).getAsJsonObject();
    }

    static JsonObject status(boolean ok, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", ok);
        if (message != null) {
            reply.addProperty("message", message);
        }
        return reply;
    }

    /** One request: host (no port), path, query, form fields and cookies, and the reply helpers. */
    static final class Request {
        final HttpExchange exchange;
        final String method, host, path;
        final Map<String, String> query, form, cookies = new LinkedHashMap<>();

        Request(HttpExchange exchange) throws IOException {
            this.exchange = exchange;
            method = exchange.getRequestMethod();
            host = header("Host") == null ? "" : header("Host").replaceFirst(":\\d+$", "").toLowerCase();
            path = exchange.getRequestURI().getPath();
            query = fields(exchange.getRequestURI().getRawQuery());
            byte[] body = exchange.getRequestBody().readAllBytes();
            String type = header("Content-Type");
            form = fields(type != null && type.startsWith("application/x-www-form-urlencoded") ? new String(body, StandardCharsets.UTF_8) : null);
            String cookie = header("Cookie");
            for (String pair : cookie == null ? new String[0] : cookie.split(";")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    cookies.put(pair.substring(0, eq).trim(), pair.substring(eq + 1).trim());
                }
            }
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        void json(int code, JsonElement body) throws IOException {
            send(code, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
        }

        void html(int code, String body) throws IOException {
            send(code, "text/html; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
        }

        void send(int code, String type, byte[] body) throws IOException {
            exchange.getResponseHeaders().set("Content-Type", type);
            exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }

        private static Map<String, String> fields(String encoded) {
            Map<String, String> out = new LinkedHashMap<>();
            for (String pair : encoded == null || encoded.isEmpty() ? new String[0] : encoded.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                out.put(URLDecoder.decode(key, StandardCharsets.UTF_8), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
            return out;
        }
    }
}
