// Stand-in for the app's unreachable REST server: the sports endpoints (match and odds lists, detail, results) and the sports providers' roots.
// Part of StubServer (see there); state lives in memory for one run.
package stubserver;

import com.sun.net.httpserver.HttpExchange;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The B-sports (YJ, platform 3, game 44) provider the home's default sport tab uses. The app signs in
 * to it through the root's game jump, which hands back a provider token and an apiSrc; the YJ API
 * paths are absolute (/v1/...), so the provider is served on its own loopback listener, whose address
 * is the apiSrc. Its answers are {code,message,data} with code 0 meaning success; code 14010 tells the
 * app its provider token is stale (it then jumps again).
 */
public final class SportRoutes {

    static final int YJ_OK = 0;
    static final int YJ_TOKEN_STALE = 14010;
    static final int YJ_BAD_REQUEST = 10001;
    static final int GAME_YJ = 44;

    /** "accountId:matchSource" -> followed match ids (one server runs at a time: cleared at install). */
    private static final Map<String, Set<String>> FOLLOWED = new HashMap<>();

    /** The provider of the server that was started last (one server runs at a time). */
    static volatile Provider current;
    /** Match id -> the running statistics of a match in play (set by each new provider). */
    static final Map<Integer, Live> LIVE = new java.util.concurrent.ConcurrentHashMap<>();
    private static volatile int lastPort;

    private SportRoutes() {
    }

    static void install(StubServer s) {
        if (current != null) current.stop();
        synchronized (FOLLOWED) {
            FOLLOWED.clear();
        }
        Provider p = new Provider(s);
        current = p;
        // B sports' sign-in is answered here; other games go on to the games' launch (AppRoutes)
        StubServer.Handler otherGames = s.authRoutes.get(StubServer.P + "/gamebet/game/jump");
        s.authRoutes.put(StubServer.P + "/gamebet/game/jump", r -> otherGames == null
                || num(r.p("gameId"), -1) == GAME_YJ ? p.gameJump(r) : otherGames.handle(r));
        // Each coin of the wallet is open on the B-sports channel (44), as gameBalance lists it; the
        // app's B-sports screens (the bet records) read the selected coin only when it is.
        StubServer.Handler wallet = s.authRoutes.get(StubServer.P + "/gamebet/digital/balance");
        s.authRoutes.put(StubServer.P + "/gamebet/digital/balance", r -> withYjChannel(wallet.handle(r)));
        // Matches the user follows, per match source (34 B sports, 31 IM): follow sends every
        // followed id ("70001, 70002"), unfollow one.
        s.authRoutes.put(StubServer.P + "/system/match/user/submit/follow", r -> {
            if (r.p("matchSource").isEmpty()) return StubServer.fail(StubServer.BAD_REQUEST, "Missing matchSource");
            synchronized (FOLLOWED) {
                Set<String> ids = FOLLOWED.computeIfAbsent(r.user().id + ":" + r.p("matchSource"), k -> new LinkedHashSet<>());
                for (String id : r.p("matchId").split(",")) if (!id.isBlank()) ids.add(id.trim());
            }
            return StubServer.ok(StubServer.map("list", List.of(), "total", 0));
        });
        s.authRoutes.put(StubServer.P + "/system/match/user/submit/unfollow", r -> {
            synchronized (FOLLOWED) {
                Set<String> ids = FOLLOWED.get(r.user().id + ":" + r.p("matchSource"));
                if (ids != null) for (String id : r.p("matchId").split(",")) ids.remove(id.trim());
            }
            return StubServer.ok(StubServer.map("list", List.of(), "total", 0));
        });
        // The search keywords the B-sports menu offers: the leagues with matches on sale.
        s.routes.put(StubServer.P + "/live/keyword/list", r -> {
            Set<String> leagues = new LinkedHashSet<>();
            for (Match m : p.matches.values()) leagues.add(m.league);
            List<Object> out = new ArrayList<>();
            for (String l : leagues) out.add(StubServer.map("keyword", l));
            return StubServer.ok(out);
        });
    }

    /** The bodies of the requests the B-sports provider answered for the user at this path, in order. */
    @SuppressWarnings("unchecked")
    public static List<Map<String, Object>> yjRequests(StubServer s, String username, String path) {
        List<Map<String, Object>> out = new ArrayList<>();
        Store.Account a = s.store.find(username);
        Provider p = current;
        if (a == null || p == null) return out;
        synchronized (p.requests) {
            for (Object[] r : p.requests) {
                if (r[0] == a && path.equals(r[1])) out.add((Map<String, Object>) r[2]);
            }
        }
        return out;
    }

    /** The bookmaker moves the odds of a 1x2 selection (its market id, option type 1 home, 3 draw, 2 away). */
    public static void setOdds(StubServer s, int marketId, int ty, double od) {
        for (Market k : current.matchOfMarket.get(marketId).markets()) {
            if (k.id() == marketId) k.options().replaceAll(o -> o.ty() == ty ? new Option(ty, o.na(), o.nm(), od, o.li()) : o);
        }
    }

    /** The B-sports matches (source 34) the user follows, as the server recorded them. */
    public static Set<String> followed(StubServer s, String username) {
        Store.Account a = s.store.find(username);
        synchronized (FOLLOWED) {
            Set<String> ids = a == null ? null : FOLLOWED.get(a.id + ":34");
            return ids == null ? Set.of() : new LinkedHashSet<>(ids);
        }
    }

    @SuppressWarnings("unchecked")
    private static Object withYjChannel(Object answer) {
        if (answer instanceof Map<?, ?> a && a.get("data") instanceof List<?> coins) {
            for (Object c : coins) {
                Map<String, Object> coin = (Map<String, Object>) c;
                coin.put("gameBalance", List.of(StubServer.map("balance", coin.get("balance"), "channelId", GAME_YJ,
                        "coinCode", coin.get("coinCode"), "coinScale", 2, "platformName", "B Sports", "open", true)));
            }
        }
        return answer;
    }

    /**
     * The k-th of n starts later today (local time): an hour apart, closer together when less is left before local
     * midnight or before the next noon in GMT+8, from which the app's YJ match detail counts a match as early.
     */
    static long laterToday(long now, int k, int n) {
        java.time.ZonedDateTime noon = java.time.Instant.ofEpochMilli(now).atZone(java.time.ZoneId.of("GMT+8"))
                .withHour(12).withMinute(0).withSecond(0).withNano(0);
        if (noon.toInstant().toEpochMilli() <= now) noon = noon.plusDays(1);
        java.time.ZoneId local = java.time.ZoneId.systemDefault();
        long end = Math.min(noon.toInstant().toEpochMilli(), java.time.Instant.ofEpochMilli(now).atZone(local).toLocalDate()
                .plusDays(1).atStartOfDay(local).toInstant().toEpochMilli());
        long gap = Math.min(3_600_000L, (end - now) / (n + 1));
        return now + k * gap;
    }

    /** Noon (local time) in the given number of days. */
    static long noonIn(int days) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.set(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH), c.get(java.util.Calendar.DAY_OF_MONTH) + days, 12, 0, 0);
        return c.getTimeInMillis();
    }

    /** One name in the provider's languages (English where the stand-in has no other). */
    static Map<String, Object> names(String english, String chinese) {
        return StubServer.map("CMN", chinese, "ENG", english, "ZHO", chinese, "VIE", english, "THA", english,
                "JPN", english, "SAU", english, "SPA", english, "BRA", english);
    }

    static Map<String, Object> yjOk(Object data) {
        return StubServer.map("code", YJ_OK, "message", "", "data", data);
    }

    static Map<String, Object> yjFail(int code, String message) {
        return StubServer.map("code", code, "message", message, "data", null);
    }

    static int num(Object v, int dflt) {
        if (v instanceof Number n) return n.intValue();
        try {
            return v == null ? dflt : (int) Double.parseDouble(v.toString());
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    static double dbl(Object v, double dflt) {
        if (v instanceof Number n) return n.doubleValue();
        try {
            return v == null ? dflt : Double.parseDouble(v.toString());
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    /** One selection of a market: type 1 home/over, 2 away/under, 3 draw. */
    record Option(int ty, String na, String nm, double od, String li) {
        Map<String, Object> json() {
            return StubServer.map("na", na, "nm", nm, "od", od, "li", li, "ty", ty);
        }
    }

    record Market(int id, int mty, String name, String li, List<Option> options) {
        Option option(int ty) {
            for (Option o : options) if (o.ty == ty) return o;
            return null;
        }
    }

    /**
     * A match in play's statistics so far, each {home, away}: corners, yellow and red cards (the
     * record's score groups), shots on and off target, attacks, dangerous attacks and possession %
     * (the live feed's "technic": subIds 21-25).
     */
    record Live(List<Integer> corners, List<Integer> yellow, List<Integer> red, List<Integer> shotsOn,
                List<Integer> shotsOff, List<Integer> attacks, List<Integer> dangerous, List<Integer> possession) {
        List<Object> groups() {
            return List.of(StubServer.map("pe", 1000, "tyg", 6, "sc", corners), StubServer.map("pe", 1000, "tyg", 7, "sc", yellow),
                    StubServer.map("pe", 1000, "tyg", 8, "sc", red));
        }

        /** The live feed's push (channel 102) of the match's statistics. */
        Map<String, Object> feed(int matchId) {
            List<List<Integer>> items = List.of(shotsOn, shotsOff, attacks, dangerous, possession);
            StringBuilder t = new StringBuilder(matchId + "^");
            for (int i = 0; i < items.size(); i++) {
                t.append(i == 0 ? "" : ";").append(21 + i).append(',').append(items.get(i).get(0)).append(',').append(items.get(i).get(1));
            }
            return StubServer.map("errno", 0, "data", StubServer.map("technic", List.of(t.toString()), "tlive", List.of(), "halfScore", List.of()));
        }
    }

    /** kind: the YJ list it is on (1 in play, 3 today, 4 early, 7 outright). */
    record Match(int id, int leagueId, String league, String home, String away, long bt, List<Market> markets, int kind) {
        /** The match as the app's YJ Record (an outright has no teams: its name is home's). */
        Map<String, Object> json() {
            boolean outright = kind == 7;
            List<Object> mg = new ArrayList<>();
            for (Market m : markets) {
                List<Object> ops = new ArrayList<>();
                for (Option o : m.options) ops.add(o.json());
                Map<String, Object> mk = StubServer.map("id", m.id, "li", m.li, "mbl", 1, "mid", id, "au", 1,
                        "op", ops, "ss", 1);
                mg.add(StubServer.map("hl", 0, "mks", List.of(mk), "tps", List.of(), "mty", m.mty, "pe", 1001,
                        "nm", m.name));
            }
            return StubServer.map("bt", bt, "fid", 0, "id", id,
                    "lg", StubServer.map("id", leagueId, "lurl", "", "na", league, "or", 1),
                    "mc", kind == 1 ? StubServer.map("pe", 1002, "r", true, "s", 1500, "m", 25) : null,
                    "mg", mg, "nsg", LIVE.containsKey(id) ? LIVE.get(id).groups() : List.of(), "ms", kind == 1 ? 5 : 4, "ne", 0, "sid", 1,
                    "tms", markets.size(), "ssi", 0,
                    "ts", outright ? List.of() : List.of(StubServer.map("id", id * 10 + 1, "lurl", "", "na", home),
                            StubServer.map("id", id * 10 + 2, "lurl", "", "na", away)),
                    "smt", 0, "ty", outright ? 7 : 1, "nm", outright ? home : home + " vs " + away, "as", List.of(),
                    "vs", LIVE.containsKey(id) ? StubServer.map("have", true, "flvSD", "http://127.0.0.1:8080/live/" + id + ".flv",
                            "m3u8SD", "http://127.0.0.1:8080/live/" + id + ".m3u8") : null);
        }
    }

    /** The YJ provider: its listener, routes, sign-in tokens and the day's matches. */
    static final class Provider extends StubServer.ProviderListener {
        final StubServer s;
        final Map<Integer, Match> matches = new LinkedHashMap<>();
        /** The outright (champion) events on sale: one per league, each a market of who wins it. */
        final List<Match> outrights = new ArrayList<>();
        /** marketId -> match, for the bet endpoints. */
        final Map<Integer, Match> matchOfMarket = new HashMap<>();

        Provider(StubServer s) {
            super("yj");
            this.s = s;
            long now = System.currentTimeMillis();
            LIVE.clear();
            // today: two league matches and a cup match; one league match in play; two early cup matches
            String[][] teams = {{"Red Lions", "Blue Sharks"}, {"Green Eagles", "Golden Bears"}, {"Iron Wolves", "Silver Foxes"},
                    {"Black Hawks", "White Tigers"}, {"Purple Owls", "Orange Bulls"}, {"Grey Rhinos", "Brown Bears"}};
            double[][] odds = {{1.85, 3.40, 4.20}, {2.10, 3.20, 3.30}, {2.60, 3.10, 2.65}, {1.70, 3.60, 4.80}, {2.20, 3.10, 3.10}, {2.40, 3.00, 2.90}};
            int[] kinds = {3, 3, 3, 1, 4, 4};
            long[] starts = {laterToday(now, 1, 3), laterToday(now, 2, 3), laterToday(now, 3, 3), now - 25 * 60_000L, noonIn(2), noonIn(4)};
            for (int i = 0; i < teams.length; i++) {
                int id = 70001 + i;
                int mk = id * 10;
                double[] o = odds[i];
                List<Market> markets = List.of(
                        // the 1x2 odds move (setOdds)
                        new Market(mk + 1, 1005, "1x2", null, new java.util.concurrent.CopyOnWriteArrayList<>(List.of(
                                new Option(1, teams[i][0], teams[i][0], o[0], null), new Option(3, "Draw", "Draw", o[1], null),
                                new Option(2, teams[i][1], teams[i][1], o[2], null)))),
                        new Market(mk + 2, 1000, "Handicap", "-0.5", List.of(new Option(1, teams[i][0], teams[i][0], 1.92, "-0.5"),
                                new Option(2, teams[i][1], teams[i][1], 1.90, "+0.5"))),
                        new Market(mk + 3, 1007, "Over/Under", "2.5", List.of(new Option(4, "Over", "Over 2.5", 1.95, "2.5"),
                                new Option(5, "Under", "Under 2.5", 1.87, "2.5"))));
                boolean cup = i == 2 || i >= 4;
                Match m = new Match(id, cup ? 9002 : 9001, cup ? "Stub Cup" : "Stub Premier League", teams[i][0], teams[i][1],
                        starts[i], markets, kinds[i]);
                matches.put(id, m);
                if (kinds[i] == 1) {
                    LIVE.put(id, new Live(List.of(3, 1), List.of(1, 2), List.of(0, 0), List.of(4, 2), List.of(3, 5),
                            List.of(38, 27), List.of(17, 9), List.of(58, 42)));
                }
                for (Market k : markets) matchOfMarket.put(k.id, m);
            }
            String[][] winners = {{"Stub Premier League", "Red Lions", "Blue Sharks", "Green Eagles", "Golden Bears"},
                    {"Stub Cup", "Iron Wolves", "Silver Foxes"}};
            for (int i = 0; i < winners.length; i++) {
                int id = 80001 + i;
                List<Option> ops = new ArrayList<>();
                for (int t = 1; t < winners[i].length; t++) ops.add(new Option(t, winners[i][t], winners[i][t], 2.5 + t, null));
                outrights.add(new Match(id, 9001 + i, winners[i][0], winners[i][0] + " Winner", "", now + 30 * 86_400_000L,
                        List.of(new Market(id * 10 + 1, 1008, "Winner", null, ops)), 7));
            }
            routes.put("/v1/match/statistical", (u, b) -> yjOk(statistical()));
            routes.put("/v1/match/getList", this::getList);
            routes.put("/v1/match/getMatchDetail", (u, b) -> {
                Match m = matches.get(num(b.get("matchId"), -1));
                // a match in play: the live feed sends its statistics to the viewer's push socket
                if (m != null && LIVE.containsKey(m.id)) PushServer.push(s, u, 102, LIVE.get(m.id).feed(m.id));
                return m == null ? yjFail(YJ_BAD_REQUEST, "No such match") : yjOk(m.json());
            });
            routes.put("/v1/match/queryMatchByRecommend", this::search);
            routes.put("/v1/match/getOnSaleLeagues", this::onSaleLeagues);
            routes.put("/v1/bulletin/listPage", (u, b) -> yjOk(StubServer.map("current", 1, "records", List.of(), "size", 0, "total", 0)));
            // names of the sports, statuses and periods by id, in each language the app asks for
            routes.put("/language/staticList", (u, b) -> yjOk(StubServer.map("MarketType", Map.of(),
                    "Match Period", Map.of(), "Match Status", Map.of(), "Option", Map.of(), "Period", Map.of(),
                    "Sports", Map.of("1", names("Football", "足球"), "2", names("Basketball", "篮球")))));
            routes.put("/v1/merchant/detail", (u, b) -> yjOk(StubServer.map("st", 1, "bo", 1, "co", 1, "boc", 1, "pco", 1, "pbc", 1)));
            listen(lastPort, false);
            lastPort = port();
        }

        String root() {
            return "http://127.0.0.1:" + port();
        }

        @Override
        Store.Account caller(HttpExchange ex, Map<String, Object> body) {
            return user(ex.getRequestHeaders().getFirst("Authorization"));
        }

        @Override
        Object unhandled() {
            return yjOk(null);
        }

        @Override
        Object stale() {
            return yjFail(YJ_TOKEN_STALE, "Token expired");
        }

        @Override
        Object error(String message) {
            return yjFail(500, message);
        }

        /** Root game jump: for B sports a new provider token for the user and this provider's address. */
        Object gameJump(StubServer.Request r) {
            if (num(r.p("gameId"), -1) != GAME_YJ) {
                return StubServer.map("code", StubServer.BAD_REQUEST, "message", "This game is not open",
                        "data", null, "keyConfig", "GAME_NOT_OPEN");
            }
            return StubServer.ok(root() + "/#/?token=" + signIn(r.user()) + "&apiSrc=" + root());
        }

        private Map<String, Object> statistical() {
            List<Object> sl = new ArrayList<>();
            int total = 0;
            // ty 3 today, 2 parlay (today's matches), 1 in play, 4 early, 7 outright
            for (int ty : new int[]{1, 2, 3, 4, 7}) {
                int c = 0;
                for (Match m : ty == 7 ? outrights : matches.values()) if (m.kind == (ty == 2 ? 3 : ty)) c++;
                if (ty != 2) total += c;
                sl.add(StubServer.map("des", "", "ssl", c > 0 ? List.of(StubServer.map("c", c, "sid", 1)) : List.of(), "tc", c, "ty", ty));
            }
            return StubServer.map("sl", sl, "tc", total, "hls", List.of());
        }

        /** The list for a market type (3 today, 2 parlay and 0: today's matches; 1 in play, 4 early, 7 outrights), within beginTime..endTime when given. */
        private Object getList(Store.Account u, Map<String, Object> b) {
            int type = num(b.get("type"), 3);
            int sportId = num(b.get("sportId"), 1);
            List<Object> wanted = b.get("matchIds") instanceof List<?> l ? new ArrayList<>(l) : null;
            List<String> leagueIds = new ArrayList<>();
            if (b.get("leagueIds") instanceof List<?> ls) for (Object o : ls) leagueIds.add(String.valueOf(num(o, -1)));
            // one league's page asks by leagueId
            if (b.get("leagueId") != null) leagueIds.add(String.valueOf(num(b.get("leagueId"), -1)));
            List<Object> records = new ArrayList<>();
            int kind = type == 2 || type == 0 ? 3 : type;
            double from = dbl(b.get("beginTime"), Long.MIN_VALUE), to = dbl(b.get("endTime"), Long.MAX_VALUE);
            for (Match m : type == 7 ? outrights : matches.values()) {
                if (wanted != null) {
                    if (wanted.contains(String.valueOf(m.id)) || wanted.contains((double) m.id)) records.add(m.json());
                } else if (m.kind == kind && sportId == 1 && m.bt >= from && m.bt <= to
                        && (leagueIds.isEmpty() || leagueIds.contains(String.valueOf(m.leagueId)))) {
                    records.add(m.json());
                }
            }
            return yjOk(StubServer.map("current", 1, "pageTotal", 1, "records", records, "size", records.size(),
                    "total", records.size()));
        }

        /** The matches whose league or team names hold the searched text (any case). */
        private Object search(Store.Account u, Map<String, Object> b) {
            String text = String.valueOf(b.getOrDefault("recommend", "")).trim().toLowerCase();
            if (text.isEmpty()) return yjFail(YJ_BAD_REQUEST, "Missing recommend");
            List<Object> out = new ArrayList<>();
            for (Match m : matches.values()) {
                if ((m.league + "\n" + m.home + "\n" + m.away).toLowerCase().contains(text)) out.add(m.json());
            }
            return yjOk(out);
        }

        /** The leagues with matches on sale for a sport and market type, each with its match count. */
        private Object onSaleLeagues(Store.Account u, Map<String, Object> b) {
            int type = num(b.get("type"), 3);
            Map<Integer, Map<String, Object>> leagues = new LinkedHashMap<>();
            int kind = type == 2 || type == 0 ? 3 : type;
            if (num(b.get("sportId"), 1) == 1) {
                for (Match m : matches.values()) {
                    if (m.kind != kind) continue;
                    Map<String, Object> l = leagues.computeIfAbsent(m.leagueId, k -> StubServer.map("mt", 0, "na", m.league,
                            "id", String.valueOf(m.leagueId), "or", leagues.size() + 1, "lurl", "", "sid", 1, "rid", 1,
                            "rnm", "Stubland", "hot", false));
                    l.put("mt", (Integer) l.get("mt") + 1);
                }
            }
            return yjOk(new ArrayList<>(leagues.values()));
        }
    }
}
