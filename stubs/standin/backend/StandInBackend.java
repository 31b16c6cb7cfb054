// Stand-in for the app's servers (not to be had): one local JDK HTTP server on 127.0.0.1 that answers every backend call of the app.
package standin.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The stand-in backend. {@link #start()} binds 127.0.0.1 on a free port, registers every area's
 * routes and sets the system property {@code scanassistant.server} to
 * {@code http://127.0.0.1:<port>/}, which {@code app.feed.HostConfig.rebase} puts in place of the
 * hosts the app builds.
 * <p>
 * A route is found by the end of the request path, case-insensitively: the route "Home/AbTest"
 * answers "/Home/AbTest", "/v2/Home/AbTest" and "/api/home/abtest" (the longest matching route
 * wins). An envelope route returns the reply's model; the server wraps it as
 * {@code {status, msg, model, ext}} with ext built from the calling device's state, and an
 * {@link ApiException} becomes {@code {status != 0, msg}}. A raw route answers with its own bytes.
 * An unknown path gets HTTP 404.
 * <p>
 * The calling device is found by the request's {@code _token} (or "token" header), else by its
 * device id ({@code _imei2}, {@code deviceId}, {@code _imei}), else it is the one default device.
 */
public class StandInBackend {
    public static final String SERVER_PROPERTY = "scanassistant.server";

    /**
     * A route of the app's envelope: returns the model (null for none).
     */
    public interface Route {
        JsonElement handle(ApiRequest request, Device device) throws ApiException;
    }

    /**
     * A route that answers with its own status, type and bytes.
     */
    public interface RawRoute {
        RawResponse handle(ApiRequest request, Device device) throws Exception;
    }

    private static StandInBackend instance;

    private final HttpServer server;
    private final ExecutorService executor;
    private final String baseUrl;
    private final Map<String, Route> routes = new LinkedHashMap<>();
    private final Map<String, RawRoute> rawRoutes = new LinkedHashMap<>();
    private final Map<String, Device> devicesById = new HashMap<>();
    private final Map<String, Device> devicesByToken = new HashMap<>();
    private final List<String> requestLog = Collections.synchronizedList(new ArrayList<>());
    private long deviceSeq;

    /**
     * Server-wide settings and data of the areas (config values, catalogues, ...), keyed by the
     * area's own names. {@link ConfigRoutes} keeps the remote configs here.
     */
    public final Map<String, Object> settings = Collections.synchronizedMap(new HashMap<>());

    private StandInBackend() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-backend");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::serve);
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /**
     * Starts the server once (later calls return the running one) and points the app at it.
     */
    public static synchronized StandInBackend start() {
        if (instance == null) {
            try {
                StandInBackend backend = new StandInBackend();
                // One register call per area file.
                ConfigRoutes.register(backend);
                RewardRoutes.register(backend);
                StartRoutes.register(backend);
                AdRoutes.register(backend);
                IdentifyRoutes.register(backend);
                IdentifyToolRoutes.register(backend);
                ContentRoutes.register(backend);
                WebRoutes.register(backend);
                backend.server.start();
                instance = backend;
            } catch (IOException e) {
                throw new IllegalStateException("stand-in backend could not start", e);
            }
        }
        System.setProperty(SERVER_PROPERTY, instance.baseUrl);
        return instance;
    }

    /**
     * Stops the server, forgets its state and clears the host setting.
     */
    public static synchronized void stop() {
        if (instance != null) {
            instance.server.stop(0);
            instance.executor.shutdownNow();
            instance = null;
        }
        System.clearProperty(SERVER_PROPERTY);
    }

    /**
     * The running server, or null.
     */
    public static synchronized StandInBackend get() {
        return instance;
    }

    public String baseUrl() {
        return baseUrl;
    }

    // ---- registry ----

    public void route(String path, Route route) {
        synchronized (routes) {
            routes.put(normalize(path), route);
        }
    }

    public void rawRoute(String path, RawRoute route) {
        synchronized (rawRoutes) {
            rawRoutes.put(normalize(path), route);
        }
    }

    private static String normalize(String path) {
        String p = path == null ? "" : path.trim();
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        while (p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        return p.toLowerCase(Locale.ROOT);
    }

    private static <T> T match(Map<String, T> map, String path) {
        String best = null;
        T found = null;
        synchronized (map) {
            for (Map.Entry<String, T> e : map.entrySet()) {
                String key = e.getKey();
                if ((path.equals(key) || path.endsWith("/" + key)) && (best == null || key.length() > best.length())) {
                    best = key;
                    found = e.getValue();
                }
            }
        }
        return found;
    }

    // ---- devices ----

    /**
     * The device with this id, created on first sight.
     */
    public synchronized Device device(String deviceId) {
        Device device = devicesById.get(deviceId);
        if (device == null) {
            device = new Device(deviceId, ++deviceSeq);
            devicesById.put(deviceId, device);
            devicesByToken.put(device.token, device);
        }
        return device;
    }

    /**
     * Gives the device a new session token (the old one stops working) and returns it.
     */
    public synchronized String renewToken(Device device) {
        devicesByToken.remove(device.token);
        device.token = Device.newToken();
        devicesByToken.put(device.token, device);
        return device.token;
    }

    public synchronized List<Device> devices() {
        return new ArrayList<>(devicesById.values());
    }

    private synchronized Device resolveDevice(ApiRequest request) {
        String token = request.param("_token");
        if (token == null || token.isEmpty()) {
            token = request.header("token");
        }
        if (token != null && devicesByToken.containsKey(token)) {
            return devicesByToken.get(token);
        }
        for (String key : new String[]{"_imei2", "deviceId", "_imei"}) {
            String id = request.param(key);
            if (id != null && !id.isEmpty()) {
                return device(id);
            }
        }
        return device("default-device");
    }

    /**
     * "METHOD path" of every request served so far, oldest first.
     */
    public List<String> requestLog() {
        synchronized (requestLog) {
            return new ArrayList<>(requestLog);
        }
    }

    // ---- serving ----

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = normalize(exchange.getRequestURI().getRawPath());
            byte[] body = readAll(exchange.getRequestBody());
            ApiRequest request = new ApiRequest(exchange.getRequestMethod(), path, exchange.getRequestURI().getRawQuery(),
                    exchange.getRequestHeaders(), body, baseUrl);
            requestLog.add(exchange.getRequestMethod() + " " + path);
            Device device = resolveDevice(request);

            RawRoute raw = match(rawRoutes, path);
            Route route = match(routes, path);
            if (raw != null && (route == null || rawKeyLonger(path))) {
                RawResponse response = raw.handle(request, device);
                send(exchange, response.httpStatus, response.contentType, response.body);
                return;
            }
            if (route == null) {
                send(exchange, 404, "application/json; charset=utf-8",
                        ("{\"status\":404,\"msg\":\"no route for " + path + "\"}").getBytes(StandardCharsets.UTF_8));
                return;
            }
            JsonObject envelope = new JsonObject();
            try {
                JsonElement model = route.handle(request, device);
                envelope.addProperty("status", 0);
                envelope.addProperty("msg", "");
                envelope.add("model", model == null ? JsonNull.INSTANCE : model);
            } catch (ApiException e) {
                envelope.addProperty("status", e.status);
                envelope.addProperty("msg", e.getMessage() == null ? "" : e.getMessage());
                envelope.add("model", JsonNull.INSTANCE);
            }
            envelope.add("ext", device.ext());
            send(exchange, 200, "application/json; charset=utf-8", envelope.toString().getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            send(exchange, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private boolean rawKeyLonger(String path) {
        String rawKey = null;
        String key = null;
        synchronized (rawRoutes) {
            for (String k : rawRoutes.keySet()) {
                if ((path.equals(k) || path.endsWith("/" + k)) && (rawKey == null || k.length() > rawKey.length())) {
                    rawKey = k;
                }
            }
        }
        synchronized (routes) {
            for (String k : routes.keySet()) {
                if ((path.equals(k) || path.endsWith("/" + k)) && (key == null || k.length() > key.length())) {
                    key = k;
                }
            }
        }
        return rawKey != null && (key == null || rawKey.length() >= key.length());
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    /**
     * Starts the server and keeps it running (for manual use); prints its address.
     */
    public static void main(String[] args) throws InterruptedException {
        StandInBackend backend = start();
        System.out.println("stand-in backend at " + backend.baseUrl());
        Thread.currentThread().join();
    }
}
