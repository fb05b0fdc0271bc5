// Stand-in for the app's unreachable REST server: the bet slip's and games' endpoints.
// Part of StubServer (see there); state lives in memory for one run.
package stubserver;

import static stubserver.OrderRoutes.CONFIRMED;
import static stubserver.OrderRoutes.MAX_STAKE;
import static stubserver.OrderRoutes.MIN_STAKE;
import static stubserver.OrderRoutes.YJ_NOT_ENOUGH_BALANCE;
import static stubserver.OrderRoutes.YJ_ODDS_CHANGED;
import static stubserver.OrderRoutes.YJ_STAKE_OUT_OF_RANGE;
import static stubserver.SportRoutes.dbl;
import static stubserver.SportRoutes.num;
import static stubserver.SportRoutes.yjFail;
import static stubserver.SportRoutes.yjOk;
import static stubserver.StubServer.map;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * On SportRoutes' B-sports (YJ) provider: parlays from the bet slip (the pre-bet offers the full
 * parlay, n legs in one bet, at the product of the legs' odds) and reserve (target-odds) orders,
 * which hold their stake until cancelled. On the root: anchor rooms' guessing questions and bets, and the slot hall's
 * sub-game lists of a game platform.
 */
public final class BetRoutes {

    /** The code the single-bet dialog answers a reserve refused for balance with (BetSingleViewModel). */
    static final int YJ_RESERVE_NOT_ENOUGH_BALANCE = 13000;
    /** Largest payout of a reserve order (YJReserveParamsResponse.mly). */
    static final double RESERVE_MAX_PAYOUT = 5000;
    /** Reserve status (ReserveOrderStatus): 0 waiting for its odds, 3 cancelled. */
    static final int RESERVE_WAITING = 0;
    static final int RESERVE_CANCELLED = 3;

    /** One leg of a parlay. */
    record Leg(SportRoutes.Match match, SportRoutes.Market market, SportRoutes.Option option, double odds) {
    }

    /** A placed parlay: every leg must win; it pays the stake times the product of the legs' odds. */
    public record Parlay(String id, int userId, List<Leg> legs, double stake, double odds, String coin) {
    }

    /** A reserve order: a single bet placed once the selection's odds reach the target odds. */
    public static final class Reserve {
        final String id;
        final int userId;
        final SportRoutes.Match match;
        final SportRoutes.Market market;
        final SportRoutes.Option option;
        final String coin;
        final long time = System.currentTimeMillis();
        public double stake;
        public double odds;
        public int status = RESERVE_WAITING;

        Reserve(String id, int userId, SportRoutes.Match match, SportRoutes.Market market, SportRoutes.Option option,
                double stake, double odds, String coin) {
            this.id = id;
            this.userId = userId;
            this.match = match;
            this.market = market;
            this.option = option;
            this.stake = stake;
            this.odds = odds;
            this.coin = coin;
        }
    }

    /** An anchor-guessing bet on a live room's question. */
    public record Guess(int userId, String questionId, String optionId, double amount, double odds) {
    }

    /** One sub-game of a game platform's hall (GameData). */
    record SubGame(int gameId, int channelId, int gameType, int subType, String name) {
    }

    /** The slot hall's sub-types (SubTypeBean) and the halls: platform channel -> its games. */
    private static final Map<Integer, List<Map<String, Object>>> SUB_TYPES = Map.of(
            3, List.of(map("subType", 1, "display", "Classic"), map("subType", 2, "display", "Video slots")));
    private static final List<SubGame> SUB_GAMES = List.of(
            new SubGame(330101, 3301, 3, 1, "Fruit Party"),
            new SubGame(330102, 3301, 3, 2, "Dragon Gold"),
            new SubGame(330103, 3301, 3, 2, "Pirate Treasure"),
            new SubGame(330104, 3301, 3, 1, "Lucky Sevens"));

    private static final class State {
        final List<Parlay> parlays = new ArrayList<>();
        final List<Reserve> reserves = new ArrayList<>();
        final List<Guess> guesses = new ArrayList<>();
        int nextId = 990001;
    }

    private static final Map<StubServer, State> STATES = new WeakHashMap<>();

    private BetRoutes() {
    }

    private static synchronized State state(StubServer s) {
        return STATES.computeIfAbsent(s, k -> new State());
    }

    /** A user's parlays, in order. */
    public static List<Parlay> parlays(StubServer s, String username) {
        State st = state(s);
        Store.Account a = s.store.find(username);
        synchronized (st) {
            return st.parlays.stream().filter(p -> a != null && p.userId() == a.id).toList();
        }
    }

    /** A user's reserve orders, in order. */
    public static List<Reserve> reserves(StubServer s, String username) {
        State st = state(s);
        Store.Account a = s.store.find(username);
        synchronized (st) {
            return st.reserves.stream().filter(r -> a != null && r.userId == a.id).toList();
        }
    }

    /** A user's anchor-guessing bets, in order. */
    public static List<Guess> guesses(StubServer s, String username) {
        State st = state(s);
        Store.Account a = s.store.find(username);
        synchronized (st) {
            return st.guesses.stream().filter(g -> a != null && g.userId() == a.id).toList();
        }
    }

    static void install(StubServer s) {
        State st = state(s);
        SportRoutes.Provider p = SportRoutes.current;
        Yj yj = new Yj(s, p, st);
        // the bet slip's pre-bet (both paths) adds the parlay it offers for two or more selections
        StubServer.ProviderHandler preBet = p.routes.get("/v1/order/batchBetMatchMarketOfJumpLine");
        if (preBet != null) {
            StubServer.ProviderHandler withSeries = (u, b) -> yj.withSeries(preBet.handle(u, b));
            p.routes.put("/v1/order/batchBetMatchMarketOfJumpLine", withSeries);
            p.routes.put("/v1/order/batchBetMatchMarket", withSeries);
        }
        p.routes.put("/v1/order/betMultiple", yj::placeMultiple);
        // order status: single bets (OrderRoutes) and parlays
        StubServer.ProviderHandler status = p.routes.get("/v1/order/getStakeOrderStatus");
        p.routes.put("/v1/order/getStakeOrderStatus", (u, b) -> yj.withParlayStatus(u, b,
                status == null ? yjOk(new ArrayList<>()) : status.handle(u, b)));
        // reserve orders
        p.routes.put("/v1/order/reserve/getBetParameter", yj::reserveParams);
        p.routes.put("/v1/order/reserve/bet", yj::reserve);
        p.routes.put("/v1/order/reserve/update", yj::updateReserve);
        p.routes.put("/v1/order/reserve/cancel", yj::cancelReserve);
        p.routes.put("/v1/order/reserve/statusInfoByIds", yj::reserveStatus);
        p.routes.put("/v1/order/new/reserve/betList", yj::reserveList);

        // anchor guessing (LiveApi / YLBetApi.singleYLPlaceBet): data is YLBetStatusEnum, 1 success
        s.routes.put(StubServer.P + "/live/host/guessing/list", BetRoutes::guessingList);
        s.authRoutes.put(StubServer.P + "/live/host/guessing/bet", r -> guess(s, st, r));

        // the slot hall: sub-types per game type, a platform's sub-games, and their launch links
        StubServer.Handler subtypes = s.routes.get(StubServer.P + "/gamebet/game/subtype");
        s.routes.put(StubServer.P + "/gamebet/game/subtype", r -> {
            List<Map<String, Object>> list = SUB_TYPES.get(num(r.p("gameType"), -1));
            return list != null ? StubServer.ok(list) : subtypes == null ? StubServer.ok(List.of()) : subtypes.handle(r);
        });
        s.routes.put(StubServer.P + "/gamebet/game/listSubGames", BetRoutes::listSubGames);
        StubServer.Handler lobby = s.routes.get(StubServer.P + "/gamebet/game/v2/show/all");
        if (lobby != null) s.routes.put(StubServer.P + "/gamebet/game/v2/show/all", r -> withSubGameCounts(lobby.handle(r)));
        StubServer.Handler jump = s.authRoutes.get(StubServer.P + "/gamebet/game/jump");
        s.authRoutes.put(StubServer.P + "/gamebet/game/jump", r -> {
            int id = num(r.p("gameId"), -1);
            for (SubGame g : SUB_GAMES) {
                if (g.gameId() == id) {
                    return map("code", StubServer.OK, "message", "", "data", "http://127.0.0.1:8080/game/"
                            + g.channelId() + "/play/" + g.gameId() + "?user=" + r.user().id);
                }
            }
            return jump == null ? StubServer.fail(StubServer.BAD_REQUEST, "This game does not exist") : jump.handle(r);
        });
    }

    /** A live room's guessing question (YLSelfBetBean) and its options (PlayItem). */
    record Option(String optionId, String optionName, double odds) {
    }

    record Question(int liveRoomId, String id, String name, List<Option> options) {
        Map<String, Object> json() {
            List<Object> ops = new ArrayList<>();
            for (Option o : options) {
                ops.add(map("optionId", o.optionId(), "optionName", o.optionName(), "odds", o.odds(),
                        "minAmount", MIN_STAKE, "maxAmount", GUESS_MAX_STAKE));
            }
            return map("id", id, "status", 1, "name", name, "columnShow", options.size(), "isClose", 0, "optionList", ops);
        }
    }

    static final double GUESS_MAX_STAKE = 1000;
    /** The open questions of the anchors' rooms. */
    private static final List<Question> QUESTIONS = List.of(
            new Question(8801, "6601", "Next goal", List.of(new Option("1", "Red Lions", 1.9), new Option("2", "Blue Sharks", 2.2))),
            new Question(8801, "6602", "Total corners", List.of(new Option("1", "Over 9.5", 1.8), new Option("2", "Under 9.5", 2.0))));

    private static Object guessingList(StubServer.Request r) {
        int room = num(r.p("liveRoomId"), -1);
        List<Object> list = new ArrayList<>();
        for (Question q : QUESTIONS) if (q.liveRoomId() == room) list.add(q.json());
        return StubServer.ok(list);
    }

    /** A guess: an open question and option, odds not above the option's, a stake within limits and the balance. */
    private static Object guess(StubServer s, State st, StubServer.Request r) {
        Question q = QUESTIONS.stream().filter(x -> x.id().equals(r.p("id"))).findFirst().orElse(null);
        Option o = q == null ? null : q.options().stream().filter(x -> x.optionId().equals(r.p("optionId"))).findFirst().orElse(null);
        if (o == null) return StubServer.fail(StubServer.BAD_REQUEST, "This guess is closed");
        double amount = dbl(r.p("amount"), 0);
        if (dbl(r.p("odds"), 0) > o.odds() + 0.005) return StubServer.fail(StubServer.BAD_REQUEST, "The odds have changed");
        if (amount < MIN_STAKE || amount > GUESS_MAX_STAKE) {
            return StubServer.fail(StubServer.BAD_REQUEST, "The stake must be between " + (int) MIN_STAKE + " and " + (int) GUESS_MAX_STAKE);
        }
        Store.Account u = r.user();
        synchronized (s.store) {
            if (!s.store.change(u, u.defaultCoin, -amount)) return StubServer.fail(StubServer.BAD_REQUEST, "Insufficient balance");
        }
        synchronized (st) {
            st.guesses.add(new Guess(u.id, q.id(), o.optionId(), amount, o.odds()));
        }
        // YLBetStatusEnum.SUCCESS
        return StubServer.ok(1);
    }

    private static Object listSubGames(StubServer.Request r) {
        int channel = num(r.p("channelId"), -1);
        int subType = num(r.p("subType"), -1);
        List<Map<String, Object>> games = new ArrayList<>();
        for (SubGame g : SUB_GAMES) {
            if (g.channelId() != channel || (subType != -1 && g.subType() != subType)) continue;
            games.add(map("gameId", g.gameId(), "gameName", g.name(), "gameCode", "G" + g.gameId(),
                    "channelId", g.channelId(), "gameType", g.gameType(), "subType", g.subType(), "logo", "",
                    "hot", 0, "jackpot", 0, "status", 1, "merGameName", g.name(), "operator", ""));
        }
        return StubServer.ok(games);
    }

    /** The lobby tells the platforms that have a hall how many games it holds (the app opens the hall when more than one). */
    @SuppressWarnings("unchecked")
    private static Object withSubGameCounts(Object answer) {
        if (answer instanceof Map<?, ?> a && a.get("data") instanceof List<?> types) {
            for (Object t : types) {
                if (!(((Map<String, Object>) t).get("gameList") instanceof List<?> games)) continue;
                for (Object g : games) {
                    Map<String, Object> game = (Map<String, Object>) g;
                    long n = SUB_GAMES.stream().filter(x -> x.channelId() == num(game.get("channelId"), -1)).count();
                    if (n > 0) game.put("subGameNum", (int) n);
                }
            }
        }
        return answer;
    }

    /** The YJ provider's parlay and reserve endpoints. */
    static final class Yj {
        final StubServer s;
        final SportRoutes.Provider p;
        final State st;

        Yj(StubServer s, SportRoutes.Provider p, State st) {
            this.s = s;
            this.p = p;
            this.st = st;
        }

        private SportRoutes.Market market(int marketId) {
            SportRoutes.Match m = p.matchOfMarket.get(marketId);
            if (m == null) return null;
            for (SportRoutes.Market k : m.markets()) if (k.id() == marketId) return k;
            return null;
        }

        private static double round2(double v) {
            return Math.round(v * 100) / 100.0;
        }

        private String coin(Store.Account u, Object currencyId) {
            String coin = currencyId == null ? "" : String.valueOf(currencyId);
            return u.balances.containsKey(coin) ? coin : u.defaultCoin;
        }

        /** Two or more open selections of different matches: the full parlay (sn = legs, one bet) at the product of their odds. */
        @SuppressWarnings("unchecked")
        Object withSeries(Object answer) {
            if (!(answer instanceof Map<?, ?> a) || !(a.get("data") instanceof Map<?, ?> data)
                    || !(data.get("bms") instanceof List<?> bms) || bms.size() < 2) {
                return answer;
            }
            double odds = 1;
            Set<Integer> matches = new HashSet<>();
            for (Object o : bms) {
                Map<String, Object> bm = (Map<String, Object>) o;
                SportRoutes.Match m = p.matchOfMarket.get(num(bm.get("mid"), -1));
                if (bm.get("op") == null || m == null || !matches.add(m.id())) return answer;
                odds *= dbl(((Map<String, Object>) bm.get("op")).get("od"), 0);
            }
            ((Map<String, Object>) data).put("sos", List.of(map("sn", bms.size(), "in", 1, "sodd", round2(odds),
                    "mi", MIN_STAKE, "mx", MAX_STAKE)));
            return answer;
        }

        /**
         * A parlay: each selection open, of its own match, at odds not above the current ones; the
         * one bet type offered (all legs, one bet) with a stake within limits and the balance.
         */
        @SuppressWarnings("unchecked")
        Object placeMultiple(Store.Account u, Map<String, Object> b) {
            if (!(b.get("betOptionList") instanceof List<?> ops) || ops.size() < 2
                    || !(b.get("betMultipleData") instanceof List<?> types) || types.isEmpty()) {
                return yjFail(StubServer.BAD_REQUEST, "A parlay needs two or more selections");
            }
            List<Leg> legs = new ArrayList<>();
            Set<Integer> matches = new HashSet<>();
            double odds = 1;
            for (Object o : ops) {
                Map<String, Object> sel = (Map<String, Object>) o;
                SportRoutes.Market k = market(num(sel.get("marketId"), -1));
                SportRoutes.Option op = k == null ? null : k.option(num(sel.get("optionType"), -1));
                if (op == null) return yjFail(StubServer.BAD_REQUEST, "The market is closed");
                SportRoutes.Match m = p.matchOfMarket.get(k.id());
                if (!matches.add(m.id())) return yjFail(StubServer.BAD_REQUEST, "Selections of one match can't be combined");
                double sent = dbl(sel.get("odds"), 0) + (num(sel.get("oddsFormat"), 1) == 2 ? 1 : 0);
                if (sent > op.od() + 0.005) return yjFail(YJ_ODDS_CHANGED, "The odds have changed");
                legs.add(new Leg(m, k, op, op.od()));
                odds *= op.od();
            }
            double total = 0;
            for (Object o : types) {
                Map<String, Object> t = (Map<String, Object>) o;
                if (num(t.get("seriesValue"), -1) != legs.size() || num(t.get("itemCount"), -1) != 1) {
                    return yjFail(StubServer.BAD_REQUEST, "This parlay type is not offered");
                }
                double stake = dbl(t.get("unitStake"), 0);
                if (stake < MIN_STAKE || stake > MAX_STAKE) {
                    return yjFail(YJ_STAKE_OUT_OF_RANGE, "The stake must be between " + (int) MIN_STAKE + " and " + (int) MAX_STAKE);
                }
                total += stake;
            }
            String id;
            synchronized (s.store) {
                String coin = coin(u, b.get("currencyId"));
                if (!s.store.change(u, coin, -total)) return yjFail(YJ_NOT_ENOUGH_BALANCE, "Insufficient balance");
                synchronized (st) {
                    id = String.valueOf(st.nextId++);
                    st.parlays.add(new Parlay(id, u.id, legs, total, round2(odds), coin));
                }
            }
            return yjOk(List.of(map("id", id, "st", 0)));
        }

        /** Adds the asked parlays of the user to the single bets' status answer. */
        @SuppressWarnings("unchecked")
        Object withParlayStatus(Store.Account u, Map<String, Object> b, Object answer) {
            if (answer instanceof Map<?, ?> a && b.get("orderIds") instanceof List<?> ids) {
                List<Object> out = a.get("data") instanceof List<?> l ? new ArrayList<>(l) : new ArrayList<>();
                synchronized (st) {
                    for (Parlay x : st.parlays) {
                        if (x.userId() == u.id && ids.contains(x.id())) out.add(map("oid", x.id(), "st", CONFIRMED));
                    }
                }
                ((Map<String, Object>) a).put("data", out);
            }
            return answer;
        }

        /** Reserve limits of a market: the least stake, and the largest payout (the app divides it by the target odds less one). */
        Object reserveParams(Store.Account u, Map<String, Object> b) {
            SportRoutes.Market k = market(num(b.get("marketId"), -1));
            if (k == null) return yjFail(StubServer.BAD_REQUEST, "The market is closed");
            return yjOk(map("mid", k.id(), "mis", MIN_STAKE, "mly", RESERVE_MAX_PAYOUT, "scl", 2));
        }

        private static double maxStake(double odds) {
            return odds > 2 ? RESERVE_MAX_PAYOUT / (odds - 1) : RESERVE_MAX_PAYOUT;
        }

        /** Checks target odds (above the current ones) and stake (within limits); null when fine. */
        private Object refuse(SportRoutes.Option op, double odds, double stake) {
            if (odds <= op.od() + 0.005) return yjFail(StubServer.BAD_REQUEST, "The target odds must be above the current odds");
            if (stake < MIN_STAKE || stake > maxStake(odds) + 0.005) {
                return yjFail(YJ_STAKE_OUT_OF_RANGE, "The stake must be between " + (int) MIN_STAKE + " and " + (int) maxStake(odds));
            }
            return null;
        }

        /** A reserve order (SingleBetInfo): holds the stake until cancelled. */
        @SuppressWarnings("unchecked")
        Object reserve(Store.Account u, Map<String, Object> b) {
            if (!(b.get("betOptionList") instanceof List<?> ops) || ops.size() != 1) {
                return yjFail(StubServer.BAD_REQUEST, "One selection expected");
            }
            Map<String, Object> sel = (Map<String, Object>) ops.get(0);
            SportRoutes.Market k = market(num(sel.get("marketId"), -1));
            SportRoutes.Option op = k == null ? null : k.option(num(sel.get("optionType"), -1));
            if (op == null) return yjFail(StubServer.BAD_REQUEST, "The market is closed");
            double odds = dbl(sel.get("odds"), 0) + (num(sel.get("oddsFormat"), 1) == 2 ? 1 : 0);
            double stake = dbl(b.get("unitStake"), 0);
            Object refused = refuse(op, odds, stake);
            if (refused != null) return refused;
            String id;
            synchronized (s.store) {
                String coin = coin(u, b.get("currencyId"));
                if (!s.store.change(u, coin, -stake)) return yjFail(YJ_RESERVE_NOT_ENOUGH_BALANCE, "Insufficient balance");
                synchronized (st) {
                    id = String.valueOf(st.nextId++);
                    st.reserves.add(new Reserve(id, u.id, p.matchOfMarket.get(k.id()), k, op, stake, round2(odds), coin));
                }
            }
            return yjOk(map("id", id, "st", RESERVE_WAITING));
        }

        private Reserve find(Store.Account u, Object id) {
            synchronized (st) {
                for (Reserve r : st.reserves) if (r.userId == u.id && r.id.equals(String.valueOf(id))) return r;
            }
            return null;
        }

        /** A waiting order takes new target odds and stake; the held stake follows. */
        Object updateReserve(Store.Account u, Map<String, Object> b) {
            Reserve r = find(u, b.get("reserveId"));
            if (r == null) return yjFail(StubServer.BAD_REQUEST, "No such reserve order");
            if (r.status != RESERVE_WAITING) return yjFail(StubServer.BAD_REQUEST, "This reserve order can no longer be changed");
            double odds = dbl(b.get("odds"), 0);
            double stake = dbl(b.get("unitStake"), 0);
            Object refused = refuse(r.option, odds, stake);
            if (refused != null) return refused;
            synchronized (s.store) {
                if (!s.store.change(u, r.coin, r.stake - stake)) return yjFail(YJ_RESERVE_NOT_ENOUGH_BALANCE, "Insufficient balance");
                synchronized (st) {
                    r.stake = stake;
                    r.odds = round2(odds);
                }
            }
            return yjOk(null);
        }

        Object cancelReserve(Store.Account u, Map<String, Object> b) {
            Reserve r = find(u, b.get("reserveId"));
            if (r == null) return yjFail(StubServer.BAD_REQUEST, "No such reserve order");
            if (r.status != RESERVE_WAITING) return yjFail(StubServer.BAD_REQUEST, "This reserve order can no longer be cancelled");
            synchronized (s.store) {
                s.store.change(u, r.coin, r.stake);
                synchronized (st) {
                    r.status = RESERVE_CANCELLED;
                }
            }
            return yjOk(null);
        }

        Object reserveStatus(Store.Account u, Map<String, Object> b) {
            List<Object> out = new ArrayList<>();
            if (b.get("reserveIds") instanceof List<?> ids) {
                for (Object id : ids) {
                    Reserve r = find(u, id);
                    if (r != null) out.add(map("oid", r.id, "id", r.id, "sat", String.valueOf(r.stake), "rst", r.status, "cte", r.time));
                }
            }
            return yjOk(out);
        }

        /** The user's waiting reserve orders (isFailed false) or the cancelled ones (true), newest first, as OrderRecords. */
        Object reserveList(Store.Account u, Map<String, Object> b) {
            boolean failed = Boolean.TRUE.equals(b.get("isFailed"));
            String coin = b.get("currencyId") == null ? "" : String.valueOf(b.get("currencyId"));
            List<Object> ods = new ArrayList<>();
            Map<String, double[]> sums = new LinkedHashMap<>();
            synchronized (st) {
                for (int i = st.reserves.size() - 1; i >= 0; i--) {
                    Reserve r = st.reserves.get(i);
                    if (r.userId != u.id || (r.status != RESERVE_WAITING) != failed || (!coin.isEmpty() && !coin.equals(r.coin))) continue;
                    SportRoutes.Match m = r.match;
                    double win = round2(r.stake * r.odds);
                    Map<String, Object> op = map("sid", 1, "mid", m.id(), "mn", m.home() + " vs " + m.away(),
                            "ln", m.league(), "rs", "", "bt", m.bt(),
                            "te", List.of(map("na", m.home(), "lurl", ""), map("na", m.away(), "lurl", "")),
                            "bo", "", "of", 1, "od", r.odds, "ty", r.option.ty(), "mty", r.market.mty(),
                            "mgn", r.market.name(), "onm", r.option.nm(), "re", "", "li", dbl(r.option.li(), 0),
                            "sr", 0, "crls", List.of(), "mrid", r.market.id(), "ip", false, "cr", "", "mtp", 0);
                    ods.add(map("id", r.id, "sat", r.stake, "sa", r.stake, "st", 0, "cte", r.time, "ops", List.of(op),
                            "bt", "1x1", "sv", 1, "crl", List.of(), "mwa", win, "lwa", win, "rst", r.status, "ab", false,
                            "rcool", List.of(), "cid", r.coin, "exr", 1.0, "pr", null, "mxc", 0));
                    double[] sum = sums.computeIfAbsent(r.coin, c -> new double[3]);
                    sum[0]++;
                    sum[1] += r.stake;
                    sum[2] += win;
                }
            }
            List<Object> sts = new ArrayList<>();
            sums.forEach((c, v) -> sts.add(map("cid", c, "ct", (int) v[0], "sa", v[1], "pa", 0.0, "cwl", v[2])));
            return yjOk(map("ods", ods, "sts", sts));
        }
    }
}
