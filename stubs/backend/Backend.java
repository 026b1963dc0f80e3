/*
 * A plain stand-in for the courier backend (the server that commands the couriers' devices), so that the app's jobs
 * run on this machine. It is not part of the app: the build compiles it on its own (see pom.xml), the tests start it
 * (BackendRule) and the README has the command that starts it alone. It runs in a JVM of its own: under Robolectric
 * the app's JVM has Conscrypt as its first security provider, on which the JDK's own TLS server cannot start.
 *
 * It serves, over HTTPS on 127.0.0.1 (url_base_drivers and the other url_* settings point here), the calls that the
 * app makes: its Retrofit interfaces (com/garvotia/api), SecurityService and the Volley request creators. Each answer
 * comes from the state held in memory, loaded at start from seed.json beside this file, in the shape that the
 * caller's response class reads; what the app posts changes that state. The content sync's calls (ContentRoutes) are
 * served over HTTP on 127.0.0.1:8080, where url_contentful_delivery points. It does no dispatch, payment or push logic:
 * no offer is made, no money moves and nothing is sent to a device. Routes are registered area by area, one file each.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.text.SimpleDateFormat;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class Backend {

    /** The port of url_base_drivers (https://127.0.0.1:8443). */
    public static final int PORT = 8443;
    static final Gson GSON = new Gson();

    /** One call as a route reads it. */
    public static final class Call {
        final String method;
        final Map<String, String> path = new LinkedHashMap<>();
        final Map<String, List<String>> query = new LinkedHashMap<>();
        final Headers headers;
        final byte[] body;

        Call(String method, String rawQuery, Headers headers, byte[] body) {
            this.method = method;
            this.headers = headers;
            this.body = body;
            if (rawQuery != null) {
                for (String pair : rawQuery.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) query.computeIfAbsent(decode(pair.substring(0, eq)), k -> new ArrayList<>()).add(decode(pair.substring(eq + 1)));
                }
            }
        }

        String path(String name) {
            return path.get(name);
        }

        String query(String name) {
            List<String> values = query.get(name);
            return values == null ? null : values.get(0);
        }

        List<String> queryAll(String name) {
            return query.getOrDefault(name, List.of());
        }

        /** The body as a JSON object ({} when there is none or it is no object). */
        JsonObject json() {
            JsonElement element = body.length == 0 ? null : JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            return element != null && element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
        }

        /** The body as form fields (application/x-www-form-urlencoded). */
        Map<String, String> form() {
            Map<String, String> fields = new LinkedHashMap<>();
            for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) fields.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
            }
            return fields;
        }

        String header(String name) {
            return headers.getFirst(name);
        }
    }

    /** A stored file that a route answers with as it is (the courier's tax form), not as JSON. */
    public record Download(String contentType, byte[] bytes) {
    }

    /** A reply with its own status; a route that returns a JsonElement answers 200 with it, null answers 200 empty. */
    public record Reply(int status, JsonElement body, Download download) {
        Reply(int status, JsonElement body) {
            this(status, body, null);
        }

        /** What a route returns to answer the same: the body of a 200, else this reply. */
        Object asResult() {
            return status == 200 ? body : this;
        }
    }

    public interface Handler {
        Object handle(Call call) throws Exception;
    }

    private record Route(String method, Pattern pattern, List<String> names, boolean authenticated, Handler handler) {
    }

    private final List<Route> routes = new ArrayList<>();
    /** The state every answer comes from; handlers run one at a time under this object's lock. */
    JsonObject state;
    final AuthRoutes auth = new AuthRoutes(this);

    /** A stand-in whose state is the seed's, with no session. */
    public Backend(Path seed) {
        try {
            state = JsonParser.parseString(Files.readString(seed)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read the seed " + seed, e);
        }
        resolveTimes(state, System.currentTimeMillis(), ZoneId.of(state.getAsJsonObject("driver").get("timeZoneId").getAsString()));
        auth.register();
        DriverRoutes.register(this);
        TaskRoutes.register(this);
        PayRoutes.register(this);
        ScheduleRoutes.register(this);
        DeliveryRoutes.register(this);
        OnboardingRoutes.register(this);
        AccountRoutes.register(this);
        VolleyRoutes.register(this);
        ContentRoutes.register(this);
        BrazeRoutes.register(this);
    }

    private static final Pattern RELATIVE_TIME = Pattern.compile("now(?:([+-]\\d+)([mhd]))?( local)?");
    private static final Pattern RELATIVE_DAY = Pattern.compile("(today|week)(?:([+-]\\d+)d)?(?: (\\d\\d:\\d\\d))?");

    /**
     * The seed gives times relative to the start: "now", "now+15m", "now-2h" or "now+1d" become ISO times in UTC, or,
     * with " local" after them, local times without offset in the courier's zone (as the pay reports give); "today",
     * "today+2d" become that day's date in the courier's zone, and "today+2d 11:00" the ISO time of 11:00 that day;
     * "week+8d" counts from the Monday of this week.
     */
    private static void resolveTimes(JsonElement element, long now, ZoneId zone) {
        if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                JsonElement value = entry.getValue();
                if (value.isJsonPrimitive() && value.getAsJsonPrimitive().isString()) {
                    String time = resolveTime(value.getAsString(), now, zone);
                    if (time != null) entry.setValue(new JsonPrimitive(time));
                } else {
                    resolveTimes(value, now, zone);
                }
            }
        } else if (element.isJsonArray()) {
            for (JsonElement item : element.getAsJsonArray()) resolveTimes(item, now, zone);
        }
    }

    private static String resolveTime(String value, long now, ZoneId zone) {
        Matcher m = RELATIVE_TIME.matcher(value);
        if (m.matches()) {
            long at = now;
            if (m.group(1) != null) {
                at += Long.parseLong(m.group(1)) * switch (m.group(2)) {
                    case "m" -> 60_000L;
                    case "h" -> 3_600_000L;
                    default -> 86_400_000L;
                };
            }
            return m.group(3) == null ? iso(at) : LOCAL.format(Instant.ofEpochMilli(at).atZone(zone));
        }
        m = RELATIVE_DAY.matcher(value);
        if (!m.matches()) return null;
        LocalDate day = LocalDate.now(zone);
        if (m.group(1).equals("week")) day = day.with(DayOfWeek.MONDAY);
        day = day.plusDays(m.group(2) == null ? 0 : Long.parseLong(m.group(2)));
        return m.group(3) == null ? day.toString() : iso(day.atTime(LocalTime.parse(m.group(3))).atZone(zone).toInstant().toEpochMilli());
    }

    static final DateTimeFormatter LOCAL = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS");

    static long millis(String iso) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSX");
            return format.parse(iso).getTime();
        } catch (java.text.ParseException e) {
            throw new IllegalArgumentException(iso, e);
        }
    }

    static String iso(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }

    /**
     * Registers a route; {name} in the template matches one path segment. An authenticated route answers 401 to a
     * call without a bearer token that this stand-in handed out and that is still live.
     */
    void route(String method, String template, boolean authenticated, Handler handler) {
        List<String> names = new ArrayList<>();
        Matcher m = Pattern.compile("\\{(\\w+)}").matcher(template);
        StringBuilder regex = new StringBuilder();
        int last = 0;
        while (m.find()) {
            regex.append(Pattern.quote(template.substring(last, m.start()))).append("([^/]+)");
            names.add(m.group(1));
            last = m.end();
        }
        regex.append(Pattern.quote(template.substring(last)));
        routes.add(new Route(method, Pattern.compile(regex + "/?"), names, authenticated, handler));
    }

    /**
     * Answers one call: the route's reply, 401 when it needs a session that the call lacks, 463 (insufficient trust)
     * when the state's "stepUp" asks a stepped-up session for it ("METHOD /path" in its calls; its metadata is the
     * answer's body, which the app hands to the sign-in service's step-up page), 404 when none matches.
     */
    synchronized Reply answer(String method, String path, String rawQuery, Headers headers, byte[] body) throws Exception {
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(path);
            if (!route.method.equals(method) || !m.matches()) continue;
            if (route.authenticated && !auth.isLive(headers.getFirst("Authorization"))) return new Reply(401, null);
            JsonObject stepUp = state.getAsJsonObject("stepUp");
            if (stepUp != null && stepUp.getAsJsonArray("calls").contains(new JsonPrimitive(method + " " + path))) return new Reply(463, stepUp.get("metadata"));
            Call call = new Call(method, rawQuery, headers, body);
            for (int i = 0; i < route.names.size(); i++) call.path.put(route.names.get(i), decode(m.group(i + 1)));
            Object result = route.handler.handle(call);
            if (result instanceof Download download) return new Reply(200, null, download);
            return result instanceof Reply reply ? reply : new Reply(200, (JsonElement) result);
        }
        return new Reply(404, null);
    }

    private void serve(HttpExchange exchange) throws IOException {
        try (exchange) {
            byte[] body;
            try (InputStream in = exchange.getRequestBody()) {
                body = in.readAllBytes();
            }
            Reply reply;
            try {
                reply = answer(exchange.getRequestMethod(), exchange.getRequestURI().getRawPath(),
                        exchange.getRequestURI().getRawQuery(), exchange.getRequestHeaders(), body);
            } catch (Exception e) {
                e.printStackTrace();
                reply = new Reply(500, null);
            }
            System.out.println("backend: " + exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> " + reply.status);
            if (reply.download != null) {
                exchange.getResponseHeaders().set("Content-Type", reply.download.contentType());
                exchange.sendResponseHeaders(reply.status, reply.download.bytes().length);
                exchange.getResponseBody().write(reply.download.bytes());
            } else if (reply.body == null) {
                exchange.sendResponseHeaders(reply.status, -1);
            } else {
                byte[] out = GSON.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                exchange.sendResponseHeaders(reply.status, out.length);
                exchange.getResponseBody().write(out);
            }
        }
    }

    /** Serves HTTPS on 127.0.0.1:PORT with the key in the keystore that the build makes (target/backend). */
    public void start(Path keystore) throws Exception {
        char[] password = "backend".toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keystore.toFile())) {
            keys.load(in, password);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
        keyManagers.init(keys, password);
        SSLContext tls = SSLContext.getInstance("TLS", "SunJSSE");
        tls.init(keyManagers.getKeyManagers(), null, null);
        HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), PORT), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.setExecutor(Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "backend");
            thread.setDaemon(true);
            return thread;
        }));
        server.createContext("/", this::serve);
        server.start();
        // the content sync's server (ContentRoutes), which the app's Contentful client reaches over plain HTTP
        HttpServer content = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), ContentRoutes.PORT), 0);
        content.setExecutor(server.getExecutor());
        content.createContext("/contentful/", this::serve);
        content.start();
    }

    /**
     * Starts the stand-in with the seed beside this file and the keystore that the build makes, both under the working
     * directory (the project's root). With --until-stdin-closes it stops when its input closes: the tests start it so
     * (BackendRule), and it goes when the test JVM does. A path among the arguments names another seed to load.
     */
    public static void main(String[] args) throws Exception {
        String seed = List.of(args).stream().filter(a -> !a.startsWith("--")).findFirst().orElse("stubs/backend/seed.json");
        Backend backend = new Backend(Path.of(seed));
        backend.start(Path.of("target/backend/keystore.p12"));
        System.out.println("Courier backend stand-in on https://127.0.0.1:" + PORT);
        if (List.of(args).contains("--until-stdin-closes")) {
            while (System.in.read() != -1) {
                // the parent's input is not for us
            }
            System.exit(0);
        }
    }

    // JSON helpers shared by the routes

    static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    static JsonObject obj(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) o.add((String) keysAndValues[i], GSON.toJsonTree(keysAndValues[i + 1]));
        return o;
    }

    JsonObject get(String key) {
        return state.getAsJsonObject(key);
    }

    JsonArray list(String key) {
        return state.getAsJsonArray(key);
    }

    static Reply status(int code) {
        return new Reply(code, null);
    }
}
