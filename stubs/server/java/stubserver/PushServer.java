// Stand-in for the app's push socket (UrlManage.getPushUrl, R.string.push_url): a WebSocket over TLS
// on 127.0.0.1:9102. The app's PushClient sends {"cmd":"subscribe","channel":[...],"userId":"<id>"}
// and receives JSON pushes {"chId":N,"data":...}. The same host answers the route classes' plain HTTPS
// paths (HTTP) and their other socket paths (SOCKETS). Plain JDK; TLS with the stand-in's key for
// 127.0.0.1 (StubServer.tls()).
package stubserver;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BiConsumer;
import java.util.function.Function;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLServerSocket;

public final class PushServer {

    /** The port of the app's push host (UrlManage.pushProUrl). */
    static final int PORT = 9102;
    private static final String WS_GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11";

    private static PushServer instance;

    /** The stand-in server whose users the pushes are for (one runs at a time). */
    private volatile StubServer current;
    /** Open sockets and the user id each subscribed with ("" = logged out). */
    private final List<Session> sessions = new CopyOnWriteArrayList<>();
    /** Pushes for users with no subscribed socket yet, delivered when they subscribe. */
    private final Map<String, List<String>> pending = new HashMap<>();
    /**
     * The host's plain HTTPS paths (the app's LS API, UrlManage.getLSApiUrl): path -> answer to the
     * request's query and form fields (sent as JSON). Route classes put theirs at install.
     */
    static final Map<String, Function<Map<String, String>, Object>> HTTP = new ConcurrentHashMap<>();
    /** Other socket paths than the push's (e.g. a chat room): path -> handler of each text message. */
    static final Map<String, BiConsumer<Session, String>> SOCKETS = new ConcurrentHashMap<>();

    static final class Session {
        final OutputStream out;
        final String address;
        /** The socket's request path and query, e.g. "/?x=1". */
        final String target;
        volatile String userId;

        Session(OutputStream out, String address, String target) {
            this.out = out;
            this.address = address;
            this.target = target;
        }

        String path() {
            int q = target.indexOf('?');
            return q < 0 ? target : target.substring(0, q);
        }
    }

    /** Starts the push socket once per process and serves the users of this server from now on. */
    static synchronized void serve(StubServer s) {
        try {
            if (instance == null) {
                instance = new PushServer();
                instance.listen();
            }
        } catch (Exception e) {
            throw new IllegalStateException("push socket not started", e);
        }
        instance.current = s;
        synchronized (instance.pending) {
            instance.pending.clear();
        }
    }

    /** Pushes a message on channel chId to the user's sockets (kept until the user subscribes). */
    static void push(StubServer s, Store.Account user, int chId, Object data) {
        PushServer p = instance;
        if (p == null || p.current != s) return;
        String text = Json.write(StubServer.map("chId", chId, "data", data));
        String id = String.valueOf(user.id);
        synchronized (p.pending) {
            boolean sent = false;
            for (Session se : p.sessions) {
                if (id.equals(se.userId)) sent |= send(se, text);
            }
            if (!sent) p.pending.computeIfAbsent(id, k -> new ArrayList<>()).add(text);
        }
    }

    /** Pushes a message on channel chId to every subscribed socket from this client address. */
    static void pushToAddress(StubServer s, String address, int chId, Object data) {
        PushServer p = instance;
        if (p == null || p.current != s) return;
        String text = Json.write(StubServer.map("chId", chId, "data", data));
        for (Session se : p.sessions) {
            if (se.userId != null && se.address.equals(address)) send(se, text);
        }
    }

    /** Whether the user's app has a push socket subscribed now. */
    public static boolean subscribed(StubServer s, String username) {
        PushServer p = instance;
        Store.Account a = s.store.find(username);
        if (p == null || p.current != s || a == null) return false;
        return p.sessions.stream().anyMatch(se -> String.valueOf(a.id).equals(se.userId));
    }

    private void listen() throws Exception {
        SSLContext tls = StubServer.tls();
        SSLServerSocket server = (SSLServerSocket) tls.getServerSocketFactory()
                .createServerSocket(PORT, 50, InetAddress.getLoopbackAddress());
        Thread t = new Thread(() -> {
            while (true) {
                try {
                    Socket socket = server.accept();
                    Thread c = new Thread(() -> connection(socket), "push-socket");
                    c.setDaemon(true);
                    c.start();
                } catch (IOException e) {
                    return;
                }
            }
        }, "push-server");
        t.setDaemon(true);
        t.start();
    }

    /** One client: the HTTP upgrade, then its frames until it closes. */
    private void connection(Socket socket) {
        Session se = null;
        try (socket) {
            InputStream in = new BufferedInputStream(socket.getInputStream());
            OutputStream out = socket.getOutputStream();
            String[] request = readLine(in).split(" ");
            String target = request.length > 1 ? request[1] : "/";
            String key = null;
            int length = 0;
            for (String line; !(line = readLine(in)).isEmpty(); ) {
                int colon = line.indexOf(':');
                String name = colon > 0 ? line.substring(0, colon).trim() : "";
                if (name.equalsIgnoreCase("Sec-WebSocket-Key")) key = line.substring(colon + 1).trim();
                if (name.equalsIgnoreCase("Content-Length")) length = Integer.parseInt(line.substring(colon + 1).trim());
            }
            if (key == null) {
                http(out, target, new String(in.readNBytes(length), StandardCharsets.UTF_8));
                return;
            }
            String accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1")
                    .digest((key + WS_GUID).getBytes(StandardCharsets.US_ASCII)));
            out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                    + "Sec-WebSocket-Accept: " + accept + "\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
            out.flush();
            se = new Session(out, socket.getInetAddress().getHostAddress(), target);
            sessions.add(se);
            while (true) {
                int b0 = in.read(), b1 = in.read();
                if (b0 < 0 || b1 < 0) return;
                long len = b1 & 0x7f;
                if (len == 126) len = (in.read() << 8) | in.read();
                else if (len == 127) {
                    len = 0;
                    for (int i = 0; i < 8; i++) len = (len << 8) | in.read();
                }
                byte[] mask = (b1 & 0x80) != 0 ? in.readNBytes(4) : null;
                byte[] payload = in.readNBytes((int) len);
                if (mask != null) for (int i = 0; i < payload.length; i++) payload[i] ^= mask[i % 4];
                int opcode = b0 & 0x0f;
                if (opcode == 8) {
                    frame(se, 8, new byte[0]);
                    return;
                } else if (opcode == 9) {
                    frame(se, 10, payload);
                } else if (opcode == 1) {
                    BiConsumer<Session, String> other = SOCKETS.get(se.path());
                    if (other != null) other.accept(se, new String(payload, StandardCharsets.UTF_8));
                    else message(se, new String(payload, StandardCharsets.UTF_8));
                }
            }
        } catch (Exception ignored) {
            // the client went away
        } finally {
            if (se != null) sessions.remove(se);
        }
    }

    /** A plain HTTPS request: the HTTP route's JSON answer to its query and form fields, else 404. */
    private static void http(OutputStream out, String target, String body) throws IOException {
        int q = target.indexOf('?');
        Function<Map<String, String>, Object> h = HTTP.get(q < 0 ? target : target.substring(0, q));
        Map<String, String> params = new HashMap<>();
        if (q >= 0) StubServer.decodeForm(target.substring(q + 1), params);
        StubServer.decodeForm(body, params);
        byte[] answer = h == null ? new byte[0] : Json.write(h.apply(params)).getBytes(StandardCharsets.UTF_8);
        out.write(((h == null ? "HTTP/1.1 404 Not Found" : "HTTP/1.1 200 OK\r\nContent-Type: application/json; charset=utf-8")
                + "\r\nContent-Length: " + answer.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
        out.write(answer);
        out.flush();
    }

    /** A subscribe names the user this socket carries pushes for; their waiting pushes go out. */
    private void message(Session se, String text) {
        if (!(Json.parse(text) instanceof Map<?, ?> m) || !"subscribe".equals(m.get("cmd"))) return;
        se.userId = String.valueOf(m.get("userId"));
        synchronized (pending) {
            List<String> waiting = pending.remove(se.userId);
            if (waiting != null) waiting.forEach(w -> send(se, w));
        }
    }

    static boolean send(Session se, String text) {
        return frame(se, 1, text.getBytes(StandardCharsets.UTF_8));
    }

    private static boolean frame(Session se, int opcode, byte[] payload) {
        ByteArrayOutputStream f = new ByteArrayOutputStream();
        f.write(0x80 | opcode);
        if (payload.length < 126) {
            f.write(payload.length);
        } else {
            f.write(126);
            f.write(payload.length >> 8);
            f.write(payload.length & 0xff);
        }
        f.writeBytes(payload);
        try {
            synchronized (se.out) {
                se.out.write(f.toByteArray());
                se.out.flush();
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private static String readLine(InputStream in) throws IOException {
        StringBuilder sb = new StringBuilder();
        for (int c; (c = in.read()) >= 0 && c != '\n'; ) {
            if (c != '\r') sb.append((char) c);
        }
        return sb.toString();
    }
}
