// Stand-in for the app's unreachable servers: the IM sports provider.
// Part of StubServer (see there); state lives in memory for one run.
package stubserver;

import com.sun.net.httpserver.HttpExchange;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The IM sports provider (platform 5, game 31). The app signs in through the root's game jump, whose
 * data is a link https://host:port/?token=..&memberCode=..; IMHttpProvider takes the provider's root
 * from it (it speaks https only) and its /api/mobile/* calls carry Token and MemberCode in their JSON
 * bodies. Answers are objects with StatusCode 100 meaning success; 102 tells the app its token is
 * stale (it then jumps again). One football match is on sale: Coral Bay - Iron Peak (event 80001),
 * 1x2 at 2.10 / 3.30 / 3.40.
 */
public final class IMRoutes {

    static final int IM_OK = 100;
    static final int IM_TOKEN_STALE = 102;
    static final int IM_BAD_REQUEST = 300;
    static final int IM_STAKE_TOO_LOW = 335;
    static final int IM_STAKE_TOO_HIGH = 336;
    static final int IM_MARKET_CLOSED = 338;
    /** PlaceBet: some selection was refused; its WagerSelectionInfo's BetStatusMessage tells why. */
    static final int IM_SELECTION_REFUSED = 1000;
    /** A selection's refusal: the stake is more than the wallet holds. */
    static final int IM_NOT_ENOUGH_BALANCE = 1103;
    static final int GAME_IM = 31;

    /** A bet the provider took: the wager id, match, selection, odds and stake. */
    public record Bet(String wagerId, int eventId, int selectionId, double odds, double stake) {
    }

    record Selection(int id, String name, double odds) {
    }

    record Match(int eventId, String home, String away, long marketlineId, List<Selection> selections) {
    }

    /** The provider of the server that was started last (one server runs at a time). */
    static volatile Provider current;
    private static volatile int lastPort;

    private IMRoutes() {
    }

    static void install(StubServer s) {
        if (current != null) current.stop();
        Provider p = new Provider(s);
        current = p;
        StubServer.Handler otherGames = s.authRoutes.get(StubServer.P + "/gamebet/game/jump");
        s.authRoutes.put(StubServer.P + "/gamebet/game/jump", r -> otherGames == null
                || SportRoutes.num(r.p("gameId"), -1) == GAME_IM ? p.gameJump(r) : otherGames.handle(r));
    }

    /** The bets the IM provider took for the user, in order. */
    public static List<Bet> bets(StubServer s, String username) {
        Store.Account a = s.store.find(username);
        Provider p = current;
        List<Bet> out = new ArrayList<>();
        if (a == null || p == null) return out;
        synchronized (p) {
            for (Object[] b : p.bets) if (b[0] == a) out.add((Bet) b[1]);
        }
        return out;
    }

    /** The provider moves the odds of a selection of a match (1 home, 3 draw, 2 away). */
    public static void setOdds(StubServer s, int eventId, int selectionId, double odds) {
        Provider p = current;
        synchronized (p) {
            Match m = p.matches.get(eventId);
            List<Selection> sels = new ArrayList<>();
            for (Selection x : m.selections()) sels.add(x.id() == selectionId ? new Selection(x.id(), x.name(), odds) : x);
            p.matches.put(eventId, new Match(m.eventId(), m.home(), m.away(), m.marketlineId(), sels));
        }
    }

    /** The provider's sessions lapse: every token it handed out is stale from now on. */
    public static void expireSessions(StubServer s) {
        Provider p = current;
        synchronized (p) {
            p.tokens.clear();
        }
    }

    /** The bodies of the requests the IM provider answered at this path, in order. */
    @SuppressWarnings("unchecked")
    public static List<Map<String, Object>> imRequests(String path) {
        List<Map<String, Object>> out = new ArrayList<>();
        Provider p = current;
        if (p == null) return out;
        synchronized (p.requests) {
            for (Object[] r : p.requests) if (path.equals(r[1])) out.add((Map<String, Object>) r[2]);
        }
        return out;
    }

    /** The member code of an account is "im" + its id. */
    static final class Provider extends StubServer.ProviderListener {
        final StubServer s;
        final Map<Integer, Match> matches = new java.util.concurrent.ConcurrentHashMap<>();
        /** {account, Bet}. */
        final List<Object[]> bets = new ArrayList<>();
        double minBet = 10;
        double maxBet = 5000;
        private int nextWager = 1;

        Provider(StubServer s) {
            super("im");
            this.s = s;
            matches.put(80001, new Match(80001, "Coral Bay", "Iron Peak", 8000101, List.of(
                    new Selection(1, "Coral Bay", 2.10), new Selection(3, "Draw", 3.30), new Selection(2, "Iron Peak", 3.40))));
            routes.put("/api/mobile/GetSelectedEventInfo", (u, b) -> eventInfo(b));
            routes.put("/api/mobile/GetBetInfo", this::betInfo);
            routes.put("/api/mobile/PlaceBet", this::placeBet);
            routes.put("/api/mobile/GetPendingWagerStatus", this::wagerStatus);
            listen(lastPort, true);
            lastPort = port();
        }

        /** Calls that carry a Token must name a live one of the MemberCode's account. */
        @Override
        Store.Account caller(HttpExchange ex, Map<String, Object> body) {
            Store.Account u = user(String.valueOf(body.get("Token")));
            return u != null && member(u).equals(String.valueOf(body.get("MemberCode"))) ? u : null;
        }

        /** Only the detail is open to all, when asked without a Token. */
        @Override
        boolean open(String path, Map<String, Object> body) {
            return !body.containsKey("Token") && path.endsWith("/GetSelectedEventInfo");
        }

        @Override
        Object unhandled() {
            return ok();
        }

        @Override
        Object stale() {
            return fail(IM_TOKEN_STALE, "Token expired");
        }

        @Override
        Object error(String message) {
            return fail(500, message);
        }

        /** Root game jump for IM: a link to the provider with a new token for the user. */
        Object gameJump(StubServer.Request r) {
            return StubServer.ok("https://127.0.0.1:" + port() + "/?token=" + signIn(r.user())
                    + "&memberCode=" + member(r.user()) + "&ip=127.0.0.1");
        }

        static String member(Store.Account u) {
            return "im" + u.id;
        }

        double balance(Store.Account u) {
            synchronized (s.store) {
                return u.balances.getOrDefault(u.defaultCoin, 0.0);
            }
        }

        /** The matches asked for (EventIds) with their 1x2 market; an unknown id gives no sport. */
        private Object eventInfo(Map<String, Object> b) {
            List<Object> events = new ArrayList<>();
            for (Object id : list(b.get("EventIds"))) {
                Match m = matches.get(SportRoutes.num(id, -1));
                if (m != null) events.add(event(m));
            }
            List<Object> sports = events.isEmpty() ? List.of()
                    : List.of(StubServer.map("SportId", 1, "SportName", "Football", "OrderNumber", 1, "Events", events));
            return ok("Sports", sports, "Delta", 0, "Page", 1, "PageSize", events.size());
        }

        private static Map<String, Object> event(Match m) {
            List<Object> sels = new ArrayList<>();
            for (Selection x : m.selections) {
                String odds = String.format(java.util.Locale.ROOT, "%.2f", x.odds);
                // the odds per spread group (A when the app has not asked the member's)
                sels.add(StubServer.map("SelectionId", x.id, "SelectionName", x.name, "Odds", odds, "OddsType", 3, "Handicap", 0,
                        "WagerSelectionId", String.valueOf(m.marketlineId * 10 + x.id),
                        "OddsList", List.of(StubServer.map("OddsType", 3, "OddsValues", StubServer.map("A", odds)))));
            }
            Map<String, Object> line = StubServer.map("BetTypeId", 1, "BetTypeName", "1X2", "IsLocked", false, "MarketLineLevel", 1,
                    "MarketlineId", String.valueOf(m.marketlineId), "MarketlineStatusId", 1, "PeriodId", 1, "PeriodName", "FT",
                    "WagerSelections", sels);
            String date = java.time.OffsetDateTime.now(java.time.ZoneOffset.UTC).plusHours(2).withNano(0)
                    .format(java.time.format.DateTimeFormatter.ISO_OFFSET_DATE_TIME).replace("Z", "+00:00");
            return StubServer.map("EventId", m.eventId, "HomeTeam", m.home, "AwayTeam", m.away, "HomeTeamId", m.eventId * 10 + 1,
                    "AwayTeamId", m.eventId * 10 + 2, "Competition", StubServer.map("CompetitionId", 9001, "CompetitionName", "Stub IM League",
                            "PMOrderNumber", 1, "RBOrderNumber", 1),
                    "EventDate", date, "EventGroupTypeId", 1, "EventStatusId", 1, "Market", 1, "IsLive", false, "GroundTypeId", 0,
                    "OpenParlay", true, "LiveStreamingUrl", List.of(), "RelatedScores", List.of(), "TotalMarketLineCount", "1",
                    "Programme", StubServer.map(), "MarketLines", List.of(line));
        }

        private Selection selection(Map<String, Object> info, Match[] match) {
            Match m = matches.get(SportRoutes.num(info.get("EventId"), -1));
            if (m == null || SportRoutes.num(info.get("MarketlineId"), -1) != m.marketlineId) return null;
            match[0] = m;
            int id = SportRoutes.num(info.get("BetTypeSelectionId"), -1);
            for (Selection x : m.selections) if (x.id == id) return x;
            return null;
        }

        /** Pre-bet: the current odds of each selection and the stake limits. */
        private Object betInfo(Store.Account u, Map<String, Object> b) {
            List<Object> infos = new ArrayList<>();
            for (Map<String, Object> info : maps(b.get("WagerSelectionInfos"))) {
                Match[] m = new Match[1];
                Selection x = selection(info, m);
                if (x == null) return fail(IM_MARKET_CLOSED, "Market closed");
                infos.add(StubServer.map("BetTypeSelectionId", x.id, "EventId", m[0].eventId, "Handicap", 0, "Market", 1,
                        "MarketlineId", m[0].marketlineId, "MarketlineStatusId", 1, "Odds", x.odds, "OddsType", 3,
                        "OutrightTeamId", 0, "Status", 1, "WagerSelectionId", m[0].marketlineId * 10 + x.id));
            }
            return ok("WagerSelectionInfos", infos, "BetSetting", List.of(StubServer.map("ComboSelection", 1, "MinStakeAmount", minBet,
                    "MaxStakeAmount", maxBet, "EstimatedPayoutAmount", 0, "NoOfCombination", 1, "RefId", 0, "ReturnNearestHandicap", false)));
        }

        /** A single bet: the stake is taken from the user's wallet; refused above its balance or the limits. */
        private Object placeBet(Store.Account u, Map<String, Object> b) {
            List<Map<String, Object>> infos = maps(b.get("WagerSelectionInfos"));
            List<Map<String, Object>> combos = maps(b.get("ComboSelections"));
            if (infos.size() != 1 || combos.isEmpty()) return fail(IM_BAD_REQUEST, "Only single bets are taken");
            Match[] m = new Match[1];
            Selection x = selection(infos.get(0), m);
            if (x == null) return fail(IM_MARKET_CLOSED, "Market closed");
            double stake = SportRoutes.dbl(combos.get(0).get("StakeAmount"), 0);
            if (stake < minBet) return fail(IM_STAKE_TOO_LOW, "Stake below minimum");
            if (stake > maxBet) return fail(IM_STAKE_TOO_HIGH, "Stake above maximum");
            if (!s.store.change(u, u.defaultCoin, -stake)) {
                // a refused selection: StatusCode 1000 with the selection's reason code
                Map<String, Object> refused = fail(IM_SELECTION_REFUSED, "Wager selection refused");
                refused.put("WagerSelectionInfos", List.of(StubServer.map("BetConfirmationStatus", 0, "BetStatusMessage",
                        String.valueOf(IM_NOT_ENOUGH_BALANCE), "ComboSelectionId", 1, "WagerId", "", "EstimatedPayoutFullAmount", 0)));
                refused.put("AcceptedWagerSelectionList", List.of());
                return refused;
            }
            Bet bet;
            synchronized (this) {
                bet = new Bet("W" + nextWager++, m[0].eventId, x.id, SportRoutes.dbl(infos.get(0).get("Odds"), x.odds), stake);
                bets.add(new Object[]{u, bet});
            }
            return ok("AvailableBalance", balance(u),
                    "AcceptedWagerSelectionList", List.of(StubServer.map("BetTypeSelectionId", x.id, "EventId", m[0].eventId,
                            "StakeOdds", bet.odds(), "OutrightTeamId", 0)),
                    "WagerSelectionInfos", List.of(StubServer.map("BetConfirmationStatus", 1, "BetStatusMessage", "",
                            "ComboSelectionId", 1, "WagerId", bet.wagerId(), "EstimatedPayoutFullAmount", stake * bet.odds())));
        }

        /** The wagers asked for: the user's own are confirmed (status 2), others unknown. */
        private Object wagerStatus(Store.Account u, Map<String, Object> b) {
            List<Object> out = new ArrayList<>();
            List<Object[]> taken;
            synchronized (this) {
                taken = new ArrayList<>(bets);
            }
            for (Object id : list(b.get("WagerIds"))) {
                for (Object[] o : taken) {
                    Bet bet = (Bet) o[1];
                    if (o[0] == u && bet.wagerId().equals(String.valueOf(id))) {
                        out.add(StubServer.map("WagerID", bet.wagerId(), "BetConfirmationStatus", 2, "WagerItemStatus",
                                List.of(StubServer.map("WagerItemConfirmationStatus", 2, "WagerItemCancelReason", 0, "EventId", bet.eventId()))));
                    }
                }
            }
            return ok("PendingWagerStatusList", out);
        }

        static Map<String, Object> ok(Object... kv) {
            Map<String, Object> m = StubServer.map(kv);
            m.put("StatusCode", IM_OK);
            m.put("StatusDesc", "Success");
            m.put("ServerTime", java.time.OffsetDateTime.now().toString());
            return m;
        }

        static Map<String, Object> fail(int code, String desc) {
            return StubServer.map("StatusCode", code, "StatusDesc", desc, "ServerTime", java.time.OffsetDateTime.now().toString());
        }

        private static List<?> list(Object v) {
            return v instanceof List<?> l ? l : List.of();
        }

        @SuppressWarnings("unchecked")
        private static List<Map<String, Object>> maps(Object v) {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Object o : list(v)) if (o instanceof Map<?, ?> m) out.add((Map<String, Object>) m);
            return out;
        }
    }
}
