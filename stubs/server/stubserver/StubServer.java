// Server stand-in: stands in for the app's back-end servers (www.app-server.example,
// read.app-server.example, api-host.example, the OSS endpoint). The core: ports, route table,
// envelope, state reset and seed data.
package stubserver;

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
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One small HTTP server on the JDK's HttpServer, listening at the ports that the app's URLs name,
 * on the address the hosts file (-Djdk.net.hosts.file) gives each host name. State lives in memory
 * in the area classes (CommonApi, ...), seeded from stubs/server/data by their reset hooks.
 *
 * <p>Each area registers its endpoints from its own class, with one line in {@link #registerAreas}:
 * <pre>
 *     StubServer.onReset(CommonApi::seed);
 *     StubServer.www("common/version/findAppVersionModel", CommonApi::findAppVersionModel);
 *     StubServer.route(StubServer.READ_PORT, "/read/word/queryEnglishWord", ...);
 * </pre>
 * A route's answer is wrapped in {"code":200,"errMsg":"","returndata":...}; a {@link Refusal}
 * gives {"code":500,"errMsg":...}; a {@link Reply} is sent as it is.
 *
 * <p>Handlers and resets run holding {@link #LOCK}; test code that reads or changes an area's
 * state while the app may be calling should hold it too (the areas' accessors do).
 */
public final class StubServer {
    /** http://www.app-server.example:9101/keke-english/ (BaseHttpManger.baseUrl). */
    static final int WWW_PORT = 9101;
    /** http://read.app-server.example:8389/read/... */
    static final int READ_PORT = 8389;
    /** http://api-host.example:9301/reader-ai/... */
    static final int API_PORT = 9301;
    /** http://oss.app-server.example:9401/ (the plain-HTTP OSS endpoint). */
    static final int OSS_PORT = 9401;
    private static final String[] HOSTS = {"www.app-server.example", "read.app-server.example", "api-host.example", "oss.app-server.example"};
    private static final int[] PORTS = {WWW_PORT, READ_PORT, API_PORT, OSS_PORT};

    public static final String WWW_BASE = "http://www.app-server.example:" + WWW_PORT + "/keke-english/";
    public static final String READ_BASE = "http://read.app-server.example:" + READ_PORT + "/";

    static final String JSON_TYPE = "application/json;charset=UTF-8";
    private static final String WWW_PATH = "/keke-english/";
    private static final File DATA = new File("stubs/server/data");
    /** Key in the system properties under which the running copy leaves its stop action. */
    private static final String OWNER_KEY = "stubserver.stop";
    private static final Runnable STOP = StubServer::stop;

    public static final Gson GSON = new Gson();
    public static final Object LOCK = new Object();

    private static final Map<String, Route> routes = new HashMap<>();
    private static final List<Runnable> resetHooks = new ArrayList<>();
    private static final List<Request> requests = new ArrayList<>();
    private static final List<HttpServer> servers = new ArrayList<>();
    private static ExecutorService executor;

    static {
        registerAreas();
    }

    private StubServer() {
    }

    /** Each area registers its endpoints and reset hook here: one line each. */
    private static void registerAreas() {
        CommonApi.register();
        Users.register();
        MeApi.register();
        VipApi.register();
        BookApi.register();
        FmApi.register();
        ReadApi.register();
        UserApi.register();
    }

    // ---------------------------------------------------------------- start, stop, reset

    /**
     * Starts the server and seeds the state; a later call while it runs does nothing. A copy of
     * this class in another class loader (a second Robolectric sandbox) that holds the ports is
     * stopped first.
     */
    public static synchronized void start() {
        if (!servers.isEmpty()) {
            return;
        }
        Object other = System.getProperties().get(OWNER_KEY);
        if (other instanceof Runnable) {
            ((Runnable) other).run();
        }
        reset();
        executor = Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "stubserver");
            thread.setDaemon(true);
            return thread;
        });
        try {
            for (int i = 0; i < PORTS.length; i++) {
                int port = PORTS[i];
                HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName(HOSTS[i]), port), 50);
                server.createContext("/", exchange -> serve(port, exchange));
                server.setExecutor(executor);
                server.start();
                servers.add(server);
            }
        } catch (IOException e) {
            stop();
            throw new IllegalStateException("server stand-in cannot listen: " + e, e);
        }
        System.getProperties().put(OWNER_KEY, STOP);
    }

    /** Stops listening (start() may be called again). */
    public static synchronized void stop() {
        for (HttpServer server : servers) {
            server.stop(0);
        }
        servers.clear();
        if (executor != null) {
            executor.shutdownNow();
            executor = null;
        }
        System.getProperties().remove(OWNER_KEY, STOP);
    }

    /** Drops all state and the request log, and seeds every area again from stubs/server/data. */
    public static void reset() {
        synchronized (LOCK) {
            requests.clear();
            for (Runnable hook : resetHooks) {
                hook.run();
            }
        }
    }

    // ---------------------------------------------------------------- registration

    /** Registers a route under BaseHttpManger.baseUrl, e.g. www("common/market/queryAppMarket", ...). */
    static void www(String pathUnderBase, Route route) {
        route(WWW_PORT, WWW_PATH + pathUnderBase, route);
    }

    /**
     * Registers a route at a port and path (any method). A path that ends with "*" matches every
     * path that starts with what comes before it (e.g. object keys on the OSS endpoint).
     */
    static void route(int port, String path, Route route) {
        routes.put(port + " " + path, route);
    }

    /** Registers an area's reset hook: it drops the area's state and seeds it again. */
    static void onReset(Runnable hook) {
        resetHooks.add(hook);
    }

    // ---------------------------------------------------------------- state for tests

    /** The requests since the last reset whose path ends with the given text, e.g. "common/market/queryAppMarket". */
    public static List<Request> requests(String pathEnd) {
        List<Request> found = new ArrayList<>();
        synchronized (LOCK) {
            for (Request request : requests) {
                if (request.path.endsWith(pathEnd)) {
                    found.add(request);
                }
            }
        }
        return found;
    }

    // ---------------------------------------------------------------- seed data

    /** A seed data file's bytes, e.g. dataBytes("common/markets.json"). */
    static byte[] dataBytes(String relativePath) {
        try {
            return Files.readAllBytes(new File(DATA, relativePath).toPath());
        } catch (IOException e) {
            throw new IllegalStateException("server stand-in data missing: " + relativePath, e);
        }
    }

    /** A seed data file parsed as JSON (UTF-8). */
    static JsonElement dataJson(String relativePath) {
        return new JsonParser().parse(new String(dataBytes(relativePath), StandardCharsets.UTF_8));
    }

    // ---------------------------------------------------------------- serving

    private static Route find(int port, String path) {
        String key = port + " " + path;
        Route route = routes.get(key);
        for (Map.Entry<String, Route> entry : routes.entrySet()) {
            String prefix = entry.getKey();
            if (route == null && prefix.endsWith("*") && key.startsWith(prefix.substring(0, prefix.length() - 1))) {
                route = entry.getValue();
            }
        }
        return route;
    }

    private static void serve(int port, HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            Request request = new Request(exchange.getRequestMethod(), exchange.getRequestURI().getPath(),
                    exchange.getRequestURI().getRawQuery(), exchange.getRequestHeaders(), readAll(exchange.getRequestBody()));
            synchronized (LOCK) {
                requests.add(request);
                Route route = find(port, request.path);
                reply = route == null ? Reply.status(404, "server stand-in: no route for " + request.method + " " + request.path)
                        : answer(route, request);
            }
        } catch (Throwable e) {
            e.printStackTrace();
            reply = Reply.status(500, e.toString());
        }
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        for (Map.Entry<String, String> header : reply.headers.entrySet()) {
            exchange.getResponseHeaders().set(header.getKey(), header.getValue());
        }
        exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        if (reply.body.length > 0) {
            exchange.getResponseBody().write(reply.body);
        }
        exchange.close();
    }

    private static Reply answer(Route route, Request request) {
        JsonObject envelope = new JsonObject();
        try {
            Object result = route.handle(request);
            if (result instanceof Reply) {
                return (Reply) result;
            }
            envelope.addProperty("code", 200);
            envelope.addProperty("errMsg", "");
            envelope.add("returndata", GSON.toJsonTree(result));
        } catch (Refusal refusal) {
            envelope.addProperty("code", 500);
            envelope.addProperty("errMsg", refusal.getMessage());
        }
        return Reply.json(envelope);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
