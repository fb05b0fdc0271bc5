// Stand-in for the app's unreachable REST server: the DB ("OB", platform 6, game 50) sports provider.
// Part of StubServer (see there); state lives in memory for one run.
package stubserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

/**
 * The DB sports provider the home's DB tab and DB bets use. The app signs in through the root's game
 * jump (game 50), whose data is the JSON of its OBJumpData: a provider token (sent back as the
 * requestId header) and the apiDomain. The app only talks to that domain over https (PMHttpProvider
 * turns http into https), so the provider listens with TLS on its own loopback port, with a
 * certificate made for 127.0.0.1 at first use; the JVM that runs the server is pointed at it as its
 * trust store (on a device, the certificate would be installed as a user CA). Answers are
 * {code,msg,data}, code "0000000" meaning success; the "PB" endpoints send data as base64 gzip JSON.
 */
public final class OBRoutes {

    static final String OB_OK = "0000000";
    static final int GAME_DB = 50;
    /** PMTokenInterceptor signs in again on this code. */
    static final String OB_TOKEN_STALE = "0401013";
    /** BetBaseViewModel offers a deposit on this code. */
    static final String OB_NOT_ENOUGH_BALANCE = "400454";
    static final String OB_BAD_REQUEST = "400500";

    /** The provider of the server that was started last (one server runs at a time). */
    static volatile Provider current;
    private static volatile int lastPort;

    private OBRoutes() {
    }

    static void install(StubServer s) {
        if (current != null) current.stop();
        Provider p = new Provider(s);
        current = p;
        StubServer.Handler otherGames = s.authRoutes.get(StubServer.P + "/gamebet/game/jump");
        s.authRoutes.put(StubServer.P + "/gamebet/game/jump", r -> otherGames == null
                || SportRoutes.num(r.p("gameId"), -1) == GAME_DB ? p.gameJump(r) : otherGames.handle(r));
        s.authRoutes.put(StubServer.P + "/gamebet/game/getDbDomain", r -> StubServer.ok(p.jumpData(r.user())));
        // Each coin of the wallet is open on the DB channel (50) too; a DB bet is in its default coin.
        StubServer.Handler wallet = s.authRoutes.get(StubServer.P + "/gamebet/digital/balance");
        s.authRoutes.put(StubServer.P + "/gamebet/digital/balance", r -> withDbChannel(wallet.handle(r)));
    }

    @SuppressWarnings("unchecked")
    private static Object withDbChannel(Object answer) {
        if (answer instanceof Map<?, ?> a && a.get("data") instanceof List<?> coins) {
            for (Object c : coins) {
                Map<String, Object> coin = (Map<String, Object>) c;
                List<Object> games = coin.get("gameBalance") instanceof List<?> l ? new ArrayList<>(l) : new ArrayList<>();
                games.add(StubServer.map("balance", coin.get("balance"), "channelId", GAME_DB, "coinCode", coin.get("coinCode"),
                        "coinScale", 2, "platformName", "DB Sports", "open", true));
                coin.put("gameBalance", games);
            }
        }
        return answer;
    }

    /** A single bet the provider took: the user, match, market line, option, odds (x 100000) and stake. */
    public record Bet(String orderNo, Store.Account user, String coin, String matchId, String marketId, String optionId,
                      long odds, double stake) {
    }

    /** The bets the provider took from the user, in order. */
    public static List<Bet> bets(StubServer s, String username) {
        List<Bet> out = new ArrayList<>();
        Store.Account a = s.store.find(username);
        Provider p = current;
        if (a == null || p == null) return out;
        synchronized (p.bets) {
            for (Bet b : p.bets) if (b.user() == a) out.add(b);
        }
        return out;
    }

    /** A parlay series the provider took: its type ("k001" k-leg combinations, "n00m" all m of them), options, odds, stake per combination. */
    public record Parlay(String orderNo, Store.Account user, String coin, String seriesType, List<String> optionIds, double odds,
                         double stake, int combinations) {
    }

    /** The parlay series the provider took from the user, in order. */
    public static List<Parlay> parlays(StubServer s, String username) {
        List<Parlay> out = new ArrayList<>();
        Store.Account a = s.store.find(username);
        Provider p = current;
        if (a == null || p == null) return out;
        synchronized (p.bets) {
            for (Parlay b : p.parlays) if (b.user() == a) out.add(b);
        }
        return out;
    }

    /** The reserve bets the provider took from the user, in order. */
    public static List<Bet> reserves(StubServer s, String username) {
        List<Bet> out = new ArrayList<>();
        Store.Account a = s.store.find(username);
        Provider p = current;
        if (a == null || p == null) return out;
        synchronized (p.bets) {
            for (Bet b : p.reserves) if (b.user() == a) out.add(b);
        }
        return out;
    }

    /** One option of a market line: ots T1 home / T2 away / "" draw or over-under's side by ot. */
    record Option(String oid, String ot, String ots, String on, long ov) {
    }

    /** A market (hpid 1 1x2, 4 handicap, 2 over/under) with its one line (hid). */
    record Market(String hpid, String name, String hid, String hv, List<Option> options) {
    }

    record Match(String mid, String tid, String league, String home, String away, long start, List<Market> markets) {
        Option option(String hid, String oid) {
            for (Market m : markets) {
                if (!m.hid.equals(hid)) continue;
                for (Option o : m.options) if (o.oid.equals(oid)) return o;
            }
            return null;
        }

        Market market(String hid) {
            for (Market m : markets) if (m.hid.equals(hid)) return m;
            return null;
        }

        /** The match as the app's DBMatchesPB (not started, football). */
        Map<String, Object> json() {
            List<Object> hps = new ArrayList<>();
            for (Market m : markets) {
                List<Object> ol = new ArrayList<>();
                for (Option o : m.options) {
                    ol.add(StubServer.map("cds", "", "on", o.on, "os", 1, "ot", o.ot, "otd", 0, "ots", o.ots, "otv", o.on,
                            "ott", "", "ov", o.ov, "ov2", null, "oid", o.oid, "onb", o.on));
                }
                hps.add(StubServer.map("hlid", null, "hmm", 0, "hids", 0, "hpid", m.hpid, "hpon", 0, "hpn", m.name,
                        "hpnb", m.name, "hpt", 1, "hps", "", "hshow", "Yes", "hsw", "1,2", "hton", "", "mid", mid,
                        "hl", List.of(StubServer.map("hid", m.hid, "hmt", 0, "hon", "", "hn", 1, "hs", 0, "hv", m.hv,
                                "ol", ol, "ad1", "", "ad2", "")), "title", List.of()));
            }
            Map<String, Object> j = StubServer.map("csna", "Football", "csid", "1", "tid", tid, "tn", league, "tlev", 1,
                    "mhid", mid + "1", "mid", mid, "mst", "0", "mcg", 2, "mmp", "0", "mms", 0, "mhlu", List.of(),
                    "malut", "", "mgt", String.valueOf(start), "man", away, "maid", mid + "2", "mct", null, "mhlut", "",
                    "mat", "", "mo", 0, "mp", 0, "ms", 0, "mng", 0, "mle", 0, "mvs", 0, "malu", List.of(), "mhn", home,
                    "mfo", null, "mhs", 0, "mft", 0, "msc", List.of(), "msts", null, "hps", hps, "mlet", "", "srid", null,
                    "cmec", "", "seid", "", "frman", List.of(), "lurl", "", "cds", "", "frmhn", List.of(), "mess", 0);
            j.putAll(StubServer.map("th", 0, "mc", markets.size(), "imageUrl", null, "mbhn", null, "mbkn", null,
                    "mbcn", null, "mbolp", null, "mbtlp", null, "mbthlp", null, "mbmty", 0, "mearlys", 0, "mf", false,
                    "mprmc", "", "mrmc", "", "mstst", "0", "mststi", "0", "mststr", "", "mststs", 0, "tnjc", ""));
            return j;
        }
    }

    /** The bodies (or query fields) of the requests the provider answered for the user at this path, in order. */
    @SuppressWarnings("unchecked")
    public static List<Map<String, Object>> obRequests(StubServer s, String username, String path) {
        List<Map<String, Object>> out = new ArrayList<>();
        Store.Account a = s.store.find(username);
        Provider p = current;
        if (a == null || p == null) return out;
        synchronized (p.requests) {
            for (Object[] r : p.requests) if (r[0] == a && path.equals(r[1])) out.add((Map<String, Object>) r[2]);
        }
        return out;
    }

    static Map<String, Object> obOk(Object data) {
        return StubServer.map("code", OB_OK, "msg", "success", "data", data);
    }

    static Map<String, Object> obFail(String code, String msg) {
        return StubServer.map("code", code, "msg", msg, "data", null);
    }

    /** A "PB" answer: the data as gzip-compressed JSON in base64. */
    static Map<String, Object> obPb(Object data) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (GZIPOutputStream gz = new GZIPOutputStream(out)) {
                gz.write(Json.write(data).getBytes(StandardCharsets.UTF_8));
            }
            return obOk(Base64.getEncoder().encodeToString(out.toByteArray()));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The DB provider: its listener, routes, sign-in tokens and the day's matches. */
    static final class Provider extends StubServer.ProviderListener {
        final StubServer s;
        /** The day's matches (today's football), by match id. */
        final Map<String, Match> matches = new LinkedHashMap<>();
        final List<Bet> bets = new ArrayList<>();
        /** The reserve bets the provider took (guarded by bets' lock). */
        final List<Bet> reserves = new ArrayList<>();
        /** The parlay series the provider took (guarded by bets' lock). */
        final List<Parlay> parlays = new ArrayList<>();
        /** The least stake of a bet; the most is what the provider pays out at most. */
        double minBet = 10;
        double maxBet = 5000;
        private int nextOrder = 1;

        Provider(StubServer s) {
            super("ob");
            this.s = s;
            long now = System.currentTimeMillis();
            String[][] teams = {{"Harbour City", "Valley Rovers"}, {"North Stars", "River Plate Stub"}};
            long[][] odds = {{190000, 340000, 410000}, {250000, 310000, 270000}};
            for (int i = 0; i < teams.length; i++) {
                String mid = String.valueOf(60001 + i);
                String h = teams[i][0];
                String a = teams[i][1];
                long[] o = odds[i];
                List<Market> markets = List.of(
                        new Market("1", "1x2", mid + "01", null, List.of(new Option(mid + "011", "1", "T1", h, o[0]),
                                new Option(mid + "012", "X", "", "Draw", o[1]), new Option(mid + "013", "2", "T2", a, o[2]))),
                        new Market("4", "Handicap", mid + "04", "-0.5", List.of(new Option(mid + "041", "1", "T1", "-0.5", 192000),
                                new Option(mid + "042", "2", "T2", "+0.5", 190000))),
                        new Market("2", "Over/Under", mid + "02", "2.5", List.of(new Option(mid + "021", "Over", "", "Over 2.5", 195000),
                                new Option(mid + "022", "Under", "", "Under 2.5", 187000))));
                matches.put(mid, new Match(mid, "7001", "Stub DB League", h, a, SportRoutes.laterToday(now, i + 1, teams.length), markets));
            }
            routes.put("/yewu11/pub/v1/m/menu/initPB", (u, b) -> obPb(menu()));
            routes.put("/yewu11/v1/m/matchesPagePB", this::matchesPage);
            routes.put("/yewu13/v1/betOrder/client/queryLatestMarketInfo", this::latestMarketInfo);
            routes.put("/yewu13/v1/betOrder/client/queryMarketMaxMinBetMoney", this::betLimits);
            routes.put("/yewu13/v1/betOrder/client/queryMarketMaxMinPreBetMoney", this::betLimits);
            routes.put("/yewu13/v1/betOrder/client/bet", this::bet);
            routes.put("/yewu13/v1/betOrder/client/getPreOrderStatus", this::preOrderStatus);
            routes.put("/yewu13/v1/betOrder/queryOrderStatus", this::orderStatus);
            listen(lastPort, true);
            lastPort = port();
        }

        String root() {
            return "https://127.0.0.1:" + port() + "/";
        }

        @Override
        Store.Account caller(HttpExchange ex, Map<String, Object> body) {
            return user(ex.getRequestHeaders().getFirst("requestId"));
        }

        @Override
        Object unhandled() {
            return obOk(null);
        }

        @Override
        Object stale() {
            return obFail(OB_TOKEN_STALE, "Token expired");
        }

        @Override
        Object error(String message) {
            return obFail("500", message);
        }

        /** The sign-in data (the app's OBJumpData) with a new provider token for the user. */
        Map<String, Object> jumpData(Store.Account user) {
            String token = signIn(user);
            return StubServer.map("loginUrl", root() + "#/?token=" + token, "token", token, "apiDomain", root(),
                    "apiDomainList", "", "imgDomain", root(), "domain", root());
        }

        /** Root game jump for DB sports: its data is the sign-in data as JSON text. */
        Object gameJump(StubServer.Request r) {
            return StubServer.ok(Json.write(jumpData(r.user())));
        }

        /** The market menus: today (3), live (1), early (4), parlay (11), outright (100); football only. */
        private List<Object> menu() {
            List<Object> out = new ArrayList<>();
            int today = matches.size();
            for (int type : new int[]{1, 3, 4, 11, 100}) {
                int c = type == 3 || type == 11 ? today : 0;
                out.add(StubServer.map("containLive", false, "count", String.valueOf(c), "menuId", String.valueOf(type * 100),
                        "menuName", "", "menuType", type, "subList", List.of(StubServer.map("containLive", false,
                                "count", String.valueOf(c), "field1", "1", "menuId", String.valueOf(type * 100 + 1),
                                "menuName", "Football", "menuType", type, "subList", List.of()))));
            }
            return out;
        }

        /** A page of the list of a menu (euid): today's and parlay's football are the day's matches, others none. */
        private Object matchesPage(Store.Account u, Map<String, Object> b) {
            int type = SportRoutes.num(b.get("type"), 3);
            String euid = String.valueOf(b.get("euid"));
            String tid = b.get("tid") == null ? "" : String.valueOf(b.get("tid"));
            List<Object> data = new ArrayList<>();
            if ((type == 3 || type == 11) && euid.equals(String.valueOf(type * 100 + 1))) {
                for (Match m : matches.values()) {
                    if (tid.isEmpty() || List.of(tid.split(",")).contains(m.tid)) data.add(m.json());
                }
            }
            // the app counts its pages from 0 (it takes one off)
            return obPb(StubServer.map("pages", 1, "cto", data.size(), "data", data));
        }

        @SuppressWarnings("unchecked")
        private static List<Map<String, Object>> list(Object v) {
            List<Map<String, Object>> out = new ArrayList<>();
            if (v instanceof List<?> l) for (Object o : l) if (o instanceof Map<?, ?> m) out.add((Map<String, Object>) m);
            return out;
        }

        private static String str(Object v) {
            if (v instanceof Number n && n.doubleValue() == Math.rint(n.doubleValue())) return String.valueOf(n.longValue());
            return v == null ? "" : String.valueOf(v);
        }

        /** The current odds of the chosen options: each asked by its line (playId here is the line id) and option. */
        private Object latestMarketInfo(Store.Account u, Map<String, Object> b) {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> id : list(b.get("idList"))) {
                Match m = matches.get(str(id.get("matchInfoId")));
                String hid = str(id.get("playId"));
                Option o = m == null ? null : m.option(hid, str(id.get("oddsId")));
                if (o == null) continue;
                Market k = m.market(hid);
                out.add(StubServer.map("id", hid, "home", m.home, "away", m.away, "status", 0,
                        "marketValue", k.hv == null ? "" : k.hv, "matchHandicapStatus", 0, "matchStatus", 0, "matchInfoId", m.mid,
                        "matchOver", 0, "matchPeriodId", 0, "placeNum", 1, "playId", Integer.parseInt(k.hpid), "score", "",
                        "marketOddsList", List.of(StubServer.map("oddsStatus", 1, "id", o.oid, "oddsValue", o.ov,
                                "playOptions", "", "oddsType", o.ot)), "pendingOrderStatus", m.start > System.currentTimeMillis() ? 1 : 0));
            }
            return obOk(out);
        }

        /**
         * The stake limits of a single bet (series type 1) or, for options of n (2-9) matches, of each parlay
         * series: "n001", for n > 2 also "k001" (every k legs, 1 < k < n) and "n00m" (all m combinations).
         */
        private Object betLimits(Store.Account u, Map<String, Object> b) {
            List<Map<String, Object>> asked = list(b.get("orderMaxBetMoney"));
            List<Long> odds = new ArrayList<>();
            for (Map<String, Object> m : asked) odds.add((long) SportRoutes.dbl(m.get("odds"), 0));
            int n = odds.size();
            List<String> types = new ArrayList<>();
            if (n == 1) types.add("1");
            if (n > 1) types.add(n + "001");
            for (int k = 2; k < n; k++) types.add(k + "001");
            if (n > 2) types.add(n + "00" + (int) series(odds, "" + n + "00")[1]);
            List<Object> out = new ArrayList<>();
            Map<String, Object> first = asked.isEmpty() ? Map.of() : asked.get(0);
            for (String t : types) {
                out.add(StubServer.map("code", 0, "playOptionsId", str(first.get("matchElementTypeId")), "globalId", "",
                        "minBet", String.valueOf(minBet), "orderMaxPay", String.valueOf(maxBet), "playId", str(first.get("matchTypeId")),
                        "matchType", str(first.get("matchType")), "seriesOdds", n == 1 ? "0" : String.format(java.util.Locale.US, "%.2f", series(odds, t)[0]), "type", t));
            }
            return obOk(out);
        }

        /** {summed odds, number of combinations} of a series of these odds (x 100000): "k001" every k of them, "n00m" every 2..n. */
        static double[] series(List<Long> odds, String type) {
            int k = type.charAt(0) - '0';
            double[] r = {0, 0};
            for (int size = type.endsWith("001") ? k : 2; size <= k; size++) combine(odds, 0, size, 1, r);
            return r;
        }

        private static void combine(List<Long> odds, int from, int left, double product, double[] r) {
            if (left == 0) {
                r[0] += product;
                r[1]++;
                return;
            }
            for (int i = from; i < odds.size(); i++) combine(odds, i + 1, left - 1, product * odds.get(i) / 100000.0, r);
        }

        /** A single bet: the option must be on sale and the stake within the limits and the user's balance, which it takes. */
        private Object bet(Store.Account u, Map<String, Object> b) {
            List<Map<String, Object>> series = list(b.get("seriesOrders"));
            List<Map<String, Object>> details = series.isEmpty() ? List.of() : list(series.get(0).get("orderDetailList"));
            if (details.size() > 1) return parlay(u, b, series);
            if (series.size() != 1 || details.size() != 1) return obFail(OB_BAD_REQUEST, "Only single bets are taken");
            Map<String, Object> d = details.get(0);
            Match m = matches.get(str(d.get("matchId")));
            String hid = str(d.get("marketId"));
            Option o = m == null ? null : m.option(hid, str(d.get("playOptionsId")));
            if (o == null) return obFail(OB_BAD_REQUEST, "This selection is no longer on sale");
            double stake = SportRoutes.dbl(d.get("betAmount"), 0);
            if (stake < minBet || stake > maxBet) return obFail(OB_BAD_REQUEST, "The stake is outside the limits");
            // a reserve ("pre", sent as "1" or "true") bet holds its stake for the odds asked, until taken or cancelled
            boolean reserve = "true".equals(str(b.get("preBet"))) || "1".equals(str(b.get("preBet")));
            long ask = (long) SportRoutes.dbl(d.get("odds"), o.ov);
            if (reserve && ask < o.ov) return obFail(OB_BAD_REQUEST, "The reserve odds are below the current odds");
            String coin = str(b.get("currencyCode"));
            if (coin.isEmpty()) coin = u.defaultCoin;
            if (!s.store.change(u, coin, -stake)) return obFail(OB_NOT_ENOUGH_BALANCE, "Insufficient balance");
            String orderNo;
            synchronized (bets) {
                orderNo = "DB" + (100000 + nextOrder++);
                if (reserve) {
                    reserves.add(new Bet(orderNo, u, coin, m.mid, hid, o.oid, ask, stake));
                } else {
                    bets.add(new Bet(orderNo, u, coin, m.mid, hid, o.oid, o.ov, stake));
                }
            }
            double win = Math.floor(stake * (o.ov - 100000) / 1000.0) / 100.0;
            Market k = m.market(hid);
            return obOk(StubServer.map("betMoneyTotal", String.valueOf(stake), "globalId", "", "lock", 0, "maxWinMoneyTotal", win,
                    "orderDetailRespList", List.of(StubServer.map("addition", "0", "betMoney", stake, "betAmount", stake,
                            "marketValues", k.hv == null ? "" : k.hv, "matchInfo", m.home + " v " + m.away, "maxWinMoney", win,
                            "maxWinAmount", win, "oddsValues", String.format(java.util.Locale.US, "%.2f", o.ov / 100000.0),
                            "orderNo", orderNo, "orderStatusCode", 1, "playName", k.name, "playOptionsId", o.oid,
                            "scoreBenchmark", "", "teamName", o.on, "marketType", "EU", "matchStatus", 0, "matchType", 1,
                            "playOptionName", o.on, "oddsType", o.ot, "matchDetailType", 0)),
                    "seriesOrderRespList", List.of()));
        }

        /**
         * Parlay series on options of different matches: each series must be one the limits offer for these
         * options, with its number of combinations and a stake per combination within the limits; the sum
         * of the stakes is taken from the balance. Each series is an order, answered in the asked order.
         */
        private Object parlay(Store.Account u, Map<String, Object> b, List<Map<String, Object>> series) {
            List<String> options = new ArrayList<>();
            List<Long> odds = new ArrayList<>();
            List<String> matchIds = new ArrayList<>();
            for (Map<String, Object> d : list(series.get(0).get("orderDetailList"))) {
                Match m = matches.get(str(d.get("matchId")));
                Option o = m == null ? null : m.option(str(d.get("marketId")), str(d.get("playOptionsId")));
                if (o == null) return obFail(OB_BAD_REQUEST, "This selection is no longer on sale");
                if (matchIds.contains(m.mid)) return obFail(OB_BAD_REQUEST, "A parlay takes one selection of a match");
                matchIds.add(m.mid);
                options.add(o.oid);
                odds.add(o.ov);
            }
            double total = 0;
            List<Object[]> taken = new ArrayList<>();
            for (Map<String, Object> one : series) {
                String type = str(one.get("seriesType"));
                double[] r = type.length() < 4 || type.charAt(0) - '0' > odds.size() ? new double[]{0, 0} : series(odds, type);
                List<Map<String, Object>> legs = list(one.get("orderDetailList"));
                double stake = legs.size() != odds.size() ? 0 : SportRoutes.dbl(legs.get(0).get("betAmount"), 0);
                if (r[1] == 0 || SportRoutes.num(one.get("seriesSum"), -1) != (int) r[1]) return obFail(OB_BAD_REQUEST, "No such parlay: " + type);
                if (stake < minBet || stake > maxBet) return obFail(OB_BAD_REQUEST, "The stake is outside the limits");
                total += stake * r[1];
                taken.add(new Object[]{type, r, stake});
            }
            String coin = str(b.get("currencyCode"));
            if (coin.isEmpty()) coin = u.defaultCoin;
            if (!s.store.change(u, coin, -total)) return obFail(OB_NOT_ENOUGH_BALANCE, "Insufficient balance");
            List<Object> out = new ArrayList<>();
            synchronized (bets) {
                for (Object[] t : taken) {
                    double[] r = (double[]) t[1];
                    double stake = (double) t[2];
                    String orderNo = "DB" + (100000 + nextOrder++);
                    parlays.add(new Parlay(orderNo, u, coin, (String) t[0], options, Math.round(r[0] * 100) / 100.0, stake, (int) r[1]));
                    double win = Math.floor((r[0] - r[1]) * stake * 100) / 100.0;
                    out.add(StubServer.map("addition", "0", "betMoney", stake * r[1], "betAmount", stake * r[1], "marketValues", "",
                            "matchInfo", "", "maxWinMoney", win, "maxWinAmount", win, "oddsValues", String.format(java.util.Locale.US, "%.2f", r[0]),
                            "orderNo", orderNo, "orderStatusCode", 1, "playName", t[0], "playOptionsId", "", "scoreBenchmark", "",
                            "teamName", "", "marketType", "EU", "matchStatus", 0, "matchType", 1, "playOptionName", "", "oddsType", "",
                            "matchDetailType", 0));
                }
            }
            return obOk(StubServer.map("betMoneyTotal", String.valueOf(total), "globalId", "", "lock", 0, "maxWinMoneyTotal", 0,
                    "orderDetailRespList", List.of(), "seriesOrderRespList", out));
        }

        /** getPreOrderStatus: the asked reserve orders of the user, each still waiting for its odds (preOrderStatus 0). */
        private Object preOrderStatus(Store.Account u, Map<String, Object> b) {
            List<Object> out = new ArrayList<>();
            List<?> asked = b.get("orderNoList") instanceof List<?> l ? l : List.of();
            synchronized (bets) {
                for (Bet r : reserves) {
                    if (r.user() == u && asked.contains(r.orderNo())) out.add(StubServer.map("orderNo", r.orderNo(), "preOrderStatus", 0));
                }
            }
            return obOk(out);
        }

        /** The status of the user's orders: each taken bet is confirmed (status 1). */
        private Object orderStatus(Store.Account u, Map<String, Object> b) {
            List<String> nos = List.of(str(b.get("orderNos")).split(","));
            List<Object> out = new ArrayList<>();
            synchronized (bets) {
                for (Bet bet : bets) {
                    if (bet.user() == u && nos.contains(bet.orderNo())) {
                        out.add(StubServer.map("orderNo", bet.orderNo(), "status", 1, "betTime", "", "handleTime", "",
                                "noSettleOrderSum", "0", "newMaxWinAmount", "", "infoMsg", "", "infoStatus", "", "isOddsChange", "0",
                                "reTryCount", "0", "betNo", bet.orderNo(), "currentEvent", "", "infoCode", "", "newProcessOrder", "",
                                "tryNewProcessBet", "", "refuseCode", "", "oddsChangeList", List.of()));
                    }
                }
            }
            return obOk(out);
        }
    }
}
