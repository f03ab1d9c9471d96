package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The backend stand-in: a small HTTP server on the JDK's HttpServer that does the app backend's
 * work on data it keeps in memory, seeded from seed.json. It checks logins against its users,
 * issues bearer tokens and answers each endpoint that the app's API declares for the user a token
 * belongs to. Each area registers its routes in a class of its own (AccountRoutes, ...).
 *
 * Start it with: mvn -q -f stubs/backend exec:java [-Dexec.args=PORT]
 */
public final class Backend {
    static final Gson GSON = new Gson();

    /** The seeded data, changed by what is posted. */
    public final JsonObject data;
    private final Map<String, String> usersByToken = new ConcurrentHashMap<>();
    private final List<Route> routes = new ArrayList<>();
    private HttpServer server;

    public Backend() {
        try (InputStream in = Backend.class.getResourceAsStream("/seed.json")) {
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("seed.json can't be read", e);
        }
        AccountRoutes.register(this);
        ContentRoutes.register(this);
        AbsenceRoutes.register(this);
        StudyProgressRoutes.register(this);
        SurveyRoutes.register(this);
        ContactRoutes.register(this);
        StudentSupportRoutes.register(this);
        ResultsRoutes.register(this);
        TimetableRoutes.register(this);
        DynamicContentRoutes.register(this);
        StudentCardRoutes.register(this);
        NotificationRoutes.register(this);
        CheckInRoutes.register(this);
        BuddyRoutes.register(this);
        TalentRoutes.register(this);
        JobsRoutes.register(this);
        DashboardRoutes.register(this);
    }

    public static void main(String[] args) throws IOException {
        Backend backend = new Backend();
        backend.start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in listening on " + backend.url());
    }

    /** Starts listening on the loopback port given, or on a free one for 0. */
    public void start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /** The base URL the app's setting points at, ending in a slash. */
    public String url() {
        return "http://localhost:" + server.getAddress().getPort() + "/";
    }

    /** Answers method and path; "{name}" in the path matches one segment, read with Request.param. */
    void route(String method, String path, boolean needsLogin, Handler handler) {
        routes.add(new Route(method, Pattern.compile(path.replaceAll("\\{(\\w+)\\}", "(?<$1>[^/]+)")), needsLogin, handler));
    }

    /** Issues a bearer token for a user. */
    String issueToken(String username) {
        String token = UUID.randomUUID().toString();
        usersByToken.put(token, username);
        return token;
    }

    /** The user whose name and password a Basic header carries, or whom a Bearer token was issued to. */
    JsonObject authenticate(String authorization) {
        if (authorization == null) {
            return null;
        }
        if (authorization.startsWith("Bearer ")) {
            return user(usersByToken.get(authorization.substring(7)));
        }
        if (authorization.startsWith("Basic ")) {
            String[] credentials = new String(Base64.getDecoder().decode(authorization.substring(6)),
                    StandardCharsets.UTF_8).split(":", 2);
            JsonObject user = user(credentials[0]);
            if (user != null && credentials.length == 2 && credentials[1].equals(user.get("password").getAsString())) {
                return user;
            }
        }
        return null;
    }

    public JsonObject user(String username) {
        for (JsonElement user : data.getAsJsonArray("users")) {
            if (user.getAsJsonObject().get("username").getAsString().equals(username)) {
                return user.getAsJsonObject();
            }
        }
        return null;
    }

    /** The part of a seeded area that belongs to a user, made empty when it has none. */
    JsonArray userList(String area, JsonObject user) {
        JsonObject byUser = data.getAsJsonObject(area);
        if (byUser == null) {
            byUser = new JsonObject();
            data.add(area, byUser);
        }
        String username = user.get("username").getAsString();
        if (!byUser.has(username)) {
            byUser.add(username, new JsonArray());
        }
        return byUser.getAsJsonArray(username);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Response response;
        try {
            response = dispatch(new Request(exchange));
        } catch (RuntimeException e) {
            response = Response.error(400, e.toString());
        }
        byte[] body = response.body == null ? new byte[0] : GSON.toJson(response.body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        response.headers.forEach((name, value) -> exchange.getResponseHeaders().add(name, value));
        exchange.sendResponseHeaders(response.status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private Response dispatch(Request request) {
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher matcher = route.path.matcher(request.path);
            if (!matcher.matches()) {
                continue;
            }
            pathKnown = true;
            if (!route.method.equals(request.method)) {
                continue;
            }
            request.matcher = matcher;
            if (route.needsLogin) {
                request.user = authenticate(request.header("Authorization"));
                if (request.user == null) {
                    return Response.error(401, "Not logged in");
                }
            }
            return route.handler.handle(request);
        }
        return Response.error(pathKnown ? 405 : 404, request.method + " " + request.path);
    }

    interface Handler {
        Response handle(Request request);
    }

    private static final class Route {
        final String method;
        final Pattern path;
        final boolean needsLogin;
        final Handler handler;

        Route(String method, Pattern path, boolean needsLogin, Handler handler) {
            this.method = method;
            this.path = path;
            this.needsLogin = needsLogin;
            this.handler = handler;
        }
    }

    /** What a handler reads of a request. */
    static final class Request {
        final String method;
        final String path;
        final Map<String, String> query = new HashMap<>();
        private final HttpExchange exchange;
        private final String body;
        private Matcher matcher;
        /** The logged-in user, on routes that need one. */
        JsonObject user;

        Request(HttpExchange exchange) throws IOException {
            this.exchange = exchange;
            method = exchange.getRequestMethod();
            path = exchange.getRequestURI().getPath();
            String rawQuery = exchange.getRequestURI().getRawQuery();
            if (rawQuery != null) {
                for (String pair : rawQuery.split("&")) {
                    String[] parts = pair.split("=", 2);
                    query.put(decode(parts[0]), parts.length > 1 ? decode(parts[1]) : "");
                }
            }
            body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        }

        private static String decode(String value) {
            return URLDecoder.decode(value, StandardCharsets.UTF_8);
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        String param(String name) {
            return matcher.group(name);
        }

        JsonElement json() {
            return body.isEmpty() ? new JsonObject() : JsonParser.parseString(body);
        }

        String username() {
            return user.get("username").getAsString();
        }
    }

    /** A status, a JSON body and extra headers. */
    static final class Response {
        final int status;
        final JsonElement body;
        final Map<String, String> headers = new HashMap<>();

        Response(int status, JsonElement body) {
            this.status = status;
            this.body = body;
        }

        static Response ok(Object body) {
            return new Response(200, body instanceof JsonElement ? (JsonElement) body : GSON.toJsonTree(body));
        }

        static Response noContent() {
            return new Response(204, null);
        }

        static Response error(int status, String message) {
            JsonObject body = new JsonObject();
            body.addProperty("message", message);
            return new Response(status, body);
        }

        Response header(String name, String value) {
            headers.put(name, value);
            return this;
        }
    }
}
