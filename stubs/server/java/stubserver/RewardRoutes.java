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

    /** A good of the points mall (the app's Award): its price in gold coins and, as cash, its cashAmount. */
    record Good(int id, int typeId, String typeName, String name, int awardType, double goldCost, double cashAmount) {
    }

    /** The mall's goods, by type (AwardsListBeanItem). */
    static final List<Good> GOODS = List.of(
            new Good(1, 1, "Coupons", "Flow coupon 8", 13, 100, 8),
            new Good(2, 1, "Coupons", "Deposit coupon 50", 12, 2000, 50),
            new Good(3, 2, "Gifts", "Smart watch", REAL_OBJECT, 5000, 300));

    /** A redemption in the mall: the reward it granted, its price and the coins before and after. */
    record Redemption(Reward reward, Good good, long before, long after) {
    }

    /** An operator's grant of gold coins (the app's ApprovedAdjustRecord). */
    record Grant(int id, long amount, long after, long time) {
    }

    /** Gold coins, grants and redemptions per account, as the rewards. */
    private static final Map<Store.Account, long[]> GOLD = new java.util.WeakHashMap<>();
    private static final Map<Store.Account, List<Grant>> GRANTS = new java.util.WeakHashMap<>();
    private static final Map<Store.Account, List<Redemption>> REDEEMED = new java.util.WeakHashMap<>();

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

    /** The operator gives the user gold coins; false when there is no such user. */
    public static boolean giveGold(StubServer s, String username, long amount) {
        Store.Account a = s.store.find(username);
        if (a == null) return false;
        synchronized (RewardRoutes.class) {
            long[] gold = GOLD.computeIfAbsent(a, k -> new long[1]);
            gold[0] += amount;
            List<Grant> grants = GRANTS.computeIfAbsent(a, k -> new ArrayList<>());
            grants.add(new Grant(grants.size() + 1, amount, gold[0], System.currentTimeMillis()));
        }
        return true;
    }

    /** The user's gold coins (-1 when there is no such user). */
    public static synchronized long gold(StubServer s, String username) {
        Store.Account a = s.store.find(username);
        return a == null ? -1 : GOLD.getOrDefault(a, new long[1])[0];
    }

    /** The names of the goods the user redeemed, oldest first. */
    public static synchronized List<String> redeemed(StubServer s, String username) {
        Store.Account a = s.store.find(username);
        return a == null ? List.of() : REDEEMED.getOrDefault(a, List.of()).stream().map(x -> x.good().name()).toList();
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
            GOLD.clear();
            GRANTS.clear();
            REDEEMED.clear();
        }
        installMall(auth);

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

    // ---- points mall ----

    private static void installMall(Map<String, StubServer.Handler> auth) {
        auth.put(P + "/activity/goldmall/balance", r -> {
            synchronized (RewardRoutes.class) {
                return ok(map("coinBalance", GOLD.getOrDefault(r.user(), new long[1])[0], "lastUpdate", 0,
                        "lastUpdateRemark", "", "serverTime", System.currentTimeMillis(), "userId", r.user().id,
                        "userName", r.user().username));
            }
        });
        auth.put(P + "/activity/goldmall/item/info", r -> {
            Map<String, List<Object>> byType = new LinkedHashMap<>();
            for (Good g : GOODS) {
                byType.computeIfAbsent(g.typeName(), k -> new ArrayList<>()).add(map("id", g.id(), "awardId", g.id(),
                        "awardName", g.name(), "awardType", g.awardType(), "cashAmount", g.cashAmount(), "cost", g.cashAmount(),
                        "goldCost", g.goldCost(), "image", "/mall/" + g.id() + ".png", "attachments", "",
                        "individualFinish", false, "individualLimit", 0, "individualLimitType", "", "maxVipLimit", 10,
                        "vipLimit", 0, "redeemTotal", 0, "totalLimit", 0, "sort", g.id(), "status", 1, "typeId", g.typeId(),
                        "typeName", g.typeName(), "createTime", 0, "lastUpdate", 0));
            }
            List<Object> list = new ArrayList<>();
            byType.forEach((type, awards) -> list.add(map("typeName", type, "image", "", "awards", awards)));
            return ok(list);
        });
        auth.put(P + "/activity/goldmall/redeemAward", r -> redeem(r, -1));
        // a real-object good taken as a cash coupon (awardType 8)
        auth.put(P + "/activity/goldmall/redeemAwardV2", r -> redeem(r, UserRoutes.parseInt(r.p("awardType"), -1)));
        auth.put(P + "/activity/goldmall/received/list", r -> {
            int page = Math.max(1, UserRoutes.parseInt(r.p("page"), 1));
            int size = Math.max(1, UserRoutes.parseInt(r.p("size"), 5));
            List<Map<String, Object>> all = new ArrayList<>();
            synchronized (RewardRoutes.class) {
                List<Redemption> own = REDEEMED.getOrDefault(r.user(), List.of());
                for (int i = own.size() - 1; i >= 0; i--) {
                    Redemption x = own.get(i);
                    Map<String, Object> e = entity(r.user(), x.reward());
                    @SuppressWarnings("unchecked") Map<String, Object> extra = (Map<String, Object>) e.get("extraInfo");
                    extra.putAll(map("goldCost", x.good().goldCost(),
                            "beforeAmount", x.before(), "afterAmount", x.after(), "itemName", x.good().name()));
                    all.add(e);
                }
            }
            int from = Math.min(all.size(), (page - 1) * size);
            return ok(map("list", all.subList(from, Math.min(all.size(), from + size)), "total", all.size()));
        });
        // coin details: the operator's grants in the time range (no coins are earned by betting here)
        auth.put(P + "/activity/goldmall/rebateLog", r -> {
            long from = time(r.p("createTimeStart"), 0), to = time(r.p("createTimeEnd"), Long.MAX_VALUE);
            List<Object> adjusts = new ArrayList<>();
            long sum = 0;
            synchronized (RewardRoutes.class) {
                for (Grant g : GRANTS.getOrDefault(r.user(), List.of())) {
                    if (g.time() < from || g.time() > to) continue;
                    sum += g.amount();
                    adjusts.add(map("id", g.id(), "amount", g.amount(), "afterAmount", g.after(), "createTime", g.time(),
                            "platformTypeName", "人工补发", "parentName", "", "userId", r.user().id, "username", r.user().username,
                            "applicant", "ops", "remark", "", "firstStatus", 1, "secondStatus", 1));
                }
                return ok(map("approvedAdjustRecords", adjusts, "currentBalance", GOLD.getOrDefault(r.user(), new long[1])[0],
                        "result", map("list", List.of(), "total", 0), "sum", map("amount", sum, "totalValidAmount", 0,
                                "useValidAmount", 0), "userBalanceMap", map(), "userBalances", map()));
            }
        });
        auth.put(P + "/activity/goldmall/textConfig/get", r -> ok(map("id", 1, "mall",
                "Redeem your gold coins for coupons and gifts; a redeemed good is claimed in the welfare centre.",
                "coin", "Gold coins are given by the operator for activities.", "lastOperator", "ops", "lastUpdate", "")));
    }

    private static long time(String v, long otherwise) {
        try {
            return Long.parseLong(v);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    /**
     * Redeems a good for its price in gold coins, refused when the coins are too few; the good (as
     * awardType, when given) is granted as a reward to claim in the welfare centre, and recorded.
     */
    private static Object redeem(StubServer.Request r, int awardType) {
        Good g = GOODS.stream().filter(x -> x.id() == UserRoutes.parseInt(r.p("id"), -1)).findFirst().orElse(null);
        if (g == null) return fail(BAD_REQUEST, "This good is no longer available");
        Store.Account a = r.user();
        synchronized (RewardRoutes.class) {
            long[] gold = GOLD.computeIfAbsent(a, k -> new long[1]);
            long cost = (long) g.goldCost();
            if (gold[0] < cost) return fail(BAD_REQUEST, "Not enough gold coins");
            Reward w = new Reward();
            w.id = nextId++;
            w.actName = "Points mall";
            w.actId = 30 + Math.abs(w.actName.hashCode() % 70);
            w.prizeName = g.name();
            w.awardType = awardType > 0 ? awardType : g.awardType();
            w.coinCode = a.defaultCoin;
            w.amount = g.cashAmount();
            w.needDelivery = w.awardType == REAL_OBJECT;
            w.createTime = System.currentTimeMillis();
            w.expireTime = w.createTime + 30L * 86_400_000L;
            rewards(a).add(w);
            gold[0] -= cost;
            REDEEMED.computeIfAbsent(a, k -> new ArrayList<>()).add(new Redemption(w, g, gold[0] + cost, gold[0]));
        }
        return ok(null);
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
