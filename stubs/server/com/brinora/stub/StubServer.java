package com.brinora.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

/**
 * Stand-in for the app's server, which can't be had: a small HTTP server on localhost. It answers
 * the app's form posts at the paths that UrlGenerator names, computing each answer from the data
 * loaded from stubs/data.json at start; what the app changes stays in memory and shows in later
 * answers. Setting the system property {@value #PROPERTY} points the app's server URLs here.
 * It also serves the photos that its answers name (see ProfileRequests.photo).
 */
public class StubServer {

    public static final String PROPERTY = "brinora.server";
    public static final Path DATA_FILE = Paths.get("stubs", "data.json");

    final Gson gson = new GsonBuilder().serializeNulls().create();
    final JsonObject data;
    private final Map<String, Function<Map<String, String>, Object>> routes = new HashMap<>();
    private HttpServer http;
    /** The base URL it answers at, once started. */
    private String base = "";
    /** What members do to each other: interests, messages, shortlists, views. */
    public final Interactions interactions = new Interactions(this);
    /** The requests of each part of the app, registered by Stubs. */
    public LoginRequests login;
    public AccountRequests account;
    public DashboardRequests dashboard;
    public ProfileRequests profile;
    public SearchRequests search;
    public RegistrationRequests registration;

    public StubServer() throws IOException {
        try (Reader reader = Files.newBufferedReader(DATA_FILE, StandardCharsets.UTF_8)) {
            data = gson.fromJson(reader, JsonObject.class);
        }
    }

    /** The data's members, each a JSON object keyed by its fields (MATRIID, NAME, MOBILE, ...). */
    public List<JsonObject> members() {
        List<JsonObject> members = new ArrayList<>();
        data.getAsJsonArray("members").forEach(m -> members.add(m.getAsJsonObject()));
        return members;
    }

    /** The member with this MatriID, or null. */
    public JsonObject member(String matriId) {
        for (JsonObject m : members()) {
            if (m.get("MATRIID").getAsString().equalsIgnoreCase(matriId)) {
                return m;
            }
        }
        return null;
    }

    /** The member whose login session (TOKENID) the request carries, or null. */
    public JsonObject caller(Map<String, String> params) {
        for (JsonObject m : members()) {
            if (m.has("TOKENID") && m.get("TOKENID").getAsString().equals(params.get("TOKENID"))) {
                return m;
            }
        }
        return null;
    }

    /** The server's plain answer: a response code and its message. */
    public static JsonObject answer(String code, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("RESPONSECODE", code);
        answer.addProperty("ERRORDESC", message);
        return answer;
    }

    /** A request path and the function that computes its answer (a JSON tree, a bean or text). */
    public void route(String path, Function<Map<String, String>, Object> handler) {
        routes.put(path, handler);
    }

    /** Starts on the given port (0: a free one) and points the app at it; returns the base URL. */
    public String start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        System.setProperty(PROPERTY, base);
        return base;
    }

    /** The full address of a path on this server, for readers that load an address as given ("" stays ""). */
    String address(String path) {
        return path.isEmpty() ? "" : base + path;
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        Map<String, String> params = parseForm(exchange.getRequestBody());
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            params.putAll(parseForm(query));
        }
        Function<Map<String, String>, Object> handler = routes.get(path);
        if (handler == null && path.startsWith("photos/")) {
            byte[] image;
            synchronized (data) {
                image = profile.photo(path);
            }
            System.out.println("[stub] " + path + " -> " + (image == null ? 404 : 200));
            exchange.getResponseHeaders().set("Content-Type", "image/jpeg");
            exchange.sendResponseHeaders(image == null ? 404 : 200, image == null ? -1 : image.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(image == null ? new byte[0] : image);
            }
            return;
        }
        int status = 200;
        String body;
        if (handler == null) {
            status = 404;
            body = "{\"RESPONSECODE\":\"404\",\"ERRORDESC\":\"No such request: " + path + "\"}";
        } else {
            Object answer;
            synchronized (data) {
                answer = handler.apply(params);
            }
            body = answer instanceof String ? (String) answer : gson.toJson(answer);
        }
        System.out.println("[stub] " + path + " " + params.keySet() + " -> " + status);
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> parseForm(InputStream in) throws IOException {
        return parseForm(new String(in.readAllBytes(), StandardCharsets.UTF_8));
    }

    private static Map<String, String> parseForm(String form) {
        Map<String, String> params = new LinkedHashMap<>();
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }

    /** Runs the server by itself: {@code StubServer [port]}. */
    public static void main(String[] args) throws IOException {
        StubServer server = Stubs.create();
        System.out.println("stub server at " + server.start(args.length > 0 ? Integer.parseInt(args[0]) : 8080));
    }
}
