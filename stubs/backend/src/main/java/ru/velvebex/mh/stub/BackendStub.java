/*
 * Backend stand-in for this app's servers (the legacy REST host, the shared REST host, the
 * upload and static-file hosts, the rent portal, the social-login host and the map tiles),
 * written from the app's callers: the Retrofit interface MhomeApiClient with its Gson models and
 * the ktorfit _*ApiImpl classes with their kotlinx.serialization models. It listens on 127.0.0.1
 * only and keeps all state in memory, starting from the plain data file seed.json.
 *
 * Addressing: every backend URL of the app keeps its host as the first path segment, so
 * https://<host>/<path> is served at http://127.0.0.1:<port>/<host>/<path>
 * (for example https://api.homeservice.example/v2/version -> http://127.0.0.1:8089/api.homeservice.example/v2/version).
 */
package ru.velvebex.mh.stub;

import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendStub {

    private final HttpServer server;
    private final ExecutorService executor;
    private final Router router;
    private final Store store;

    private BackendStub(HttpServer server, ExecutorService executor, Router router, Store store) {
        this.server = server;
        this.executor = executor;
        this.router = router;
        this.store = store;
    }

    /** Starts the stand-in on 127.0.0.1; port 0 takes any free port. */
    public static BackendStub start(int port) throws IOException {
        Store store = new Store(Seed.load());
        Router router = new Router();
        Routes.registerAll(router, store);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ExecutorService executor = Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "backend-stub");
            t.setDaemon(true);
            return t;
        });
        BackendStub stub = new BackendStub(server, executor, router, store);
        server.createContext("/", stub::handle);
        server.setExecutor(executor);
        server.start();
        return stub;
    }

    /** The port the server is bound to. */
    public int port() {
        return server.getAddress().getPort();
    }

    /** http://127.0.0.1:port, the value that replaces "https:/" in front of each backend URL. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public Store store() {
        return store;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    private void handle(HttpExchange ex) throws IOException {
        Resp resp;
        Req req = null;
        try {
            req = Req.parse(ex, port());
            synchronized (store) {
                resp = router.dispatch(req);
            }
        } catch (HttpError e) {
            System.err.println("backend stand-in: " + e.code + " for " + ex.getRequestMethod() + " " + ex.getRequestURI() + ": " + e.getMessage());
            resp = Resp.error(e.code, e.errorCode, e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            resp = Resp.error(500, 500, "Внутренняя ошибка: " + e);
        }
        if (Boolean.getBoolean("mh.stub.log")) {
            System.out.println("[backend-stub] " + ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + resp.status);
        }
        byte[] body = resp.body(req);
        ex.getResponseHeaders().set("Content-Type", resp.contentType);
        resp.headers.forEach((k, v) -> ex.getResponseHeaders().set(k, v));
        boolean noBody = "HEAD".equals(ex.getRequestMethod()) || resp.status == 204 || resp.status == 304;
        ex.sendResponseHeaders(resp.status, noBody ? -1 : (body.length == 0 ? -1 : body.length));
        if (!noBody && body.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        }
        ex.close();
    }

    /** Starts on the port given as the first argument (default 8089) and blocks. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        BackendStub stub = start(port);
        System.out.println("Backend stand-in listening on " + stub.baseUrl()
                + " (seed user " + stub.store.seedUserLogin() + ", code/password " + stub.store.seedUserCode() + ")");
        Thread.currentThread().join();
    }

    /** Reads seed.json: -Dmh.stub.seed=path, else /seed.json on the class path, else stubs/backend/seed.json. */
    static final class Seed {
        static JsonElement load() throws IOException {
            String prop = System.getProperty("mh.stub.seed");
            if (prop != null && !prop.isEmpty()) {
                return Json.parse(Files.readString(Path.of(prop), StandardCharsets.UTF_8));
            }
            try (InputStream in = BackendStub.class.getResourceAsStream("/seed.json")) {
                if (in != null) {
                    return Json.parse(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                }
            }
            List<Path> candidates = new ArrayList<>();
            candidates.add(Path.of("stubs/backend/seed.json"));
            candidates.add(Path.of("../stubs/backend/seed.json"));
            candidates.add(Path.of("seed.json"));
            for (Path p : candidates) {
                if (Files.isRegularFile(p)) {
                    return Json.parse(Files.readString(p, StandardCharsets.UTF_8));
                }
            }
            throw new IOException("seed.json not found (set -Dmh.stub.seed=<path>)");
        }
    }
}
