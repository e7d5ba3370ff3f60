/*
 * Stand-in for the bundled SDK's vendor server: the in-app messaging service behind
 * com.lorrino.network.LorrinoApiService (/prod/api/client/*.php) and the images of its moments.
 * Plain HTTP on loopback port 80; the hosts file written by build/prepare.sh sends the app key's
 * host here. Apps, their moments, experiences, FAQs, cases and dynamic objects come from data.json
 * beside this file; sessions, definitions and every call the SDK makes are kept in memory.
 */
package sdkserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SdkServer {
    private static final File DIR = new File("stubs/sdkserver");
    private static final Pattern PART = Pattern.compile(
            "name=\"(\\w+)\"[^\\r\\n]*\\r\\n(?:[^\\r\\n]+\\r\\n)*\\r\\n(.*?)\\r\\n--", Pattern.DOTALL);
    private static HttpServer server;
    private static JsonObject apps;
    private static final Map<String, JsonObject> sessions = new ConcurrentHashMap<>();
    private static final List<JsonObject> received = new ArrayList<>();

    private SdkServer() {
    }

    /**
     * Starts the server once per JVM; later calls return at once. When the port is already served
     * by this server (from another class loader or process), that one is used.
     */
    public static synchronized void start() throws IOException {
        if (server != null) {
            return;
        }
        apps = JsonParser.parseString(new String(Files.readAllBytes(new File(DIR, "data.json").toPath()),
                StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("apps");
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 80), 0);
        } catch (BindException e) {
            calls("sync");
            return;
        }
        server.createContext("/prod/api/client/", SdkServer::api);
        server.createContext("/images/", SdkServer::image);
        server.createContext("/calls/", exchange -> {
            JsonArray found = new JsonArray();
            synchronized (SdkServer.class) {
                for (JsonObject call : received) {
                    if (exchange.getRequestURI().getPath().equals("/calls/" + call.get("endpoint").getAsString())) {
                        found.add(call);
                    }
                }
            }
            send(exchange, 200, "application/json", found.toString().getBytes(StandardCharsets.UTF_8));
        });
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "sdk-server");
            thread.setDaemon(true);
            return thread;
        }));
        server.start();
    }

    /** The bodies the SDK sent to one endpoint ("sync", "event", "goalReached", ...), oldest first. */
    public static List<JsonObject> calls(String endpoint) throws IOException {
        URL url = new URL("http", InetAddress.getLoopbackAddress().getHostAddress(), 80, "/calls/" + endpoint);
        List<JsonObject> found = new ArrayList<>();
        try (InputStream in = url.openStream()) {
            for (JsonElement call : JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonArray()) {
                found.add(call.getAsJsonObject());
            }
        }
        return found;
    }

    private static void api(HttpExchange exchange) throws IOException {
        String endpoint = exchange.getRequestURI().getPath().replaceAll(".*/(\\w+)\\.php$", "$1");
        byte[] raw = exchange.getRequestBody().readAllBytes();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        JsonObject body = new JsonObject();
        if (type != null && type.startsWith("multipart/")) {
            Matcher part = PART.matcher(new String(raw, StandardCharsets.ISO_8859_1));
            while (part.find()) {
                body.addProperty(part.group(1), part.group(1).equals("stateImage")
                        ? part.group(2).length() + " bytes" : part.group(2));
            }
        } else {
            body = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        body.addProperty("endpoint", endpoint);
        JsonElement answer;
        synchronized (SdkServer.class) {
            received.add(body);
            answer = answer(endpoint, body, "http://" + exchange.getRequestHeaders().getFirst("Host") + "/images");
        }
        send(exchange, answer == null ? 404 : 200, "application/json",
                answer == null ? new byte[0] : answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static JsonElement answer(String endpoint, JsonObject body, String imagesUrl) {
        if (endpoint.equals("sync")) {
            JsonObject app = app(text(body, "appoveAPIKey"));
            if (app == null) {
                return error("unknown app");
            }
            JsonObject session = new JsonObject();
            session.addProperty("app", text(body, "appoveAPIKey"));
            session.addProperty("number", sessions.size());
            String sessionId = UUID.randomUUID().toString();
            sessions.put(sessionId, session);
            return payload(sessionId, imagesUrl);
        }
        if (body.has("apiKey")) { // getFirstExperience, getExperience, getFAQ, visitExp
            JsonObject app = app(text(body, "apiKey"));
            if (app == null || endpoint.equals("visitExp")) {
                return app == null ? error("unknown app") : new JsonObject();
            }
            if (endpoint.equals("getFAQ")) {
                return app.getAsJsonObject("faqs").get(String.valueOf(text(body, "faqCode")));
            }
            String code = text(body, "expID");
            if (code == null && endpoint.equals("getFirstExperience")) {
                String key = flag(body, "isFirstLaunch") ? "firstLaunch" : flag(body, "isAfterUpdate") ? "afterUpdate" : null;
            code = key == null ? null : text(app, key);
            }
            JsonObject experience = app.getAsJsonObject("experiences").getAsJsonObject(String.valueOf(code));
            if (experience == null) {
                JsonObject none = new JsonObject();
                none.addProperty("e", "none");
                none.addProperty("e-title", "none");
                return none;
            }
            experience = experience.deepCopy();
            experience.addProperty("c", code);
            JsonObject images = new JsonObject();
            images.addProperty("baseURL", imagesUrl);
            experience.add("images", images);
            return experience;
        }
        String sessionId = text(body, "sessionID");
        JsonObject session = sessionId == null ? null : sessions.get(sessionId);
        if (session == null) {
            return error("unknown session");
        }
        JsonObject app = app(session.get("app").getAsString());
        switch (endpoint) {
            case "defineActions":
                app.getAsJsonArray("actions").addAll(body.getAsJsonArray("actions"));
                return new JsonObject();
            case "defineMoments":
                for (JsonElement element : body.getAsJsonArray("moments")) {
                    JsonObject moment = element.getAsJsonObject();
                    if (!has(app.getAsJsonArray("moments"), text(moment, "name"))) {
                        moment.addProperty("show", false); // defined by the app, no screens yet
                        app.getAsJsonArray("moments").add(moment);
                    }
                }
                return new JsonObject();
            case "defineCase":
                app.getAsJsonObject("cases").addProperty(text(body, "caseName"), Integer.valueOf(text(body, "numOfStates")));
                return new JsonObject();
            case "defineDObj":
                if (!app.getAsJsonObject("dObjs").has(text(body, "dObjName"))) {
                    JsonObject dObj = new JsonObject();
                    dObj.add("dObjType", body.get("dObjType"));
                    JsonArray values = new JsonArray();
                    values.add(body.get("defaultValue"));
                    dObj.add("values", values);
                    app.getAsJsonObject("dObjs").add(text(body, "dObjName"), dObj);
                }
                return new JsonObject();
            case "goalReached":
            case "takeSnapShot":
                return new JsonObject();
            default: // subSync, visit, event, userInfo
                return payload(sessionId, imagesUrl);
        }
    }

    /** The session's view of its app: its moments, and a state per case and a value per dynamic object. */
    private static JsonObject payload(String sessionId, String imagesUrl) {
        JsonObject session = sessions.get(sessionId);
        JsonObject app = app(session.get("app").getAsString());
        int number = session.get("number").getAsInt();
        JsonObject payload = new JsonObject();
        payload.addProperty("sessionID", sessionId);
        payload.add("moments", app.get("moments"));
        JsonObject images = JsonParser.parseString("{\"knownImages\":{\"cn\":{\"url\":\"\"}}}").getAsJsonObject();
        images.addProperty("baseURL", imagesUrl);
        payload.add("serverKnownUserImages", images);
        JsonObject states = new JsonObject();
        for (Map.Entry<String, JsonElement> entry : app.getAsJsonObject("cases").entrySet()) {
            states.addProperty(entry.getKey(), String.valueOf(number % entry.getValue().getAsInt()));
        }
        payload.add("selectedStatePerCase", states);
        JsonObject values = new JsonObject();
        for (Map.Entry<String, JsonElement> entry : app.getAsJsonObject("dObjs").entrySet()) {
            JsonArray variants = entry.getValue().getAsJsonObject().getAsJsonArray("values");
            JsonArray selected = new JsonArray();
            selected.add(String.valueOf(number % variants.size()));
            selected.add(variants.get(number % variants.size()));
            values.add(entry.getKey(), selected);
        }
        payload.add("selectedValuePerDObj", values);
        return payload;
    }

    private static void image(HttpExchange exchange) throws IOException {
        File file = new File(new File(DIR, "images"), new File(exchange.getRequestURI().getPath()).getName());
        send(exchange, file.isFile() ? 200 : 404, "image/png", file.isFile() ? Files.readAllBytes(file.toPath()) : new byte[0]);
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static JsonObject app(String apiKey) {
        return apiKey == null ? null : apps.getAsJsonObject(apiKey);
    }

    private static boolean has(JsonArray moments, String name) {
        for (JsonElement moment : moments) {
            if (moment.getAsJsonObject().get("name").getAsString().equals(name)) {
                return true;
            }
        }
        return false;
    }

    private static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static boolean flag(JsonObject object, String key) {
        return object.has(key) && object.get(key).getAsBoolean();
    }

    private static JsonObject error(String message) {
        JsonObject error = new JsonObject();
        error.addProperty("error", message);
        return error;
    }
}
