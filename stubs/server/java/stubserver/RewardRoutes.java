// Stand-in for the app's unreachable REST server: the rewards' endpoints (welfare centre, points mall).
// Part of StubServer (see there); state lives in memory for one run.
package stubserver;

import static stubserver.StubServer.BAD_REQUEST;
import static stubserver.StubServer.P;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.map;
import static stubserver.StubServer.ok;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class RewardRoutes {

    /** The app's WealEntity status values. */
    static final int CAN_GET = 0, CLAIMED = 1, EXPIRED = 2;
    /** Welfare list tabs: ongoing ("0,6") and finished ("-1,1,2,3,4,5"), as the app asks for them. */
    private static final Set<Integer> ONGOING = Set.of(0, 6);
    /** A prize sent by post (WealEntity.TYPE_SHIWU); claimed with a shipping address. */
    static final int REAL_OBJECT = 3;

    /** A reward granted to a user (the app's WealEntity fields). */
    static final class Reward {
        int id, actId, awardType, status;
        String actName, prizeName, coinCode, address;
        double amount;
        boolean needDelivery;
        long createTime, expireTime, claimTime;
    }

    /** Rewards per account of each server's store (account ids start anew with every server). */
    private static final Map<Store.Account, List<Reward>> REWARDS = new java.util.WeakHashMap<>();
    private static int nextId = 1;

    private RewardRoutes() {
    }

    /**
     * For tests: an activity grants the user a reward of amount in coin (awardType as the app's
     * AwardType; 3 with needDelivery is a prize sent by post), claimable for validMillis; its idStr,
     * or null when there is no such user.
     */
    public static String grant(StubServer s, String username, String actName, String prizeName, int awardType,
                               String coin, double amount, boolean needDelivery, long validMillis) {
        Store.Account a = s.store.find(username);
        if (a == null) return null;
        Reward w = new Reward();
        synchronized (RewardRoutes.class) {
            w.id = nextId++;
            w.actId = 30 + Math.abs(actName.hashCode() % 70);
            w.actName = actName;
            w.prizeName = prizeName;
            w.awardType = awardType;
            w.coinCode = coin;
            w.amount = amount;
            w.needDelivery = needDelivery;
            w.createTime = System.currentTimeMillis();
            w.expireTime = w.createTime + validMillis;
            rewards(a).add(w);
        }
        return idStr(w);
    }

    /** For tests: the user's reward with this idStr as the app reads it (status, extraInfo.address…), or null. */
    public static synchronized Map<String, Object> reward(StubServer s, String username, String idStr) {
        Store.Account a = s.store.find(username);
        Reward w = a == null ? null : find(a, idStr);
        return w == null ? null : entity(a, w);
    }

    private static String idStr(Reward w) {
        return "WF" + (100000 + w.id);
    }

    private static List<Reward> rewards(Store.Account a) {
        return REWARDS.computeIfAbsent(a, k -> new ArrayList<>());
    }

    private static Reward find(Store.Account a, String idStr) {
        for (Reward w : rewards(a)) if (idStr(w).equals(idStr)) return w;
        return null;
    }

    /** Its status now: a reward left unclaimed past its deadline has expired. */
    private static int status(Reward w) {
        return w.status == CAN_GET && w.expireTime < System.currentTimeMillis() ? EXPIRED : w.status;
    }

    private static Map<String, Object> entity(Store.Account a, Reward w) {
        Map<String, Object> extra = map("needDelivery", w.needDelivery ? 1 : 0, "address", w.address,
                "cashAmount", w.amount, w.coinCode, map("amount", (int) w.amount, "desireMultiple", 1));
        return map("idStr", idStr(w), "tradeId", String.valueOf(20260000 + w.id), "actId", w.actId, "actName", w.actName,
                "prizeName", w.prizeName, "awardType", w.awardType, "subType", 0, "coinCode", w.coinCode,
                "status", status(w), "price", w.amount, "createTime", w.createTime, "expireTime", w.expireTime,
                "claimTime", w.claimTime, "imgUrl", "/welfare/" + w.awardType + ".png", "extraInfo", extra,
                "userId", a.id, "username", a.username);
    }

    static void install(StubServer s) {
        Map<String, StubServer.Handler> auth = s.authRoutes;
        synchronized (RewardRoutes.class) {
            REWARDS.clear();   // a fresh server starts with no rewards granted
        }

        // ---- welfare centre ----
        auth.put(P + "/activity/welfare/list", r -> {
            Set<Integer> wanted = new java.util.HashSet<>();
            for (String st : r.p("status").split(",")) {
                int v = UserRoutes.parseInt(st, Integer.MIN_VALUE);
                if (v != Integer.MIN_VALUE) wanted.add(v);
            }
            int page = Math.max(1, UserRoutes.parseInt(r.p("page"), 1));
            int size = Math.max(1, UserRoutes.parseInt(r.p("size"), 10));
            List<Map<String, Object>> all = new ArrayList<>();
            synchronized (RewardRoutes.class) {
                // newest first
                List<Reward> own = rewards(r.user());
                for (int i = own.size() - 1; i >= 0; i--) {
                    if (wanted.contains(status(own.get(i)))) all.add(entity(r.user(), own.get(i)));
                }
            }
            int from = Math.min(all.size(), (page - 1) * size);
            return ok(map("list", all.subList(from, Math.min(all.size(), from + size)), "total", all.size()));
        });
        auth.put(P + "/activity/welfare/querySummary", r -> {
            synchronized (RewardRoutes.class) {
                int valid = 0, invalid = 0;
                for (Reward w : rewards(r.user())) {
                    if (ONGOING.contains(status(w))) valid++;
                    else invalid++;
                }
                return ok(map("validCount", valid, "invalidCount", invalid));
            }
        });
        auth.put(P + "/activity/welfare/claim", r -> claim(s, r, r.p("idStr"), r.p("coinCode"), r.p("addressId")));
        // rewards paid through a pay code: the activity's id goes with the reward's idStr
        auth.put(P + "/activity/goldmall/redeemAwardV3", r -> {
            synchronized (RewardRoutes.class) {
                Reward w = find(r.user(), r.p("idStr"));
                if (w != null && w.actId != UserRoutes.parseInt(r.p("id"), -1)) return fail(BAD_REQUEST, "No such reward");
            }
            return claim(s, r, r.p("idStr"), null, "");
        });
    }

    /**
     * Claims a reward once, before its deadline: cash goes to the wallet of the reward's coin (coin,
     * when given, must be that one); a prize sent by post takes one of the user's shipping addresses.
     */
    private static Object claim(StubServer s, StubServer.Request r, String idStr, String coin, String addressId) {
        Store.Account a = r.user();
        synchronized (RewardRoutes.class) {
            Reward w = find(a, idStr);
            if (w == null) return fail(BAD_REQUEST, "No such reward");
            int status = status(w);
            if (status == EXPIRED) return fail(BAD_REQUEST, "This reward has expired");
            if (status != CAN_GET) return fail(BAD_REQUEST, "This reward has already been claimed");
            if (coin != null && !w.coinCode.equalsIgnoreCase(coin)) {
                return fail(BAD_REQUEST, "This reward is paid in " + w.coinCode + ", please switch to that wallet");
            }
            if (w.awardType == REAL_OBJECT && w.needDelivery) {
                Map<String, Object> to = null;
                synchronized (UserRoutes.class) {
                    for (Map<String, Object> m : UserRoutes.profile(a).addresses) {
                        if (String.valueOf(m.get("id")).equals(addressId)) to = new LinkedHashMap<>(m);
                    }
                }
                if (to == null) return fail(BAD_REQUEST, "Please choose a shipping address");
                w.address = to.get("name") + " " + to.get("mobile") + " " + to.get("street");
            } else {
                s.store.change(a, w.coinCode, w.amount);
            }
            w.status = CLAIMED;
            w.claimTime = System.currentTimeMillis();
        }
        return ok(null);
    }
}
