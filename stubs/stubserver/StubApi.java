// Stand-in for the app's API server (api.app.example) and its dictionary service
// (service.app.example): HTTPS on loopback, every endpoint the app calls answered from the data
// that this server stores. The tests and the start command start it; it sets the system
// properties app.api.url and app.dictionary.url that the app's Retrofit clients read.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StubApi {

    /** Answers one endpoint; the value is sent as JSON. */
    public interface Endpoint {
        Object answer(JsonObject body) throws Exception;
    }

    public static final Gson GSON = new Gson();
    private static final String DICTIONARY = "mobileapps/dictionary_az/";
    private static final Map<String, Endpoint> endpoints = new ConcurrentHashMap<>();
    private static final Map<String, JsonElement> data = new ConcurrentHashMap<>();
    /** The members, each the JSON object the endpoints keep for it (Email, Password, Token, MemberId ...). */
    public static final List<JsonObject> members = new CopyOnWriteArrayList<>();
    private static HttpsServer server;
    private static String baseUrl;

    private StubApi() {
    }

    /** Starts the server once; returns its base URL. */
    public static synchronized String start() throws Exception {
        if (server == null) {
            char[] password = "changeit".toCharArray();
            KeyStore keyStore = KeyStore.getInstance("JKS");
            try (FileInputStream in = new FileInputStream("target/stub-tls.jks")) {
                keyStore.load(in, password);
            }
            KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keys.init(keyStore, password);
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(keys.getKeyManagers(), null, null);
            server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.setHttpsConfigurator(new HttpsConfigurator(tls));
            server.createContext("/", StubApi::serve);
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread thread = new Thread(r, "stub-api");
                thread.setDaemon(true);
                return thread;
            }));
            server.start();
            baseUrl = "https://127.0.0.1:" + server.getAddress().getPort() + "/";
            OnboardingEndpoints.register();
            DashboardEndpoints.register();
            LessonEndpoints.register();
            SupportEndpoints.register();
            MarketEndpoints.register();
            ExerciseEndpoints.register();
        }
        System.setProperty("app.api.url", baseUrl);
        System.setProperty("app.dictionary.url", baseUrl + DICTIONARY);
        return baseUrl;
    }

    /** Forgets what was stored; the data files are read again on next use. */
    public static synchronized void reset() {
        data.clear();
        members.clear();
    }

    public static void handle(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
    }

    /** The data file stubs/stubserver/data/NAME.json, read once and kept (changes stay until reset). */
    public static JsonElement data(String name) {
        return data.computeIfAbsent(name, n -> {
            try (FileReader reader = new FileReader("stubs/stubserver/data/" + n + ".json", StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(reader);
            } catch (Exception e) {
                throw new IllegalStateException("no stub data " + n, e);
            }
        });
    }

    /** The member the token belongs to, or null. */
    public static JsonObject member(String token) {
        for (JsonObject member : members) {
            if (token != null && token.equals(member.get("Token").getAsString())) return member;
        }
        return null;
    }

    private static void serve(HttpExchange exchange) {
        try {
            String path = exchange.getRequestURI().getPath().substring(1);
            if (path.startsWith(DICTIONARY)) path = path.substring(DICTIONARY.length());
            Endpoint endpoint = endpoints.get(path);
            int status = 404;
            String json = "{}";
            if (endpoint != null) {
                JsonElement body = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8));
                json = GSON.toJson(endpoint.answer(body.isJsonObject() ? body.getAsJsonObject() : new JsonObject()));
                status = 200;
            }
            byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                exchange.sendResponseHeaders(500, -1);
            } catch (Exception ignored) {
                // the client has gone
            }
        } finally {
            exchange.close();
        }
    }
}
