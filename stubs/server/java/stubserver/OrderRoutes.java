// Stand-in for the app's unreachable REST server: the betting endpoints (bets that take the stake, bet records).
// Part of StubServer (see there); state lives in memory for one run.
package stubserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * B-sports (YJ) bets on SportRoutes' provider: pre-bet (the current odds and the stake limits of a
 * selection), single bets that check the market, odds and stake and take the stake from the user's
 * balance (Store), order status, the bet-record list the order screens read (open bets; settled
 * ones by settle time, paged), cash-out (price, full or partial cash-out paid to the balance, its
 * outcome) and reserved cash-outs (reserve, cancel, status, carried out when the stake is worth the
 * asked payout). Reserve orders are BetRoutes'. On the root: the anchor-guessing records of the
 * guesses BetRoutes takes.
 */
public final class OrderRoutes {

    static final double MIN_STAKE = 10;
    static final double MAX_STAKE = 10_000;
    static final int YJ_ODDS_CHANGED = 20001;
    static final int YJ_STAKE_OUT_OF_RANGE = 20002;
    /** The code the bet dialog answers with its not-enough-balance dialog (BetBaseViewModel). */
    static final int YJ_NOT_ENOUGH_BALANCE = 3001;
    /** Order status of an accepted, unsettled bet (YJPlaceBetStatus.Confirmed). */
    static final int CONFIRMED = 4;

    /** Order status of a settled bet (YJ record st). */
    static final int SETTLED = 5;
    static final int YJ_PRICE_CHANGED = 20003;
    static final int YJ_CANNOT_CASH_OUT = 20004;
    /** The bookmaker's margin on a cash-out: the price of an unchanged bet is 0.95 of its stake. */
    static final double CASH_OUT_MARGIN = 0.95;
    /** Cash-outs one bet takes at most (mxc; the app counts them where the merchant's co is 2). */
    static final int MAX_CASH_OUTS = 3;

    /** One placed bet; status, cash-outs (crl) and reserved cash-outs (rcool) change as the user acts. */
    static final class Bet {
        final String id;
        final int userId;
        final SportRoutes.Match match;
        final SportRoutes.Market market;
        final SportRoutes.Option option;
        final double stake;
        final double odds;
        final String coin;
        final long time;
        int status = CONFIRMED;
        long settleTime;
        final List<Map<String, Object>> crl = new ArrayList<>();
        final List<Map<String, Object>> rcool = new ArrayList<>();

        Bet(String id, int userId, SportRoutes.Match match, SportRoutes.Market market, SportRoutes.Option option,
            double stake, double odds, String coin, long time) {
            this.id = id;
            this.userId = userId;
            this.match = match;
            this.market = market;
            this.option = option;
            this.stake = stake;
            this.odds = odds;
            this.coin = coin;
            this.time = time;
        }

        String id() {
            return id;
        }

        int userId() {
            return userId;
        }

        /** The stake not yet cashed out. */
        double open() {
            double left = stake;
            for (Map<String, Object> c : crl) left -= (Double) c.get("cst");
            return Math.round(left * 100) / 100.0;
        }

        /** Paid out by cash-outs so far. */
        double paid() {
            double sum = 0;
            for (Map<String, Object> c : crl) sum += (Double) c.get("cops");
            return Math.round(sum * 100) / 100.0;
        }
    }

    private OrderRoutes() {
    }

    static void install(StubServer s) {
        SportRoutes.Provider p = SportRoutes.current;
        Bets bets = new Bets(s, p);
        p.routes.put("/v1/order/batchBetMatchMarketOfJumpLine", bets::preBetList);
        p.routes.put("/v1/order/betMatchMarketInfo", bets::preBet);
        p.routes.put("/v1/order/bet/singlePass", bets::placeSingle);
        p.routes.put("/v1/order/getStakeOrderStatus", bets::status);
        p.routes.put("/v1/order/new/bet/list", bets::records);
        // anchor-guessing records: the guesses BetRoutes takes (LiveApi / YLBetApi)
        Guesses guesses = new Guesses(s);
        s.authRoutes.put(StubServer.P + "/data/host/guessing/bet/record", guesses::records);
        p.routes.put("/v1/order/cashOut/price", bets::cashOutPrice);
        p.routes.put("/v1/order/cashOut/bet", bets::cashOut);
        p.routes.put("/v1/order/getCashOutsByIds", bets::cashOutsByIds);
        p.routes.put("/v1/order/cashOutReserve/bet", bets::reserveCashOut);
        p.routes.put("/v1/order/cashOutReserve/cancel", bets::cancelReservedCashOut);
        p.routes.put("/v1/order/reserve/cashOut/statusInfoByIds", bets::reservedCashOutStatus);
        // the merchant's cash-out options, as the operator set them (setMerchantOption)
        StubServer.ProviderHandler merchant = p.routes.get("/v1/merchant/detail");
        if (merchant != null) p.routes.put("/v1/merchant/detail", (u, b) -> merchantDetail(s, merchant.handle(u, b)));
        // DB sports records: the bets OBRoutes' provider took, open until cashed out or settled (settleDbBet)
        OBRoutes.Provider ob = OBRoutes.current;
        if (ob != null) {
            ob.routes.put("/yewu13/v1/betOrder/client/getOrderListV3", (u, b) -> dbOrders(s, ob, u, b));
            // reserve bets: waiting (preOrderStatus 0) until the user cancels one (4), which gives the stake back
            ob.routes.put("/yewu13/v1/betOrder/client/getPreBetOrderlist", (u, b) -> dbReserves(s, ob, u, b));
            ob.routes.put("/yewu13/v1/betOrder/client/cancelPreBetOrder", (u, b) -> dbCancelReserve(s, u, b));
            // cash-out ("pre-settle") of DB bets: carried out at once, so no request waits for its result
            ob.routes.put("/yewu13/v1/betOrder/orderPreSettle", (u, b) -> dbCashOut(s, u, b));
            ob.routes.put("/yewu13/v1/betOrder/client/getPreSettleOrderDetail", (u, b) -> dbCashOutDetail(s, u, b));
            ob.routes.put("/yewu13/v1/betOrder/queryOrderPreSettleConfirm", (u, b) -> OBRoutes.obOk(List.of()));
        }
        // casino / e-game records: the bets game providers report (reportGameBet)
        GameBets games = games(s);
        s.authRoutes.put(StubServer.P + "/data/betting/gameBetByChannel", games::byPlatform);
        s.authRoutes.put(StubServer.P + "/data/betting/gameBetList", games::list);
        s.authRoutes.put(StubServer.P + "/gamebet/config/query", games::icons);
    }

    /** When a DB bet was first listed. */
    private static final Map<OBRoutes.Bet, Long> DB_SEEN = new java.util.WeakHashMap<>();

    /** The user's reserve bets whose preOrderStatus is in the asked preOrderStatusList, as OBBetRecordResponse. */
    static Map<String, Object> dbReserves(StubServer s, OBRoutes.Provider ob, Store.Account u, Map<String, Object> b) {
        List<?> asked = b.get("preOrderStatusList") instanceof List<?> l ? l : List.of();
        List<Object> records = new ArrayList<>();
        List<OBRoutes.Bet> reserves = OBRoutes.reserves(s, u.username);
        for (int i = reserves.size() - 1; i >= 0; i--) {
            OBRoutes.Bet bet = reserves.get(i);
            int status = dbSettle(s, bet).settleTime == 0 ? 0 : 4;
            boolean wanted = false;
            for (Object a : asked) wanted |= SportRoutes.num(a, -1) == status;
            if (!wanted) continue;
            Map<String, Object> r = dbRecord(ob, bet, true, new DbSettle());
            r.putAll(StubServer.map("preOrder", 1, "preOrderStatus", status, "enablePreSettle", false, "preSettleMaxWin", 0));
            records.add(r);
        }
        return OBRoutes.obOk(StubServer.map("total", String.valueOf(records.size()), "size", "200", "current", 1,
                "pages", "1", "records", records));
    }

    /** cancelPreBetOrder: a waiting reserve bet of the user is cancelled and its stake given back. */
    static Map<String, Object> dbCancelReserve(StubServer s, Store.Account u, Map<String, Object> b) {
        for (OBRoutes.Bet bet : OBRoutes.reserves(s, u.username)) {
            if (!bet.orderNo().equals(String.valueOf(b.get("orderNo")))) continue;
            synchronized (s.store) {
                DbSettle done = dbSettle(s, bet);
                if (done.settleTime != 0) break;
                done.settleTime = System.currentTimeMillis();
                s.store.change(u, bet.coin(), bet.stake());
                return OBRoutes.obOk(true);
            }
        }
        return OBRoutes.obFail(OBRoutes.OB_BAD_REQUEST, "The reserve order can no longer be cancelled");
    }

    /**
     * The user's DB orders as OBBetRecordResponse: orderStatus 0 asks for the open ones (with what
     * their open stake is worth as a cash-out), 1 for those cashed out or settled in the asked
     * period; an asked matchId narrows them to one match. Newest first.
     */
    static Map<String, Object> dbOrders(StubServer s, OBRoutes.Provider ob, Store.Account u, Map<String, Object> b) {
        boolean open = SportRoutes.num(b.get("orderStatus"), 0) == 0;
        String matchId = b.get("matchId") == null ? "" : String.valueOf(b.get("matchId"));
        long[] period = dbPeriod(b);
        List<Object> records = new ArrayList<>();
        List<OBRoutes.Bet> bets = OBRoutes.bets(s, u.username);
        for (int i = bets.size() - 1; i >= 0; i--) {
            OBRoutes.Bet bet = bets.get(i);
            OBRoutes.Match m = ob.matches.get(bet.matchId());
            if (m == null || (!matchId.isEmpty() && !matchId.equals(m.mid()))) continue;
            DbSettle done = dbSettle(s, bet);
            if (open != (done.settleTime == 0)) continue;
            if (!open && (done.settleTime < period[0] || done.settleTime > period[1])) continue;
            records.add(dbRecord(ob, bet, open, done));
        }
        // the DB parlays stay open: the stand-in's operator settles single bets only
        List<OBRoutes.Parlay> parlays = open ? OBRoutes.parlays(s, u.username) : List.of();
        for (int i = parlays.size() - 1; i >= 0; i--) {
            OBRoutes.Parlay p = parlays.get(i);
            List<Object> legs = new ArrayList<>();
            boolean asked = matchId.isEmpty();
            for (String oid : p.optionIds()) {
                for (OBRoutes.Match m : ob.matches.values()) {
                    for (OBRoutes.Market k : m.markets()) {
                        for (OBRoutes.Option o : k.options()) {
                            if (!o.oid().equals(oid)) continue;
                            legs.add(dbDetail(m, k, o, String.format(java.util.Locale.US, "%.2f", o.ov() / 100000.0)));
                            asked |= matchId.equals(m.mid());
                        }
                    }
                }
            }
            if (!asked) continue;
            double stake = Math.round(p.stake() * p.combinations() * 100) / 100.0;
            records.add(StubServer.map("orderNo", p.orderNo(), "seriesValue", legs.size() + "串" + p.combinations(), "preOrder", 0,
                    "seriesType", p.seriesType(), "seriesSum", p.combinations(), "orderAmountTotal", stake,
                    "maxWinAmount", Math.floor((p.odds() - p.combinations()) * p.stake() * 100) / 100.0,
                    "betTime", String.valueOf(System.currentTimeMillis()), "betTimeStr", "", "marketType", "EU", "outcome", 0,
                    "backAmount", 0, "addition", 0, "orderStatus", "0", "preOrderStatus", 1, "profitAmount", 0,
                    "detailList", legs, "orderVOS", List.of(), "preBetAmount", 0, "enablePreSettle", false, "preSettle", 0,
                    "preSettleMaxWin", 0));
        }
        return OBRoutes.obOk(StubServer.map("total", String.valueOf(records.size()), "size", "200", "current", 1,
                "betTotalAmount", "0", "profit", "0", "pages", "1", "records", records));
    }

    /** A DB bet as OBRecord: open, or closed with what it paid. */
    private static Map<String, Object> dbRecord(OBRoutes.Provider ob, OBRoutes.Bet bet, boolean open, DbSettle done) {
        OBRoutes.Match m = ob.matches.get(bet.matchId());
        OBRoutes.Market k = m.market(bet.marketId());
        OBRoutes.Option o = m.option(bet.marketId(), bet.optionId());
        String odds = String.format(java.util.Locale.US, "%.2f", bet.odds() / 100000.0);
        double win = Math.floor(bet.stake() * (bet.odds() - 100000) / 1000.0) / 100.0;
        Map<String, Object> detail = dbDetail(m, k, o, odds);
        // the provider keeps no time with a bet: it is dated when this list first sees it
        long time;
        synchronized (DB_SEEN) {
            time = DB_SEEN.computeIfAbsent(bet, x -> System.currentTimeMillis());
        }
        double back = done.paid();
        return StubServer.map("orderNo", bet.orderNo(), "seriesValue", "1", "preOrder", 0, "seriesType", "1",
                "seriesSum", 1, "orderAmountTotal", bet.stake(), "maxWinAmount", win, "betTime", String.valueOf(time),
                "betTimeStr", "", "marketType", "EU", "outcome", open ? 0 : back > bet.stake() ? 4 : back < bet.stake() ? 3 : 2,
                "backAmount", back, "addition", 0, "orderStatus", open ? "0" : "1", "preOrderStatus", 1,
                "profitAmount", Math.round((back - bet.stake()) * 100) / 100.0, "detailList", List.of(detail),
                "orderVOS", List.of(), "preBetAmount", done.cashedStake(), "enablePreSettle", open, "preSettle", 0,
                "preSettleMaxWin", open ? dbCashOutValue(bet, done) : 0);
    }

    /** One selection of a DB order as OBRecord's detail. */
    private static Map<String, Object> dbDetail(OBRoutes.Match m, OBRoutes.Market k, OBRoutes.Option o, String odds) {
        return StubServer.map("matchId", m.mid(), "matchName", m.league(),
                "matchInfo", m.home() + " v " + m.away(), "sportName", "Football", "sportId", 1, "playName", k.name(),
                "playId", SportRoutes.num(k.hpid(), 1), "beginTime", String.valueOf(m.start()), "playOptionId", o.oid(),
                "oddsValue", odds, "oddFinally", odds, "matchType", 1, "betResult", 0, "betStatus", 0,
                "marketValue", k.hv() == null ? "" : k.hv(), "playOptionName", o.on(), "playOptions", o.ot(),
                "scoreBenchmark", "", "settleScore", "", "marketType", "EU");
    }

    /** What became of a DB bet: its cash-outs ({stake, payout, time}), the payout of its result, when it closed. */
    static final class DbSettle {
        final List<double[]> cashOuts = new ArrayList<>();
        double result;
        long settleTime;

        double cashedStake() {
            double sum = 0;
            for (double[] c : cashOuts) sum += c[0];
            return Math.round(sum * 100) / 100.0;
        }

        double paid() {
            double sum = result;
            for (double[] c : cashOuts) sum += c[1];
            return Math.round(sum * 100) / 100.0;
        }
    }

    private static final Map<StubServer, Map<String, DbSettle>> DB_SETTLED = new java.util.WeakHashMap<>();

    private static synchronized DbSettle dbSettle(StubServer s, OBRoutes.Bet bet) {
        return DB_SETTLED.computeIfAbsent(s, k -> new HashMap<>()).computeIfAbsent(bet.orderNo(), k -> new DbSettle());
    }

    /** What the open stake of a DB bet is worth now: CASH_OUT_MARGIN of it, as the odds stand. */
    static double dbCashOutValue(OBRoutes.Bet bet, DbSettle done) {
        return Math.round((bet.stake() - done.cashedStake()) * CASH_OUT_MARGIN * 100) / 100.0;
    }

    /** [from, to] of a settled-list request: its times, else its timeType (1/4 today, 2 yesterday, 3 the last 7 days). */
    private static long[] dbPeriod(Map<String, Object> b) {
        if (b.get("beginTime") != null) {
            return new long[]{(long) SportRoutes.dbl(b.get("beginTime"), 0), (long) SportRoutes.dbl(b.get("endTime"), Long.MAX_VALUE)};
        }
        java.time.ZonedDateTime today = java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault());
        long start = today.toInstant().toEpochMilli();
        long day = 24L * 60 * 60 * 1000;
        return switch (SportRoutes.num(b.get("timeType"), 1)) {
            case 2 -> new long[]{start - day, start - 1};
            case 3 -> new long[]{start - 7 * day, Long.MAX_VALUE};
            default -> new long[]{start, Long.MAX_VALUE};
        };
    }

    private static OBRoutes.Bet dbBet(StubServer s, Store.Account u, Object orderNo) {
        for (OBRoutes.Bet bet : OBRoutes.bets(s, u.username)) if (bet.orderNo().equals(String.valueOf(orderNo))) return bet;
        return null;
    }

    /** The DB provider's code for a cash-out offer that no longer stands; data is the value now. */
    static final String DB_CASH_OUT_CHANGED = "400537";

    /**
     * orderPreSettle: cashes out settleAmount of the open stake for frontSettleAmount, which must
     * be what that stake is worth now; the payout goes to the balance and an order with no stake
     * left is settled.
     */
    static Map<String, Object> dbCashOut(StubServer s, Store.Account u, Map<String, Object> b) {
        OBRoutes.Bet bet = dbBet(s, u, b.get("orderNo"));
        if (bet == null) return OBRoutes.obFail(OBRoutes.OB_BAD_REQUEST, "No such order");
        synchronized (s.store) {
            DbSettle done = dbSettle(s, bet);
            if (done.settleTime != 0) return OBRoutes.obFail(OBRoutes.OB_BAD_REQUEST, "The order is settled");
            double open = Math.round((bet.stake() - done.cashedStake()) * 100) / 100.0;
            double stake = Math.round(SportRoutes.dbl(b.get("settleAmount"), 0) * 100) / 100.0;
            double payout = Math.round(SportRoutes.dbl(b.get("frontSettleAmount"), -1) * 100) / 100.0;
            if (stake <= 0 || stake > open) return OBRoutes.obFail(OBRoutes.OB_BAD_REQUEST, "Invalid cash-out stake");
            double worth = Math.round(stake * CASH_OUT_MARGIN * 100) / 100.0;
            if (Math.abs(payout - worth) > 0.005) {
                return StubServer.map("code", DB_CASH_OUT_CHANGED, "msg", "The cash-out value has changed",
                        "data", dbCashOutValue(bet, done));
            }
            s.store.change(u, bet.coin(), payout);
            done.cashOuts.add(new double[]{stake, payout, System.currentTimeMillis()});
            if (stake >= open) done.settleTime = System.currentTimeMillis();
            return OBRoutes.obOk(payout);
        }
    }

    /** getPreSettleOrderDetail: the order's cash-outs as PreSettleOrderDetail. */
    static Map<String, Object> dbCashOutDetail(StubServer s, Store.Account u, Map<String, Object> b) {
        OBRoutes.Bet bet = dbBet(s, u, b.get("orderNo"));
        List<Object> out = new ArrayList<>();
        if (bet != null) {
            synchronized (s.store) {
                DbSettle done = dbSettle(s, bet);
                double left = bet.stake();
                for (double[] c : done.cashOuts) {
                    left = Math.round((left - c[0]) * 100) / 100.0;
                    out.add(StubServer.map("createTime", String.valueOf((long) c[2]), "orderNo", bet.orderNo(), "orderStatus", 1,
                            "preBetAmount", c[0], "preOrderNo", bet.orderNo() + "-" + out.size(),
                            "profit", Math.round((c[1] - c[0]) * 100) / 100.0, "remainingBetAmount", left,
                            "settleAmount", c[1], "type", left > 0 ? 2 : 1));
                }
            }
        }
        return OBRoutes.obOk(out);
    }

    /**
     * Operator side: the DB bet's match result settles it; a won bet pays its open stake at its
     * odds into the balance, a lost one nothing. False when there is no such open bet.
     */
    public static boolean settleDbBet(StubServer s, String username, String orderNo, boolean won) {
        Store.Account u = s.store.find(username);
        OBRoutes.Bet bet = u == null ? null : dbBet(s, u, orderNo);
        if (bet == null) return false;
        synchronized (s.store) {
            DbSettle done = dbSettle(s, bet);
            if (done.settleTime != 0) return false;
            double open = bet.stake() - done.cashedStake();
            done.result = won ? Math.round(open * bet.odds() / 1000.0) / 100.0 : 0;
            if (done.result > 0) s.store.change(u, bet.coin(), done.result);
            done.settleTime = System.currentTimeMillis();
            return true;
        }
    }

    private static final Map<StubServer, Map<String, Object>> MERCHANT_OPTIONS = new java.util.WeakHashMap<>();

    /**
     * Operator side: sets one of the merchant's B-sports options (YJMerchantConfigModel: bo, co,
     * boc, pco, pbc), e.g. co 0 for cash-outs that take part of the stake. The app reads them at
     * its B-sports login.
     */
    public static synchronized void setMerchantOption(StubServer s, String option, int value) {
        MERCHANT_OPTIONS.computeIfAbsent(s, k -> new HashMap<>()).put(option, value);
    }

    @SuppressWarnings("unchecked")
    private static synchronized Object merchantDetail(StubServer s, Object answer) {
        Map<String, Object> options = MERCHANT_OPTIONS.get(s);
        if (options != null && answer instanceof Map<?, ?> m && m.get("data") instanceof Map<?, ?> data) {
            ((Map<String, Object>) data).putAll(options);
        }
        return answer;
    }

    private static final Map<StubServer, GameBets> GAMES = new java.util.WeakHashMap<>();

    private static synchronized GameBets games(StubServer s) {
        return GAMES.computeIfAbsent(s, GameBets::new);
    }

    /**
     * Operator side: a game provider reports a settled bet of the user on one of its games
     * (channel, game platform and its name): the stake, what it paid out (0 for a lost bet) and
     * the round's content. The payout reaches the balance as the provider's wallet would pay it.
     */
    public static void reportGameBet(StubServer s, String username, int channelId, int gamePlatformId, String platform,
                                     String coin, double stake, double payout, String detail) {
        reportGameBet(s, username, channelId, gamePlatformId, platform, coin, stake, payout, detail, System.currentTimeMillis());
    }

    /** As above, for a bet placed at the given time (a provider may report a round late). */
    public static void reportGameBet(StubServer s, String username, int channelId, int gamePlatformId, String platform,
                                     String coin, double stake, double payout, String detail, long time) {
        games(s).report(username, channelId, gamePlatformId, platform, coin, stake, payout, detail, time);
    }

    static final class Bets {
        final StubServer s;
        final SportRoutes.Provider p;
        final List<Bet> bets = new ArrayList<>();
        final Map<String, Bet> byId = new HashMap<>();
        /** Cash-outs by their id: the bet and the crl entry. */
        final Map<String, Object[]> cashOuts = new HashMap<>();
        /** Reserved cash-outs by their id: the bet and the rcool entry. */
        final Map<String, Object[]> reserved = new HashMap<>();
        private int nextId = 880001;

        Bets(StubServer s, SportRoutes.Provider p) {
            this.s = s;
            this.p = p;
        }

        private SportRoutes.Market market(int marketId) {
            SportRoutes.Match m = p.matchOfMarket.get(marketId);
            if (m == null) return null;
            for (SportRoutes.Market k : m.markets()) if (k.id() == marketId) return k;
            return null;
        }

        /** Pre-bet for the bet slip: one entry per asked selection, with its current odds and limits. */
        @SuppressWarnings("unchecked")
        Object preBetList(Store.Account u, Map<String, Object> b) {
            List<Object> bms = new ArrayList<>();
            if (b.get("betMatchMarketList") instanceof List<?> list) {
                for (Object o : list) {
                    Map<String, Object> q = (Map<String, Object>) o;
                    int marketId = SportRoutes.num(q.get("marketId"), -1);
                    SportRoutes.Market k = market(marketId);
                    SportRoutes.Option op = k == null ? null : k.option(SportRoutes.num(q.get("type"), -1));
                    bms.add(StubServer.map("mid", marketId, "op", op == null ? null : op.json(),
                            "smin", MIN_STAKE, "smax", MAX_STAKE, "odds", op == null ? 0 : op.od(),
                            "ss", op == null ? 5 : 1, "au", 1, "re", ""));
                }
            }
            return SportRoutes.yjOk(StubServer.map("bms", bms, "sos", List.of()));
        }

        /** Pre-bet of one selection. */
        Object preBet(Store.Account u, Map<String, Object> b) {
            int marketId = SportRoutes.num(b.get("marketId"), -1);
            SportRoutes.Market k = market(marketId);
            SportRoutes.Option op = k == null ? null : k.option(SportRoutes.num(b.get("type"), -1));
            if (op == null) return SportRoutes.yjFail(StubServer.BAD_REQUEST, "The market is closed");
            return SportRoutes.yjOk(StubServer.map("mid", marketId,
                    "op", StubServer.map("na", op.na(), "ty", op.ty(), "od", op.od()),
                    "smin", MIN_STAKE, "smax", MAX_STAKE, "odds", op.od(), "au", 1, "bmon", 0, "bms", 0,
                    "ss", 1, "re", k.name()));
        }

        /** A single bet: the selection must exist, the odds sent must not be above the current ones, the stake within limits and the balance. */
        @SuppressWarnings("unchecked")
        Object placeSingle(Store.Account u, Map<String, Object> b) {
            if (!(b.get("singleBetList") instanceof List<?> list) || list.size() != 1) {
                return SportRoutes.yjFail(StubServer.BAD_REQUEST, "One bet expected");
            }
            Map<String, Object> one = (Map<String, Object>) list.get(0);
            if (!(one.get("betOptionList") instanceof List<?> ops) || ops.size() != 1) {
                return SportRoutes.yjFail(StubServer.BAD_REQUEST, "One selection expected");
            }
            Map<String, Object> sel = (Map<String, Object>) ops.get(0);
            int marketId = SportRoutes.num(sel.get("marketId"), -1);
            SportRoutes.Market k = market(marketId);
            SportRoutes.Option op = k == null ? null : k.option(SportRoutes.num(sel.get("optionType"), -1));
            if (op == null) return SportRoutes.yjFail(StubServer.BAD_REQUEST, "The market is closed");
            // odds format 2 (Hong Kong) is the decimal odds less one
            double sent = SportRoutes.dbl(sel.get("odds"), 0) + (SportRoutes.num(sel.get("oddsFormat"), 1) == 2 ? 1 : 0);
            if (sent > op.od() + 0.005) return SportRoutes.yjFail(YJ_ODDS_CHANGED, "The odds have changed");
            double stake = SportRoutes.dbl(one.get("unitStake"), 0);
            if (stake < MIN_STAKE || stake > MAX_STAKE) {
                return SportRoutes.yjFail(YJ_STAKE_OUT_OF_RANGE, "The stake must be between " + (int) MIN_STAKE
                        + " and " + (int) MAX_STAKE);
            }
            String id;
            synchronized (s.store) {
                String coin = String.valueOf(b.getOrDefault("currencyId", ""));
                if (!u.balances.containsKey(coin)) coin = u.defaultCoin;
                if (!s.store.change(u, coin, -stake)) return SportRoutes.yjFail(YJ_NOT_ENOUGH_BALANCE, "Insufficient balance");
                synchronized (this) {
                    id = String.valueOf(nextId++);
                    Bet bet = new Bet(id, u.id, p.matchOfMarket.get(marketId), k, op, stake, op.od(), coin,
                            System.currentTimeMillis());
                    bets.add(bet);
                    byId.put(id, bet);
                }
            }
            return SportRoutes.yjOk(List.of(StubServer.map("id", id, "st", 0)));
        }

        synchronized Object status(Store.Account u, Map<String, Object> b) {
            List<Object> out = new ArrayList<>();
            if (b.get("orderIds") instanceof List<?> ids) {
                for (Bet bet : bets) {
                    if (bet.userId() == u.id && ids.contains(bet.id())) out.add(StubServer.map("oid", bet.id(), "st", bet.status));
                }
            }
            return SportRoutes.yjOk(out);
        }

        /**
         * The user's open bets (isSettled false), or the bets settled between startTime and endTime
         * (isSettled true, paged by current and size), newest first, in the request's currency.
         */
        synchronized Object records(Store.Account u, Map<String, Object> b) {
            boolean settled = Boolean.TRUE.equals(b.get("isSettled"));
            String coin = String.valueOf(b.getOrDefault("currencyId", ""));
            long from = (long) SportRoutes.dbl(b.get("startTime"), 0);
            long to = (long) SportRoutes.dbl(b.get("endTime"), Long.MAX_VALUE);
            List<Bet> mine = new ArrayList<>();
            for (int i = bets.size() - 1; i >= 0; i--) {
                Bet bet = bets.get(i);
                if (bet.userId() != u.id || (!coin.isEmpty() && !coin.equals(bet.coin))) continue;
                if (settled ? bet.status != SETTLED || bet.settleTime < from || bet.settleTime > to : bet.status == SETTLED) continue;
                mine.add(bet);
            }
            int size = Math.max(1, SportRoutes.num(b.get("size"), 300));
            int current = Math.max(1, SportRoutes.num(b.get("current"), 1));
            List<Object> records = new ArrayList<>();
            Map<String, double[]> sums = new HashMap<>();
            for (int i = 0; i < mine.size(); i++) {
                Bet bet = mine.get(i);
                double[] sum = sums.computeIfAbsent(bet.coin, c -> new double[3]);
                sum[0]++;
                sum[1] += bet.stake;
                sum[2] += settled ? bet.paid() - bet.stake : Math.round(bet.stake * bet.odds * 100) / 100.0;
                if (i >= (current - 1) * size && i < current * size) records.add(json(bet));
            }
            List<Object> sts = new ArrayList<>();
            sums.forEach((c, v) -> sts.add(StubServer.map("cid", c, "ct", (int) v[0], "sa", v[1], "pa", 0.0, "cwl", v[2])));
            return SportRoutes.yjOk(StubServer.map("current", current, "pageTotal", (mine.size() + size - 1) / size,
                    "records", records, "size", size, "total", mine.size(), "sts", sts));
        }

        /** A bet as the app's OrderRecord. */
        Map<String, Object> json(Bet bet) {
            SportRoutes.Match m = bet.match;
            double win = Math.round(bet.open() * bet.odds * 100) / 100.0;
            Map<String, Object> ops = StubServer.map("sid", 1, "mid", m.id(), "mn", m.home() + " vs " + m.away(),
                    "ln", m.league(), "rs", "", "bt", m.bt(),
                    "te", List.of(StubServer.map("na", m.home(), "lurl", ""), StubServer.map("na", m.away(), "lurl", "")),
                    "bo", "", "of", 1, "od", bet.odds, "ty", bet.option.ty(), "mty", bet.market.mty(),
                    "mgn", bet.market.name(), "onm", bet.option.nm(), "re", "",
                    "li", SportRoutes.dbl(bet.option.li(), 0), "sr", 0, "crls", List.of(), "mrid", bet.market.id(), "ip", false,
                    "cr", "", "mtp", 0);
            // sa: the stake still riding (0 once fully cashed out); the app adds the cash-outs' payouts to it
            return StubServer.map("id", bet.id, "sat", bet.stake, "sa", bet.open(), "st", bet.status,
                    "cte", bet.time, "ops", List.of(ops), "bt", "1x1", "sv", 1, "crl", new ArrayList<>(bet.crl),
                    "mwa", win, "lwa", win, "rst", -1, "ab", false, "rcool", new ArrayList<>(bet.rcool), "cid", bet.coin,
                    "exr", 1.0, "pr", null, "mxc", MAX_CASH_OUTS);
        }

        /** The cash-out price of an open bet: what one unit of its stake pays now (odds taken / odds now, less the margin). */
        double price(Bet bet) {
            double now = bet.option.od();
            return Math.round(CASH_OUT_MARGIN * bet.odds / now * 1000) / 1000.0;
        }

        private Bet openBet(Store.Account u, Object id) {
            Bet bet = byId.get(String.valueOf(id));
            return bet == null || bet.userId != u.id || bet.status != CONFIRMED ? null : bet;
        }

        /** Cash-out prices of the asked open bets (closed or unknown ones are left out). */
        synchronized Object cashOutPrice(Store.Account u, Map<String, Object> b) {
            List<Object> pr = new ArrayList<>();
            if (b.get("orderIds") instanceof List<?> ids) {
                for (Object id : ids) {
                    Bet bet = openBet(u, id);
                    if (bet != null) pr.add(StubServer.map("oid", bet.id, "amt", price(bet), "st", 1, "smis", 1.0, "pmis", 1.0));
                }
            }
            return SportRoutes.yjOk(StubServer.map("mxc", MAX_CASH_OUTS, "pr", pr));
        }

        /**
         * Cash-out of (part of) an open bet at the price the user saw: pays cashOutStake x price to the
         * balance; the bet is settled once nothing of its stake is left.
         */
        Object cashOut(Store.Account u, Map<String, Object> b) {
            synchronized (s.store) {
                synchronized (this) {
                    Bet bet = openBet(u, b.get("orderId"));
                    if (bet == null || bet.crl.size() >= MAX_CASH_OUTS) {
                        return SportRoutes.yjFail(YJ_CANNOT_CASH_OUT, "This bet can no longer be cashed out");
                    }
                    double unit = SportRoutes.dbl(b.get("unitCashOutPayoutStake"), -1);
                    if (Math.abs(unit - price(bet)) > 0.0005) return SportRoutes.yjFail(YJ_PRICE_CHANGED, "The cash-out price has changed");
                    double cst = Math.round(SportRoutes.dbl(b.get("cashOutStake"), 0) * 100) / 100.0;
                    if (cst <= 0 || cst > bet.open()) return SportRoutes.yjFail(StubServer.BAD_REQUEST, "Invalid cash-out stake");
                    Map<String, Object> c = settle(u, bet, cst, unit);
                    return SportRoutes.yjOk(StubServer.map("id", c.get("id"), "st", c.get("st")));
                }
            }
        }

        /** Pays cst of the bet at the unit price (caller holds both locks); returns the crl entry. */
        private Map<String, Object> settle(Store.Account u, Bet bet, double cst, double unit) {
            double cops = Math.round(cst * unit * 100) / 100.0;
            s.store.change(u, bet.coin, cops);
            String cid = "C" + nextId++;
            Map<String, Object> c = StubServer.map("id", cid, "ct", System.currentTimeMillis(), "cops", cops, "cst", cst, "st", SETTLED);
            bet.crl.add(c);
            cashOuts.put(cid, new Object[]{bet, c});
            if (bet.open() <= 0) {
                bet.status = SETTLED;
                bet.settleTime = System.currentTimeMillis();
            }
            return c;
        }

        /** The outcome of cash-outs by their ids (orderStatus 5: paid). */
        synchronized Object cashOutsByIds(Store.Account u, Map<String, Object> b) {
            List<Object> out = new ArrayList<>();
            if (b.get("ids") instanceof List<?> ids) {
                for (Object id : ids) {
                    Object[] e = cashOuts.get(String.valueOf(id));
                    if (e == null || ((Bet) e[0]).userId != u.id) continue;
                    @SuppressWarnings("unchecked") Map<String, Object> c = (Map<String, Object>) e[1];
                    double cst = (Double) c.get("cst");
                    double cops = (Double) c.get("cops");
                    out.add(StubServer.map("id", c.get("id"), "createTime", c.get("ct"), "cashOutStake", cst,
                            "cashOutPayoutStake", cops, "cashOutProfitStake", Math.round((cops - cst) * 100) / 100.0,
                            "orderStatus", c.get("st"), "cancelTime", null, "remark", null, "cancelReasonCode", null,
                            "cancelCashOutAmountTo", null));
                }
            }
            return SportRoutes.yjOk(out);
        }

        /** Reserves a cash-out: cashOutStake is paid out once it is worth cashOutPayoutStake (rcool st 1). */
        synchronized Object reserveCashOut(Store.Account u, Map<String, Object> b) {
            Bet bet = openBet(u, b.get("orderId"));
            if (bet == null) return SportRoutes.yjFail(YJ_CANNOT_CASH_OUT, "This bet can no longer be cashed out");
            double cst = Math.round(SportRoutes.dbl(b.get("cashOutStake"), 0) * 100) / 100.0;
            double cops = Math.round(SportRoutes.dbl(b.get("cashOutPayoutStake"), 0) * 100) / 100.0;
            if (cst <= 0 || cst > bet.open() || cops <= 0) return SportRoutes.yjFail(StubServer.BAD_REQUEST, "Invalid cash-out stake");
            for (Map<String, Object> r : bet.rcool) {
                if (Integer.valueOf(1).equals(r.get("st"))) return SportRoutes.yjFail(StubServer.BAD_REQUEST, "A cash-out is already reserved");
            }
            String rid = "R" + nextId++;
            Map<String, Object> r = StubServer.map("id", rid, "st", 1, "cst", cst, "cops", cops, "ct", System.currentTimeMillis());
            bet.rcool.add(r);
            reserved.put(rid, new Object[]{bet, r});
            return SportRoutes.yjOk(r);
        }

        /** Cancels a waiting reserved cash-out (st 4); true when it was waiting. */
        synchronized Object cancelReservedCashOut(Store.Account u, Map<String, Object> b) {
            Object[] e = reserved.get(String.valueOf(b.get("reserveCashOutId")));
            if (e == null || ((Bet) e[0]).userId != u.id) return SportRoutes.yjOk(false);
            @SuppressWarnings("unchecked") Map<String, Object> r = (Map<String, Object>) e[1];
            if (!Integer.valueOf(1).equals(r.get("st"))) return SportRoutes.yjOk(false);
            r.put("st", 4);
            return SportRoutes.yjOk(true);
        }

        /**
         * Status of reserved cash-outs; a waiting one whose stake is now worth its asked payout is
         * carried out here (st 2), one whose bet closed meanwhile fails (st 3).
         */
        Object reservedCashOutStatus(Store.Account u, Map<String, Object> b) {
            List<Object> out = new ArrayList<>();
            synchronized (s.store) {
                synchronized (this) {
                    if (b.get("reserveCashOutIds") instanceof List<?> ids) {
                        for (Object id : ids) {
                            Object[] e = reserved.get(String.valueOf(id));
                            if (e == null || ((Bet) e[0]).userId != u.id) continue;
                            Bet bet = (Bet) e[0];
                            @SuppressWarnings("unchecked") Map<String, Object> r = (Map<String, Object>) e[1];
                            double cst = (Double) r.get("cst");
                            double cops = (Double) r.get("cops");
                            if (Integer.valueOf(1).equals(r.get("st"))) {
                                if (bet.status != CONFIRMED || cst > bet.open()) {
                                    r.put("st", 3);
                                } else if (cst * price(bet) >= cops - 0.005) {
                                    settle(u, bet, cst, price(bet));
                                    r.put("st", 2);
                                }
                            }
                            out.add(StubServer.map("oid", bet.id, "id", r.get("id"), "st", r.get("st"), "ct", r.get("ct"),
                                    "cst", String.valueOf(cst), "cops", String.valueOf(cops),
                                    "unps", String.valueOf(bet.open()), "ops", List.of()));
                        }
                    }
                }
            }
            return SportRoutes.yjOk(out);
        }
    }

    /**
     * The user's anchor-guessing bets as GuessingBetRecordBean. Nothing settles a guess in this
     * stand-in, so all are open (status 0 asks for them, 1 for the settled ones: none). A guess
     * carries no time of its own, so it is dated when this list first sees it.
     */
    static final class Guesses {
        final StubServer s;
        private final Map<BetRoutes.Guess, Long> seen = new java.util.IdentityHashMap<>();

        Guesses(StubServer s) {
            this.s = s;
        }

        synchronized Object records(StubServer.Request r) {
            boolean settled = "1".equals(r.p("status"));
            long from = (long) SportRoutes.dbl(r.p("stime"), 0);
            long to = (long) SportRoutes.dbl(r.p("etime"), Long.MAX_VALUE);
            int page = Math.max(1, SportRoutes.num(r.p("page"), 1));
            int size = Math.max(1, SportRoutes.num(r.p("size"), 20));
            List<BetRoutes.Guess> all = BetRoutes.guesses(s, r.user().username);
            List<Object> list = new ArrayList<>();
            double amount = 0;
            int total = 0;
            for (int i = all.size() - 1; i >= 0 && !settled; i--) {
                BetRoutes.Guess g = all.get(i);
                long time = seen.computeIfAbsent(g, k -> System.currentTimeMillis());
                if (time < from || time > to) continue;
                total++;
                amount += g.amount();
                if (total <= (page - 1) * size || total > page * size) continue;
                list.add(StubServer.map("amount", g.amount(), "createTime", time, "orderId", "YL" + (i + 1),
                        "prize", 0.0, "status", 0, "win", 0.0, "coin", r.user().defaultCoin, "guessingId", g.questionId(),
                        "odds", g.odds(), "playName", "", "liveName", "", "detail", g.optionId()));
            }
            return StubServer.ok(StubServer.map("cursor", null, "list", list, "pageNum", page, "pageSize", size,
                    "sum", StubServer.map("amount", amount, "effectAmount", amount, "win", 0.0, "validAmount", amount),
                    "total", total));
        }
    }

    /** Casino / e-game bets as the providers reported them; records per platform and their pages. */
    static final class GameBets {
        record GameBet(String username, int channelId, int gamePlatformId, String platform, String coin, double amount,
                       double prize, String detail, String orderId, long createTime) {
            double win() {
                return Math.round((prize - amount) * 100) / 100.0;
            }
        }

        final StubServer s;
        final List<GameBet> bets = new ArrayList<>();
        private int nextId = 1;

        GameBets(StubServer s) {
            this.s = s;
        }

        void report(String username, int channelId, int gamePlatformId, String platform, String coin, double stake,
                    double payout, String detail, long time) {
            synchronized (this) {
                bets.add(new GameBet(username, channelId, gamePlatformId, platform, coin, stake, payout, detail,
                        "G" + gamePlatformId + "-" + nextId++, time));
            }
            double net = Math.round((payout - stake) * 100) / 100.0;
            if (net != 0) {
                synchronized (s.store) {
                    s.store.change(s.store.find(username), coin, net);
                }
            }
        }

        /** The user's bets in the request's coin and [stime, etime]; of one platform when asked. */
        private List<GameBet> mine(StubServer.Request r, boolean onePlatform) {
            long from = (long) SportRoutes.dbl(r.p("stime"), 0);
            long to = (long) SportRoutes.dbl(r.p("etime"), Long.MAX_VALUE);
            String coin = r.p("coinCode") == null ? "" : r.p("coinCode");
            int channel = SportRoutes.num(r.p("channelId"), -1);
            int platform = SportRoutes.num(r.p("gamePlatformId"), -1);
            List<GameBet> out = new ArrayList<>();
            for (int i = bets.size() - 1; i >= 0; i--) {
                GameBet b = bets.get(i);
                if (!b.username().equals(r.user().username) || (!coin.isEmpty() && !coin.equals(b.coin()))) continue;
                if (b.createTime() < from || b.createTime() > to) continue;
                if (onePlatform && (b.channelId() != channel || b.gamePlatformId() != platform)) continue;
                out.add(b);
            }
            return out;
        }

        /** One BetRecordEntity per game platform the user played in the period: counts and sums. */
        synchronized Object byPlatform(StubServer.Request r) {
            Map<String, Map<String, Object>> rows = new java.util.LinkedHashMap<>();
            for (GameBet b : mine(r, false)) {
                Map<String, Object> row = rows.computeIfAbsent(b.channelId() + "/" + b.gamePlatformId(), k -> StubServer.map(
                        "channelId", b.channelId(), "gamePlatformId", b.gamePlatformId(), "platform", b.platform(),
                        "bettingTimes", 0, "bettingNum", 0, "betAmountSum", 0.0, "amountSum", 0.0, "betValidSum", 0.0,
                        "betEffectSum", 0.0, "winSum", 0.0, "icon", ""));
                row.put("bettingTimes", (Integer) row.get("bettingTimes") + 1);
                row.put("bettingNum", (Integer) row.get("bettingNum") + 1);
                for (String k : new String[]{"betAmountSum", "amountSum", "betValidSum", "betEffectSum"}) {
                    row.put(k, Math.round(((Double) row.get(k) + b.amount()) * 100) / 100.0);
                }
                row.put("winSum", Math.round(((Double) row.get("winSum") + b.win()) * 100) / 100.0);
            }
            return StubServer.ok(new ArrayList<>(rows.values()));
        }

        /**
         * A page of one platform's bets (GameBetRecordEntity: total, sum, list), newest first. A
         * reported bet is settled: status (ticketStatus for lotteries) 1 asks for settled ones, 0
         * for open ones (none).
         */
        synchronized Object list(StubServer.Request r) {
            String status = r.p("status") != null ? r.p("status") : r.p("ticketStatus");
            List<GameBet> all = mine(r, true);
            if (status != null && !status.isEmpty() && !"1".equals(status)) all = List.of();
            int page = Math.max(1, SportRoutes.num(r.p("page"), 1));
            int size = Math.max(1, SportRoutes.num(r.p("size"), 20));
            double amount = 0, win = 0, prize = 0;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < all.size(); i++) {
                GameBet b = all.get(i);
                amount += b.amount();
                win += b.win();
                prize += b.prize();
                if (i < (page - 1) * size || i >= page * size) continue;
                list.add(StubServer.map("orderId", b.orderId(), "merOrderId", b.orderId(), "coinCode", b.coin(),
                        "amount", b.amount(), "validAmount", b.amount(), "effectAmount", b.amount(), "prize", b.prize(),
                        "win", b.win(), "createTime", b.createTime(), "syncTime", b.createTime(), "status", 1,
                        "ticketStatus", b.win() > 0 ? 1 : 2, "detail", b.detail(), "betDetails", "", "gameType", b.platform()));
            }
            amount = Math.round(amount * 100) / 100.0;
            return StubServer.ok(StubServer.map("total", all.size(), "list", list, "sum", StubServer.map("amount", amount,
                    "validAmount", amount, "effectAmount", amount, "win", Math.round(win * 100) / 100.0,
                    "prize", Math.round(prize * 100) / 100.0)));
        }

        /** The icon configs of the game platforms known here (those that reported bets). */
        synchronized Object icons(StubServer.Request r) {
            Map<String, Object> out = new java.util.LinkedHashMap<>();
            for (GameBet b : bets) {
                out.putIfAbsent(b.channelId() + "/" + b.gamePlatformId(), StubServer.map("gameIcon", "",
                        "gamePlatformId", b.gamePlatformId(), "channelId", b.channelId()));
            }
            return StubServer.ok(new ArrayList<>(out.values()));
        }
    }
}
