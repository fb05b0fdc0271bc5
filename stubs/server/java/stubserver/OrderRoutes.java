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
 * balance (Store), order status, and the bet-record list the order screens read.
 */
final class OrderRoutes {

    static final double MIN_STAKE = 10;
    static final double MAX_STAKE = 10_000;
    static final int YJ_ODDS_CHANGED = 20001;
    static final int YJ_STAKE_OUT_OF_RANGE = 20002;
    /** The code the bet dialog answers with its not-enough-balance dialog (BetBaseViewModel). */
    static final int YJ_NOT_ENOUGH_BALANCE = 3001;
    /** Order status of an accepted, unsettled bet (YJPlaceBetStatus.Confirmed). */
    static final int CONFIRMED = 4;

    /** One placed bet. */
    record Bet(String id, int userId, SportRoutes.Match match, SportRoutes.Market market, SportRoutes.Option option,
               double stake, double odds, String coin, long time) {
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
        p.routes.put("/v1/order/new/reserve/betList", (u, b) -> SportRoutes.yjOk(
                StubServer.map("current", 1, "pageTotal", 0, "records", List.of(), "size", 0, "total", 0)));
    }

    static final class Bets {
        final StubServer s;
        final SportRoutes.Provider p;
        final List<Bet> bets = new ArrayList<>();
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
                    bets.add(new Bet(id, u.id, p.matchOfMarket.get(marketId), k, op, stake, op.od(), coin,
                            System.currentTimeMillis()));
                }
            }
            return SportRoutes.yjOk(List.of(StubServer.map("id", id, "st", 0)));
        }

        synchronized Object status(Store.Account u, Map<String, Object> b) {
            List<Object> out = new ArrayList<>();
            if (b.get("orderIds") instanceof List<?> ids) {
                for (Bet bet : bets) {
                    if (bet.userId() == u.id && ids.contains(bet.id())) out.add(StubServer.map("oid", bet.id(), "st", CONFIRMED));
                }
            }
            return SportRoutes.yjOk(out);
        }

        /** The user's bets, newest first; all are unsettled (nothing settles them in this stand-in). */
        synchronized Object records(Store.Account u, Map<String, Object> b) {
            boolean settled = Boolean.TRUE.equals(b.get("isSettled"));
            String coin = String.valueOf(b.getOrDefault("currencyId", ""));
            List<Object> records = new ArrayList<>();
            Map<String, double[]> sums = new HashMap<>();
            for (int i = bets.size() - 1; i >= 0 && !settled; i--) {
                Bet bet = bets.get(i);
                if (bet.userId() != u.id || (!coin.isEmpty() && !coin.equals(bet.coin()))) continue;
                SportRoutes.Match m = bet.match();
                double win = Math.round(bet.stake() * bet.odds() * 100) / 100.0;
                Map<String, Object> ops = StubServer.map("sid", 1, "mid", m.id(), "mn", m.home() + " vs " + m.away(),
                        "ln", m.league(), "rs", "", "bt", m.bt(),
                        "te", List.of(StubServer.map("na", m.home(), "lurl", ""), StubServer.map("na", m.away(), "lurl", "")),
                        "bo", "", "of", 1, "od", bet.odds(), "ty", bet.option().ty(), "mty", bet.market().mty(),
                        "mgn", bet.market().name(), "onm", bet.option().nm(), "re", "",
                        "li", SportRoutes.dbl(bet.option().li(), 0), "sr", 0, "crls", List.of(), "mrid", 0, "ip", false,
                        "cr", "", "mtp", 0);
                records.add(StubServer.map("id", bet.id(), "sat", bet.stake(), "sa", bet.stake(), "st", CONFIRMED,
                        "cte", bet.time(), "ops", List.of(ops), "bt", "1x1", "sv", 1, "crl", List.of(), "mwa", win,
                        "lwa", win, "rst", -1, "ab", false, "rcool", List.of(), "cid", bet.coin(), "exr", 1.0,
                        "pr", null, "mxc", 0));
                double[] sum = sums.computeIfAbsent(bet.coin(), c -> new double[3]);
                sum[0]++;
                sum[1] += bet.stake();
                sum[2] += win;
            }
            List<Object> sts = new ArrayList<>();
            sums.forEach((c, v) -> sts.add(StubServer.map("cid", c, "ct", (int) v[0], "sa", v[1], "pa", 0.0, "cwl", v[2])));
            return SportRoutes.yjOk(StubServer.map("current", 1, "pageTotal", 1, "records", records,
                    "size", records.size(), "total", records.size(), "sts", sts));
        }
    }
}
