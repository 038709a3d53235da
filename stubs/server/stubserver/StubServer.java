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
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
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
 * One small HTTP server on the JDK's HttpServer, listening on the loopback address at the ports
 * that the app's URLs name (stubs/hosts maps the host names there). State lives in memory in the
 * area classes (CommonApi, ...), seeded from stubs/server/data by their reset hooks.
 *
 * <p>Each area registers its endpoints from its own class, with one line in {@link #registerAreas}:
 * <pre>
 *     StubServer.onReset(CommonApi::seed);
 *     StubServer.www("common/version/findAppVersionModel", CommonApi::findAppVersionModel);
 *     StubServer.route(StubServer.READ_PORT, "/read/word/queryEnglishWord", ...);
 * </pre>
 * A route's answer is wrapped in {"code":200,"errMsg":"","returndata":...}; a {@link Refusal}
 * gives {"code":500 (or its code),"errMsg":...}; a {@link Reply} is sent as it is.
 *
 * <p>Handlers and resets run holding {@link #LOCK}; test code that reads or changes an area's
 * state while the app may be calling should hold it too (the areas' accessors do).
 */
public final class StubServer {
    /** http://www.app-server.example:9101/keke-english/ (BaseHttpManger.baseUrl). */
    public static final int WWW_PORT = 9101;
    /** http://read.app-server.example:8389/read/... */
    public static final int READ_PORT = 8389;
    /** http://api-host.example:9301/reader-ai/... */
    public static final int API_PORT = 9301;
    /** http://oss.app-server.example:9401/ (the plain-HTTP OSS endpoint; no routes yet). */
    public static final int OSS_PORT = 9401;

    public static final String WWW_BASE = "http://www.app-server.example:" + WWW_PORT + "/keke-english/";
    public static final String READ_BASE = "http://read.app-server.example:" + READ_PORT + "/";
    public static final String API_BASE = "http://api-host.example:" + API_PORT + "/";
    public static final String OSS_BASE = "http://oss.app-server.example:" + OSS_PORT + "/";

    static final String JSON_TYPE = "application/json;charset=UTF-8";
    private static final String WWW_PATH = "/keke-english/";
    /** Key in the system properties under which the running copy leaves its stop action. */
    private static final String OWNER_KEY = "stubserver.stop";

    public static final Gson GSON = new Gson();
    public static final Object LOCK = new Object();

    private static final Map<String, Route> routes = new HashMap<>();
    private static final List<Runnable> resetHooks = new ArrayList<>();
    private static final List<Request> requests = new ArrayList<>();
    private static final List<HttpServer> servers = new ArrayList<>();
    private static ExecutorService executor;
    private static Runnable owner;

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
     * Starts the server on its fixed ports and seeds the state, once per JVM: a later call while it
     * runs does nothing. (Should a second copy of this class run in another class loader, e.g. a
     * second Robolectric sandbox, the latest start takes the ports over.)
     */
    public static synchronized void start() {
        if (owner != null && System.getProperties().get(OWNER_KEY) == owner) {
            return;
        }
        Object previous = System.getProperties().get(OWNER_KEY);
        if (previous instanceof Runnable) {
            ((Runnable) previous).run();
        }
        stopServers();
        reset();
        executor = Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "stubserver");
            thread.setDaemon(true);
            return thread;
        });
        try {
            // Listens where the hosts file (-Djdk.net.hosts.file) sends the app's host names, so runs
            // side by side can each take a loopback address of their own.
            String[] hosts = {"www.app-server.example", "read.app-server.example", "api-host.example", "oss.app-server.example"};
            int[] ports = {WWW_PORT, READ_PORT, API_PORT, OSS_PORT};
            for (int i = 0; i < ports.length; i++) {
                int port = ports[i];
                HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName(hosts[i]), port), 50);
                server.createContext("/", exchange -> serve(port, exchange));
                server.setExecutor(executor);
                server.start();
                servers.add(server);
            }
        } catch (IOException e) {
            stopServers();
            throw new IllegalStateException("server stand-in cannot listen: " + e, e);
        }
        owner = StubServer::stop;
        System.getProperties().put(OWNER_KEY, owner);
    }

    /** Stops listening (start() may be called again). */
    public static synchronized void stop() {
        stopServers();
        if (owner != null && System.getProperties().get(OWNER_KEY) == owner) {
            System.getProperties().remove(OWNER_KEY);
        }
        owner = null;
    }

    private static void stopServers() {
        for (HttpServer server : servers) {
            server.stop(0);
        }
        servers.clear();
        if (executor != null) {
            executor.shutdownNow();
            executor = null;
        }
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
    public static void www(String pathUnderBase, Route route) {
        route(WWW_PORT, WWW_PATH + pathUnderBase, route);
    }

    /**
     * Registers a route at a port and path (any method). A path that ends with "*" matches every
     * path that starts with what comes before it (e.g. object keys on the OSS endpoint).
     */
    public static void route(int port, String path, Route route) {
        synchronized (LOCK) {
            routes.put(port + " " + path, route);
        }
    }

    /** Registers an area's reset hook: it drops the area's state and seeds it again. */
    public static void onReset(Runnable hook) {
        synchronized (LOCK) {
            resetHooks.add(hook);
        }
    }

    // ---------------------------------------------------------------- state for tests

    /** The requests served since the last reset, oldest first (a copy). */
    public static List<Request> requests() {
        synchronized (LOCK) {
            return new ArrayList<>(requests);
        }
    }

    /** The requests since the last reset whose path ends with the given text, e.g. "common/market/queryAppMarket". */
    public static List<Request> requests(String pathEnd) {
        List<Request> found = new ArrayList<>();
        for (Request request : requests()) {
            if (request.path.endsWith(pathEnd)) {
                found.add(request);
            }
        }
        return found;
    }

    // ---------------------------------------------------------------- seed data

    /**
     * The seed data folder: -Dstubserver.data if set, else server/data beside the hosts file named
     * by -Djdk.net.hosts.file, else stubs/server/data under the working directory.
     */
    public static File dataDir() {
        String dir = System.getProperty("stubserver.data");
        if (dir != null) {
            return new File(dir);
        }
        String hosts = System.getProperty("jdk.net.hosts.file");
        if (hosts != null && new File(hosts).getAbsoluteFile().getParentFile() != null) {
            File beside = new File(new File(hosts).getAbsoluteFile().getParentFile(), "server/data");
            if (beside.isDirectory()) {
                return beside;
            }
        }
        return new File("stubs/server/data");
    }

    /** A seed data file, e.g. dataFile("common/markets.json"). */
    public static File dataFile(String relativePath) {
        return new File(dataDir(), relativePath);
    }

    /** A seed data file's bytes. */
    public static byte[] dataBytes(String relativePath) {
        try {
            return Files.readAllBytes(dataFile(relativePath).toPath());
        } catch (IOException e) {
            throw new IllegalStateException("server stand-in data missing: " + dataFile(relativePath), e);
        }
    }

    /** A seed data file parsed as JSON (UTF-8). */
    public static JsonElement dataJson(String relativePath) {
        return new JsonParser().parse(new String(dataBytes(relativePath), StandardCharsets.UTF_8));
    }

    // ---------------------------------------------------------------- serving

    private static Route find(int port, String path) {
        Route route = routes.get(port + " " + path);
        if (route != null) {
            return route;
        }
        String best = null;
        for (String key : routes.keySet()) {
            if (key.endsWith("*") && (port + " " + path).startsWith(key.substring(0, key.length() - 1))
                    && (best == null || key.length() > best.length())) {
                best = key;
            }
        }
        return best == null ? null : routes.get(best);
    }

    private static void serve(int port, HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            byte[] body = readAll(exchange.getRequestBody());
            Request request = new Request(port, exchange.getRequestMethod(), exchange.getRequestURI().getPath(),
                    exchange.getRequestURI().getRawQuery(), exchange.getRequestHeaders(), body);
            synchronized (LOCK) {
                requests.add(request);
                Route route = find(port, request.path);
                if (route == null) {
                    reply = Reply.status(404, "server stand-in: no route for " + request.method + " " + request.path);
                } else {
                    reply = answer(route, request);
                }
            }
        } catch (Throwable e) {
            StringWriter trace = new StringWriter();
            e.printStackTrace(new PrintWriter(trace));
            reply = Reply.status(e instanceof com.google.gson.JsonParseException ? 400 : 500, trace.toString());
        }
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        for (Map.Entry<String, String> header : reply.headers.entrySet()) {
            exchange.getResponseHeaders().set(header.getKey(), header.getValue());
        }
        exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        if (reply.body.length > 0) {
            OutputStream out = exchange.getResponseBody();
            // In small pieces, so that a client reading a download sees it arrive bit by bit.
            for (int at = 0; at < reply.body.length; at += 8192) {
                out.write(reply.body, at, Math.min(8192, reply.body.length - at));
                out.flush();
            }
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
            envelope.add("returndata", result instanceof JsonElement ? (JsonElement) result : GSON.toJsonTree(result));
        } catch (Refusal refusal) {
            envelope.addProperty("code", refusal.code);
            envelope.addProperty("errMsg", refusal.getMessage());
        }
        return new Reply(200, JSON_TYPE, envelope.toString().getBytes(StandardCharsets.UTF_8));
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
