// Stand-in for the app's unreachable REST server (its REST root, /api/forehead/...): written for
// the tests and for the README's start command. Not the real server; state lives in memory only.
// It answers in the app's BaseResponse shape {"code","message","data"}, code 1 meaning success.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StubServer {

    /** Success code: ApiErrorOperator accepts 0 and 1, and the screens that test it compare with 1. */
    static final int OK = 1;
    static final int BAD_REQUEST = 10001;
    static final int USER_EXISTS = 20001;
    static final int WRONG_CREDENTIALS = 20002;
    static final int WRONG_SMS_CODE = 20004;
    static final int NOT_LOGGED_IN = 401;
    /** InfiniteTokenInterceptor sends the app to its login page on this code. */
    static final int TOKEN_INVALID = 405;

    static final String P = "/api/forehead";

    /** A route's answer: a JSON value (sent as JSON), or a byte[] (sent as application/octet-stream, e.g. a file). */
    interface Handler {
        Object handle(Request r);
    }

    /** A request's merged query, form (or JSON object) fields and headers; user is set for auth routes. */
    record Request(String method, String path, Map<String, String> params, HttpExchange ex,
                           Store.Account user, String token) {
        String p(String name) {
            String v = params.get(name);
            return v == null ? "" : v.trim();
        }
    }

    final Store store = new Store();
    /** Open routes, and routes that need a logged-in user (Request.user()); the modules' route classes add theirs. */
    final Map<String, Handler> routes = new HashMap<>();
    final Map<String, Handler> authRoutes = new HashMap<>();
    private HttpServer server;
    private ExecutorService executor;
    private static SSLContext tls;

    private StubServer() {
        // accounts
        routes.put(P + "/user/register/username/v3", this::register);
        routes.put(P + "/user/login/username/v2", this::loginUsername);
        routes.put(P + "/user/login/code/v2", this::sendSmsCode);
        routes.put(P + "/user/login/code/v3", this::sendSmsCode);
        routes.put(P + "/user/login/sendVoiceCodeSms", this::sendSmsCode);
        // a plain captcha id (not captcha JSON), so CaptchaUtils hands it to the GeeTest client
        routes.put(P + "/user/login/captchaOutput/id", r -> ok("stub-captcha-id"));
        routes.put(P + "/user/register/get/forehead/config", r -> ok(map("registerCaptchaRequired", false)));
        authRoutes.put(P + "/user/logout", r -> { store.logout(r.token()); return ok(null); });
        // user info after login
        authRoutes.put(P + "/user/login/heartbeat", r -> ok(store.userData(r.user(), r.token())));
        authRoutes.put(P + "/user/setting/auto/login/record", r -> ok(null));
        authRoutes.put(P + "/system/version/user/record", r -> ok(null));
        authRoutes.put(P + "/user/setting/submit/default/language", r -> {
            r.user().language = r.p("language");
            return ok(null);
        });
        // balances
        authRoutes.put(P + "/gamebet/digital/fundRecycle", r -> ok(store.balances(r.user())));
        authRoutes.put(P + "/gamebet/digital/balance", r -> ok(store.balances(r.user())));
        authRoutes.put(P + "/user/setting/submit/default/digital/code", this::setDefaultCoin);
        authRoutes.put(P + "/gamebet/game/imApp", r -> ok(null));
        // launch path
        routes.put(P + "/system/version/launch", r -> ok(null));
        routes.put(P + "/system/version/install", r -> ok(null));
        routes.put(P + "/system/device/get/android", r -> ok(map("deviceId",
                "stub-" + Integer.toHexString(r.p("token").hashCode()))));
        // the modules' endpoints
        LoginRoutes.install(this);
        AppRoutes.install(this);
        FundsRoutes.install(this);
        UserRoutes.install(this);
        RewardRoutes.install(this);
        SportRoutes.install(this);
        OBRoutes.install(this);
        SportDetailRoutes.install(this);
        ChatRoutes.install(this);
        LiveRoutes.install(this);
        IMRoutes.install(this);
        OrderRoutes.install(this);
        BetRoutes.install(this);
        CommonRoutes.install(this);
    }

    /** Starts a server on 127.0.0.1:port (0 picks a free port). */
    public static StubServer start(int port) throws IOException {
        StubServer s = new StubServer();
        s.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        s.executor = Executors.newFixedThreadPool(4);
        s.server.setExecutor(s.executor);
        s.server.createContext("/", s::serve);
        s.server.start();
        return s;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The last SMS code sent to this mobile number and not yet used, or null. */
    public String lastSmsCode(String phone) {
        return store.lastSmsCode(phone);
    }

    /** Sets a user's balance in one currency (for tests); false when there is no such user. */
    public boolean setBalance(String username, String coinCode, double amount) {
        Store.Account a = store.find(username);
        if (a == null) return false;
        store.setBalance(a, coinCode, amount);
        return true;
    }

    public static void main(String[] args) throws IOException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.err.println("[stub-server] stand-in REST server on http://127.0.0.1:" + s.port() + "/");
    }

    // ---- handlers ----

    private Object register(Request r) {
        String username = r.p("username");
        String password = r.p("password");
        if (username.isEmpty() || password.isEmpty()) return fail(BAD_REQUEST, "Please enter a user name and password");
        Store.Account a = store.register(username, password, r.p("countryId"), r.p("telArea"), r.p("mobile"));
        if (a == null) return fail(USER_EXISTS, "The user name already exists");
        return ok(store.userData(a, store.login(a)));
    }

    private Object loginUsername(Request r) {
        String username = r.p("username");
        if (username.isEmpty() || r.p("password").isEmpty()) return fail(BAD_REQUEST, "Please enter a user name and password");
        Store.Account a = store.find(username);
        if (a == null || a.password == null || !a.password.equals(r.p("password"))) {
            return fail(WRONG_CREDENTIALS, "Incorrect user name or password");
        }
        return ok(store.userData(a, store.login(a)));
    }

    private Object sendSmsCode(Request r) {
        String mobile = r.p("mobile");
        if (mobile.isEmpty()) return fail(BAD_REQUEST, "Please enter a mobile number");
        String code = store.newSmsCode(mobile);
        System.err.println("[stub-server] SMS code for " + r.p("telArea") + " " + mobile + ": " + code);
        return ok(null);
    }

    /**
     * The TLS context of the listeners the app reaches over TLS (DB provider, push socket): a key for
     * 127.0.0.1 made once per JVM with the JDK's keytool, which this JVM's clients are told to trust.
     */
    static synchronized SSLContext tls() {
        if (tls != null) return tls;
        try {
            File dir = java.nio.file.Files.createTempDirectory("stub-tls").toFile();
            File keys = new File(dir, "ob.p12");
            String keytool = System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool";
            Process k = new ProcessBuilder(keytool, "-genkeypair", "-alias", "ob", "-keyalg", "RSA", "-keysize", "2048",
                    "-dname", "CN=127.0.0.1", "-ext", "san=ip:127.0.0.1,dns:localhost", "-validity", "3650",
                    "-storetype", "PKCS12", "-keystore", keys.getPath(), "-storepass", "stubpass", "-keypass", "stubpass")
                    .redirectErrorStream(true).start();
            k.getInputStream().readAllBytes();
            if (k.waitFor() != 0) throw new IllegalStateException("keytool failed");
            KeyStore ks = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(keys)) {
                ks.load(in, "stubpass".toCharArray());
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, "stubpass".toCharArray());
            SSLContext ctx = SSLContext.getInstance("TLS");
            ctx.init(kmf.getKeyManagers(), null, null);
            // this JVM's clients trust the provider's certificate (and, as before, the JDK's CAs)
            KeyStore trust = KeyStore.getInstance("PKCS12");
            trust.load(null, null);
            trust.setCertificateEntry("stub-ob", ks.getCertificate("ob"));
            File cacerts = new File(System.getProperty("java.home"), "lib/security/cacerts");
            if (cacerts.isFile()) {
                KeyStore jdk = KeyStore.getInstance(KeyStore.getDefaultType());
                try (InputStream in = new FileInputStream(cacerts)) {
                    jdk.load(in, null);
                }
                for (String alias : java.util.Collections.list(jdk.aliases())) {
                    if (jdk.isCertificateEntry(alias)) trust.setCertificateEntry(alias, jdk.getCertificate(alias));
                }
            }
            File trustFile = new File(dir, "trust.p12");
            try (OutputStream out = new FileOutputStream(trustFile)) {
                trust.store(out, "stubpass".toCharArray());
            }
            System.setProperty("javax.net.ssl.trustStore", trustFile.getPath());
            System.setProperty("javax.net.ssl.trustStorePassword", "stubpass");
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
            tls = ctx;
            return ctx;
        } catch (Exception e) {
            throw new IllegalStateException("cannot set up TLS", e);
        }
    }

    private Object setDefaultCoin(Request r) {
        String coin = r.p("coinCode");
        if (coin.isEmpty()) return fail(BAD_REQUEST, "Missing coinCode");
        synchronized (store) {
            r.user().balances.putIfAbsent(coin, 0.0);
            r.user().defaultCoin = coin;
        }
        return ok(null);
    }

    /** A route of an outside provider: answers the request's JSON body (with its query's pairs) for the user. */
    interface ProviderHandler {
        Object handle(Store.Account user, Map<String, Object> body);
    }

    /**
     * The request loop of an outside provider's own loopback listener (B sports, DB, IM). A request goes to
     * the route of its path for the account its token names (caller); a token that names no one gets
     * stale(), a path with no route unhandled() and a line on stderr. Every request is logged in requests as
     * {account or null, path, body}.
     */
    abstract static class ProviderListener {
        final Map<String, ProviderHandler> routes = new HashMap<>();
        final Map<String, Store.Account> tokens = new HashMap<>();
        final List<Object[]> requests = new ArrayList<>();
        private final String name;
        private HttpServer http;
        private ExecutorService executor;

        ProviderListener(String name) {
            this.name = name;
        }

        /** The account the request's token names, or null. */
        abstract Store.Account caller(HttpExchange ex, Map<String, Object> body);

        abstract Object unhandled();

        abstract Object stale();

        abstract Object error(String message);

        /** Whether a path answers without a live token. */
        boolean open(String path, Map<String, Object> body) {
            return false;
        }

        /**
         * Starts listening on 127.0.0.1:port, or on a free port when that one is taken (a new server takes its
         * predecessor's port, so an app still signed in finds it at the same address); over TLS when tls.
         */
        void listen(int port, boolean tls) {
            for (int p : new int[]{port, 0}) {
                try {
                    InetSocketAddress a = new InetSocketAddress(InetAddress.getLoopbackAddress(), p);
                    http = tls ? HttpsServer.create(a, 0) : HttpServer.create(a, 0);
                    break;
                } catch (IOException e) {
                    if (p == 0) throw new IllegalStateException(e);
                }
            }
            if (tls) ((HttpsServer) http).setHttpsConfigurator(new HttpsConfigurator(tls()));
            executor = Executors.newFixedThreadPool(4, r -> {
                Thread t = new Thread(r, "stub-" + name);
                t.setDaemon(true);
                return t;
            });
            http.setExecutor(executor);
            http.createContext("/", this::serve);
            http.start();
        }

        int port() {
            return http.getAddress().getPort();
        }

        void stop() {
            http.stop(0);
            executor.shutdownNow();
        }

        /** A new provider token for the user. */
        synchronized String signIn(Store.Account user) {
            String token = UUID.randomUUID().toString().replace("-", "");
            tokens.put(token, user);
            return token;
        }

        synchronized Store.Account user(String token) {
            return token == null ? null : tokens.get(token);
        }

        @SuppressWarnings("unchecked")
        private void serve(HttpExchange ex) throws IOException {
            Object answer;
            try {
                String path = ex.getRequestURI().getPath().replaceAll("/{2,}", "/");
                String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                Object parsed = body.isBlank() ? null : Json.parse(body);
                Map<String, Object> params = parsed instanceof Map<?, ?> m ? (Map<String, Object>) m : new LinkedHashMap<>();
                decodeForm(ex.getRequestURI().getRawQuery(), params);
                ProviderHandler h = routes.get(path);
                Store.Account user = caller(ex, params);
                synchronized (requests) {
                    requests.add(new Object[]{user, path, params});
                }
                if (h == null) {
                    System.err.println("[stub-server] " + name + " unhandled " + path + " " + params.keySet());
                    answer = unhandled();
                } else if (user == null && !open(path, params)) {
                    answer = stale();
                } else {
                    answer = h.handle(user, params);
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
                answer = error("Stub server error: " + e);
            }
            send(ex, 200, answer);
            ex.close();
        }
    }

    // ---- plumbing ----

    static Map<String, Object> ok(Object data) {
        return map("code", OK, "message", "success", "data", data);
    }

    static Map<String, Object> fail(int code, String message) {
        return map("code", code, "message", message, "data", null);
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("/{2,}", "/");
            // the REST root's /api/ paths, and the other nodes' paths (e.g. /ssapi/) that a route serves
            if (!path.startsWith("/api/") && !routes.containsKey(path) && !authRoutes.containsKey(path)) {
                send(ex, 404, fail(404, "Not Found: " + path));
                return;
            }
            Map<String, String> params = new HashMap<>();
            decodeForm(ex.getRequestURI().getRawQuery(), params);
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.contains("json") && !body.isBlank()) {
                if (Json.parse(body) instanceof Map<?, ?> m) m.forEach((k, v) -> params.put((String) k, String.valueOf(v)));
            } else {
                decodeForm(body, params);
            }
            Request r = new Request(ex.getRequestMethod(), path, params, ex, null, null);
            Handler h = routes.get(path);
            Object answer;
            if (h != null) {
                answer = h.handle(r);
            } else if ((h = authRoutes.get(path)) != null) {
                answer = authorized(r, h);
            } else {
                System.err.println("[stub-server] unhandled " + r.method() + " " + path + " " + params.keySet());
                answer = ok(null);
            }
            send(ex, 200, answer);
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, fail(500, "Stub server error: " + e));
        } finally {
            ex.close();
        }
    }

    /** The token header must name a live session; a uid header, when sent, must be that session's user. */
    private Object authorized(Request r, Handler h) {
        String token = r.ex().getRequestHeaders().getFirst("token");
        if (token == null || token.isBlank()) return fail(NOT_LOGGED_IN, "Please log in first");
        Store.Session s = store.session(token);
        String uid = r.ex().getRequestHeaders().getFirst("uid");
        if (s == null || (uid != null && !uid.equals(String.valueOf(s.account().id)))) {
            return fail(TOKEN_INVALID, "Your login has expired, please log in again");
        }
        return h.handle(new Request(r.method(), r.path(), r.params(), r.ex(), s.account(), token));
    }

    /** Adds the pairs of a form or query string to the map. */
    static void decodeForm(String raw, Map<String, ? super String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** Answers the exchange: raw bytes as a download, anything else as JSON. */
    static void send(HttpExchange ex, int status, Object answer) throws IOException {
        boolean raw = answer instanceof byte[];
        byte[] bytes = raw ? (byte[]) answer : Json.write(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", raw ? "application/octet-stream" : "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
