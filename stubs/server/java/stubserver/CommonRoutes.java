// Stand-in for the app's unreachable REST server: the shared (zzcommon) screens' and services' endpoints.
// Part of StubServer (see there); state lives in memory for one run.
package stubserver;

import static stubserver.StubServer.P;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.map;
import static stubserver.StubServer.ok;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CommonRoutes {

    /** InfiniteTokenInterceptor opens the IP-restriction page on this code. */
    static final int IP_RESTRICTED = 403;
    /** ... and sends the user to log in again, telling them of the other device, on this one. */
    static final int LOGGED_IN_ELSEWHERE = 505;

    /** The dialling codes the site serves (AreaCodeBean: code without "+", names per language). */
    static final List<Map<String, Object>> AREA_CODES = List.of(
            area("86", "China", "中国"), area("852", "Hong Kong", "香港"), area("855", "Cambodia", "柬埔寨"),
            area("66", "Thailand", "泰国"), area("84", "Vietnam", "越南"), area("55", "Brazil", "巴西"));

    private static Map<String, Object> area(String code, String en, String zh) {
        return map("code", code, "enName", en, "zhName", zh, "thaiName", en, "vietnamName", en,
                "japaneseName", en, "portugueseName", en, "spanishName", en, "arabicName", en);
    }

    /** VIP levels (as strings) offered a call-back: every level. */
    static final List<String> CALL_BACK_VIP_LEVELS = List.of("0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10");

    /** Per server: the state of the shared services. */
    private static final Map<StubServer, CommonRoutes> STATE = new HashMap<>();

    private final StubServer s;
    /** Client addresses the site is closed to (answered 403). */
    private final Set<String> blockedAddresses = new HashSet<>();
    /** Account id -> the token of its latest login from another device; its older tokens get 505. */
    private final Map<Integer, String> singleDeviceToken = new HashMap<>();
    /** Accounts whose sessions the operator ended; their next logged-in call closes its session (405). */
    private final Set<Integer> endedAccounts = new HashSet<>();
    /** Accounts on the single wallet: their crypto is moved to their fiat coin when the app checks. */
    private final Set<Integer> singleWallet = new HashSet<>();
    /** Maintenance windows published by the operator. */
    private final List<Maintenance> maintenances = new ArrayList<>();
    /** Customer-service lines: type ("15" main, "16" second) -> {serviceType, url}. */
    private final Map<String, Object[]> customerLines = new java.util.LinkedHashMap<>();
    /** Call-back requests: account id -> requests {telArea, mobile, userRemark}, oldest first. */
    private final Map<Integer, List<Map<String, String>>> callBacks = new HashMap<>();
    /**
     * API lines (host names the app reaches this server by, e.g. "127.0.0.1") whose health probe
     * fails. The site's standby line, "localhost" (the second of the app's local_api lines), is off
     * until the operator brings it up.
     */
    private final Set<String> downLines = new HashSet<>(Set.of("localhost"));
    /** Published app releases (UpgradeResult shape), newest last. */
    private final List<Map<String, Object>> releases = new ArrayList<>();
    /** B sports' bulletin, newest last: {id, ti, co, pt}. */
    private final List<Map<String, Object>> bulletins = new ArrayList<>();
    /** Live streams started so far (SubscribeLive.id). */
    private int lives;

    record Maintenance(String id, String itemList, int maintenFlag, String name, String reason, long start, long end) {
    }

    private CommonRoutes(StubServer s) {
        this.s = s;
    }

    private static synchronized CommonRoutes of(StubServer s) {
        return STATE.computeIfAbsent(s, CommonRoutes::new);
    }

    static void install(StubServer s) {
        CommonRoutes c = of(s);
        // the user data that the routes installed before it give (profile, phone check) comes back
        StubServer.Handler heartbeat = s.authRoutes.get(P + "/user/login/heartbeat");
        s.routes.put(P + "/user/login/heartbeat", r -> c.session(r, () -> ((java.util.Map<?, ?>) heartbeat.handle(
                new StubServer.Request(r.method(), r.path(), r.params(), r.ex(), c.account(r), c.token(r)))).get("data")));
        s.routes.put(P + "/gamebet/product/productConfig", c::productConfig);
        s.routes.put(P + "/system/area/code/load", r -> ok(AREA_CODES));
        // customer service: its lines (DomainModel types 15 main / 16 second), and call-backs
        s.routes.put(P + "/system/domain/list/v2", r -> ok(c.customerLines()));
        s.routes.put(P + "/user/phone/call/back/getVipLevelSetting", r -> ok(CALL_BACK_VIP_LEVELS));
        s.authRoutes.put(P + "/user/phone/call/back/getPhoneNumber", r -> ok(r.user().mobile == null ? null
                : map("telArea", r.user().telArea, "mobile", r.user().mobile)));
        s.authRoutes.put(P + "/user/phone/call/back/add", c::addCallBack);
        // the API lines' health probe (DomainPatchFinderV2): a line taken down answers HTTP 500
        s.routes.put(P + "/user/domainCheck/checkPreload", r -> {
            String host = String.valueOf(r.ex().getRequestHeaders().getFirst("Host")).replaceFirst(":\\d+$", "");
            synchronized (CommonRoutes.class) {
                if (c.downLines.contains(host)) throw new IllegalStateException("API line " + host + " is down");
            }
            return ok(null);
        });
        // single wallet: a user's crypto is moved to their fiat coin, and the push socket tells them
        PushServer.serve(s);
        s.authRoutes.put(P + "/fund/tools/check/coin/to/currency", c::coinToCurrency);
        // app upgrade: the latest release of the asked app type (1 = Android), or none
        s.routes.put(P + "/system/version", c::latestRelease);
        // B sports' bulletin (match announcements), on the YJ provider SportRoutes runs for this server
        SportRoutes.Provider yj = SportRoutes.current;
        if (yj != null && yj.s == s) yj.routes.put("/v1/bulletin/listPage", (u, body) -> SportRoutes.yjOk(c.bulletinPage(body)));
    }

    /** Moves the user's crypto balance to their fiat coin at the site's rate and pushes the change (442). */
    private Object coinToCurrency(StubServer.Request r) {
        Store.Account u = r.user();
        String coin = FundsRoutes.CRYPTO_COIN;
        double coins, fiat;
        synchronized (s.store) {
            coins = u.balances.getOrDefault(coin, 0.0);
            if (!singleWallet.contains(u.id) || coins <= 0 || coin.equals(u.defaultCoin)) return ok(null);
            fiat = Math.round(coins * FundsRoutes.CRYPTO_RATE * 100) / 100.0;
            s.store.change(u, coin, -coins);
            s.store.change(u, u.defaultCoin, fiat);
        }
        PushServer.push(s, u, 442, map("coin", coin, "coinAmount", coins, "coinScale", 2,
                "currency", u.defaultCoin, "currencyAmount", fiat,
                "exchangeRate", String.valueOf(FundsRoutes.CRYPTO_RATE), "currencyScale", 2));
        return ok(null);
    }

    // ---- operator actions (for tests and the README's start command) ----

    /** Puts the user on the single wallet (crypto is held as their fiat coin). */
    public static synchronized void setSingleWallet(StubServer s, String username) {
        Store.Account a = s.store.find(username);
        synchronized (s.store) {
            of(s).singleWallet.add(a.id);
        }
    }

    /** Closes the site to requests from this client address (e.g. "127.0.0.1"). */
    public static synchronized void blockAddress(StubServer s, String address) {
        of(s).blockedAddresses.add(address);
        // apps connected from there are told at once that their region is not served (441)
        PushServer.pushToAddress(s, address, 441, map());
    }

    /** Goals scored so far in each B-sports match: matchId -> {home, guest}. */
    private final Map<Integer, int[]> scores = new HashMap<>();

    /**
     * A goal in one of the B-sports provider's matches: the score goes up and the match-event channel
     * (424, broadcast) tells every app connected from 127.0.0.1. False when there is no such match.
     */
    public static boolean goal(StubServer s, int matchId, boolean homeScored, String minute) {
        SportRoutes.Provider yj = SportRoutes.current;
        SportRoutes.Match m = yj == null || yj.s != s ? null : yj.matches.get(matchId);
        if (m == null || m.kind() != 1) return false;
        int[] score;
        synchronized (CommonRoutes.class) {
            score = of(s).scores.computeIfAbsent(matchId, k -> new int[2]);
            score[homeScored ? 0 : 1]++;
        }
        Map<String, Object> data = map("match_id", String.valueOf(matchId), "home", m.home(), "guest", m.away(),
                "time", minute, "home_score", String.valueOf(score[0]), "guest_score", String.valueOf(score[1]),
                "type", homeScored ? "30" : "31", "match_source", "st");
        for (String lang : new String[]{"zh_CN", "en", "vietnam", "thai", "japanese", "spanish", "portuguese", "arabic"}) {
            data.put("home_" + lang, m.home());
            data.put("guest_" + lang, m.away());
        }
        PushServer.pushToAddress(s, "127.0.0.1", 424, data);
        return true;
    }

    /**
     * An anchor (host id, name) starts streaming a B-sports match: the live-stream channel (446)
     * tells each user who follows the match. Returns how many were told, -1 when there is no such match.
     */
    public static int anchorLive(StubServer s, int matchId, int hostId, String hostName) {
        SportRoutes.Provider yj = SportRoutes.current;
        SportRoutes.Match m = yj == null || yj.s != s ? null : yj.matches.get(matchId);
        if (m == null) return -1;
        List<Store.Account> told = new ArrayList<>();
        int id;
        synchronized (CommonRoutes.class) {
            CommonRoutes c = of(s);
            id = ++c.lives;
            for (Store.Account a : s.store.accounts()) {
                if (SportRoutes.followed(s, a.username).contains(String.valueOf(matchId))) told.add(a);
            }
        }
        Map<String, Object> data = map("id", id, "hid", String.valueOf(hostId), "eid", String.valueOf(matchId),
                "sportType", 1, "title", m.league(), "hName", hostName,
                "content", "is streaming " + m.home() + " vs " + m.away() + " live");
        for (Store.Account a : told) PushServer.push(s, a, 446, data);
        return told.size();
    }

    /**
     * The user logs in on another device: a new session starts there, and under the one-device
     * rule the user's earlier sessions are answered 505. False when there is no such user.
     */
    public static boolean loginElsewhere(StubServer s, String username) {
        Store.Account a = s.store.find(username);
        if (a == null) return false;
        String token = s.store.login(a);
        synchronized (CommonRoutes.class) {
            of(s).singleDeviceToken.put(a.id, token);
        }
        return true;
    }

    /** Ends the user's sessions (e.g. after a password reset by support): their calls get 405. */
    public static boolean endSessions(StubServer s, String username) {
        Store.Account a = s.store.find(username);
        if (a == null) return false;
        synchronized (CommonRoutes.class) {
            of(s).endedAccounts.add(a.id);
        }
        return true;
    }

    /**
     * Publishes a maintenance window from now for the given minutes: itemList names the platform
     * ids (e.g. "44" for B sports), allPlatforms closes the whole site (maintenFlag 1).
     */
    public static synchronized void scheduleMaintenance(StubServer s, String itemList, boolean allPlatforms,
                                                        String reason, int minutes) {
        CommonRoutes c = of(s);
        long now = System.currentTimeMillis();
        c.maintenances.add(new Maintenance(String.valueOf(c.maintenances.size() + 1), itemList, allPlatforms ? 1 : 0,
                "Maintenance", reason, now - 1000, now + minutes * 60_000L));
    }

    /**
     * Sets a customer-service line: main (type 15) or second (type 16), served by serviceType
     * (2 LiveChat, 6 web chat...) at url.
     */
    public static synchronized void setCustomerLine(StubServer s, boolean main, int serviceType, String url) {
        of(s).customerLines.put(main ? "15" : "16", new Object[]{serviceType, url});
    }

    /** The call-back requests the user left, oldest first (each telArea, mobile, userRemark). */
    public static synchronized List<Map<String, String>> callBacks(StubServer s, String username) {
        Store.Account a = s.store.find(username);
        return a == null ? List.of() : List.copyOf(of(s).callBacks.getOrDefault(a.id, List.of()));
    }

    /**
     * Publishes an Android release: its version name, release notes and whether it is forced
     * (updateType 1). Its package is offered under /api/forehead/system/version/download/.
     */
    public static synchronized void publishRelease(StubServer s, String version, String notes, boolean forced) {
        CommonRoutes c = of(s);
        int id = c.releases.size() + 1;
        byte[] apk = apk("com.venviweiqdazas.sport", id, version);
        s.routes.put(P + "/system/version/download/app-" + version + ".apk", r -> apk);
        c.releases.add(map("id", id, "versionId", id, "name", "Release " + version, "version", version,
                "url", "http://127.0.0.1:" + s.port() + P + "/system/version/download/app-" + version + ".apk",
                "content", notes, "updateType", forced ? 1 : 0, "appType", 1, "clientType", 1, "status", 1,
                "validDate", System.currentTimeMillis(), "creator", "ops", "lastOperator", "ops"));
    }

    /** Takes an API line (its host name, e.g. "127.0.0.1" or "localhost") down or brings it back up. */
    public static synchronized void setLineDown(StubServer s, String host, boolean down) {
        if (down) of(s).downLines.add(host);
        else of(s).downLines.remove(host);
    }

    /** Publishes a match announcement on B sports' bulletin, dated now. */
    public static synchronized void publishBulletin(StubServer s, String title, String content) {
        CommonRoutes c = of(s);
        c.bulletins.add(map("id", String.valueOf(c.bulletins.size() + 1), "ti", title, "co", content,
                "pt", System.currentTimeMillis()));
    }

    /** The coin the user chose as their wallet's current one (null when there is no such user). */
    public static String defaultCoin(StubServer s, String username) {
        Store.Account a = s.store.find(username);
        if (a == null) return null;
        synchronized (s.store) {
            return a.defaultCoin;
        }
    }

    /**
     * An installable package as the release's download: a zip holding the binary (compiled)
     * AndroidManifest.xml of the given package, version code and name.
     */
    static byte[] apk(String packageName, int versionCode, String versionName) {
        String ns = "http://schemas.android.com/apk/res/android";
        // strings with an attribute resource id first (versionCode, versionName), as aapt2 lays them out
        String[] strings = {"versionCode", "versionName", "android", ns, "package", "manifest", packageName, versionName};
        java.io.ByteArrayOutputStream pool = new java.io.ByteArrayOutputStream();
        int[] offsets = new int[strings.length];
        for (int i = 0; i < strings.length; i++) {
            offsets[i] = pool.size();
            String t = strings[i];
            le16(pool, t.length());
            for (char ch : t.toCharArray()) le16(pool, ch);
            le16(pool, 0);
        }
        while (pool.size() % 4 != 0) pool.write(0);
        java.io.ByteArrayOutputStream xml = new java.io.ByteArrayOutputStream();
        // string pool: header 28, UTF-16 strings
        int poolSize = 28 + 4 * strings.length + pool.size();
        le16(xml, 0x0001); le16(xml, 28); le32(xml, poolSize);
        le32(xml, strings.length); le32(xml, 0); le32(xml, 0); le32(xml, 28 + 4 * strings.length); le32(xml, 0);
        for (int o : offsets) le32(xml, o);
        xml.writeBytes(pool.toByteArray());
        // resource map: android:versionCode, android:versionName
        le16(xml, 0x0180); le16(xml, 8); le32(xml, 16); le32(xml, 0x0101021b); le32(xml, 0x0101021c);
        // <manifest xmlns:android=... package=... android:versionCode=... android:versionName=...></manifest>
        le16(xml, 0x0100); le16(xml, 16); le32(xml, 24); le32(xml, 1); le32(xml, -1); le32(xml, 2); le32(xml, 3);
        le16(xml, 0x0102); le16(xml, 16); le32(xml, 36 + 3 * 20); le32(xml, 1); le32(xml, -1);
        le32(xml, -1); le32(xml, 5); le16(xml, 20); le16(xml, 20); le16(xml, 3); le16(xml, 0); le16(xml, 0); le16(xml, 0);
        attr(xml, -1, 4, 6, 0x03, 6);
        attr(xml, 3, 0, -1, 0x10, versionCode);
        attr(xml, 3, 1, 7, 0x03, 7);
        le16(xml, 0x0103); le16(xml, 16); le32(xml, 24); le32(xml, 1); le32(xml, -1); le32(xml, -1); le32(xml, 5);
        le16(xml, 0x0101); le16(xml, 16); le32(xml, 24); le32(xml, 1); le32(xml, -1); le32(xml, 2); le32(xml, 3);
        byte[] body = xml.toByteArray();
        java.io.ByteArrayOutputStream doc = new java.io.ByteArrayOutputStream();
        le16(doc, 0x0003); le16(doc, 8); le32(doc, 8 + body.length);
        doc.writeBytes(body);
        java.io.ByteArrayOutputStream zip = new java.io.ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream z = new java.util.zip.ZipOutputStream(zip)) {
            z.putNextEntry(new java.util.zip.ZipEntry("AndroidManifest.xml"));
            z.write(doc.toByteArray());
            z.closeEntry();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return zip.toByteArray();
    }

    private static void attr(java.io.ByteArrayOutputStream out, int ns, int name, int raw, int type, int data) {
        le32(out, ns); le32(out, name); le32(out, raw);
        le16(out, 8); out.write(0); out.write(type); le32(out, data);
    }

    private static void le16(java.io.ByteArrayOutputStream out, int v) {
        out.write(v & 0xff); out.write((v >>> 8) & 0xff);
    }

    private static void le32(java.io.ByteArrayOutputStream out, int v) {
        le16(out, v & 0xffff); le16(out, (v >>> 16) & 0xffff);
    }

    // ---- handlers ----

    private Object latestRelease(StubServer.Request r) {
        if (blocked(r)) return fail(IP_RESTRICTED, "Access from your region is restricted");
        String appType = r.p("appType");
        synchronized (CommonRoutes.class) {
            for (int i = releases.size() - 1; i >= 0; i--) {
                if (String.valueOf(releases.get(i).get("appType")).equals(appType)) return ok(releases.get(i));
            }
        }
        return ok(null);
    }

    /** One page (current, size from the body) of the bulletin, newest first. */
    private Map<String, Object> bulletinPage(Map<String, Object> body) {
        int current = Math.max(1, (int) num(body.get("current"), 1));
        int size = Math.max(1, (int) num(body.get("size"), 20));
        List<Map<String, Object>> newestFirst;
        synchronized (CommonRoutes.class) {
            newestFirst = new ArrayList<>(bulletins);
        }
        java.util.Collections.reverse(newestFirst);
        int from = Math.min(newestFirst.size(), (current - 1) * size);
        List<Map<String, Object>> page = newestFirst.subList(from, Math.min(newestFirst.size(), from + size));
        return map("current", current, "records", page, "size", size, "total", newestFirst.size());
    }

    private static double num(Object v, double dflt) {
        if (v instanceof Number n) return n.doubleValue();
        try {
            return Double.parseDouble(String.valueOf(v));
        } catch (NumberFormatException e) {
            return dflt;
        }
    }


    private List<Map<String, Object>> customerLines() {
        List<Map<String, Object>> list = new ArrayList<>();
        synchronized (CommonRoutes.class) {
            customerLines.forEach((type, line) -> list.add(map("domain", line[1], "type", type,
                    "serviceType", line[0], "isIP", false, "vipLevel", "")));
        }
        return list;
    }

    private Object addCallBack(StubServer.Request r) {
        String mobile = r.p("mobile");
        if (!mobile.matches("\\d{5,15}")) return fail(StubServer.BAD_REQUEST, "Please enter a valid mobile number");
        Map<String, String> request = Map.of("telArea", r.p("telArea"), "mobile", mobile, "userRemark", r.p("userRemark"));
        synchronized (CommonRoutes.class) {
            callBacks.computeIfAbsent(r.user().id, k -> new ArrayList<>()).add(request);
        }
        return ok(map("telArea", r.p("telArea"), "mobile", mobile));
    }


    private boolean blocked(StubServer.Request r) {
        synchronized (CommonRoutes.class) {
            return blockedAddresses.contains(r.ex().getRemoteAddress().getAddress().getHostAddress());
        }
    }

    private String token(StubServer.Request r) {
        return r.ex().getRequestHeaders().getFirst("token");
    }

    private Store.Account account(StubServer.Request r) {
        Store.Session session = s.store.session(token(r));
        return session == null ? null : session.account();
    }

    /** A logged-in call: 403 for a closed address, 401/405 without a live session, 505 when displaced. */
    private Object session(StubServer.Request r, java.util.function.Supplier<Object> answer) {
        if (blocked(r)) return fail(IP_RESTRICTED, "Access from your region is restricted");
        String token = token(r);
        if (token == null || token.isBlank()) return fail(StubServer.NOT_LOGGED_IN, "Please log in first");
        Store.Account a = account(r);
        String uid = r.ex().getRequestHeaders().getFirst("uid");
        if (a == null || (uid != null && !uid.equals(String.valueOf(a.id)))) {
            return fail(StubServer.TOKEN_INVALID, "Your login has expired, please log in again");
        }
        String latest;
        boolean ended;
        synchronized (CommonRoutes.class) {
            latest = singleDeviceToken.get(a.id);
            ended = endedAccounts.contains(a.id);
        }
        if (ended) {
            s.store.logout(token);
            return fail(StubServer.TOKEN_INVALID, "Your login has expired, please log in again");
        }
        if (latest != null && !latest.equals(token)) {
            return fail(LOGGED_IN_ELSEWHERE, "Your account has logged in on another device");
        }
        return ok(answer.get());
    }

    /** The maintenance windows (type 3 = platforms), status 1 while a window is open. */
    private Object productConfig(StubServer.Request r) {
        if (blocked(r)) return fail(IP_RESTRICTED, "Access from your region is restricted");
        long now = System.currentTimeMillis();
        List<Map<String, Object>> list = new ArrayList<>();
        synchronized (CommonRoutes.class) {
            for (Maintenance m : maintenances) {
                if (m.end() < now) continue;
                list.add(map("id", m.id(), "itemList", m.itemList(), "itemNameList", m.itemList(),
                        "status", m.start() <= now ? 1 : 0, "maintenFlag", m.maintenFlag(), "name", m.name(),
                        "reason", m.reason(), "startDate", m.start(), "endDate", m.end(),
                        "transferList", "", "transferNameList", ""));
            }
        }
        return ok(list);
    }
}
