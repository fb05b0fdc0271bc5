// Stand-in for the app's unreachable servers: the anchor live room's gifts, red packets and followed anchors.
// Part of StubServer (see there); state lives in memory for one run.
package stubserver;

import static stubserver.StubServer.BAD_REQUEST;
import static stubserver.StubServer.P;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.map;
import static stubserver.StubServer.ok;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Gifts (LiveApi.loadGift / giftPresents: the cost taken from the sender's balance), the room red
 * packets an anchor sends (redEnvelopeInfo / openRedEnvelope: equal shares credited to the grabbers)
 * and the operator's activity red envelopes (eligibility, watch-time countdown poll, receive, ack).
 */
public final class LiveRoutes {

    /** The server's code for a gift above the balance (LiveGiftViewModel). */
    static final int GIFT_NOT_ENOUGH_BALANCE = 300000;
    /** The code of a room red packet with no share left (RedEnvelopeDialogFragment). */
    static final int PACKET_EMPTY = 501;

    /** A catalogue gift, priced in the sender's coin; type 0 is a priced gift. */
    record Gift(int id, String name, double amount, int level) {
    }

    private static final List<Gift> GIFTS = List.of(
            new Gift(101, "Rose", 1, 0), new Gift(102, "Heart", 5, 0),
            new Gift(103, "Rocket", 50, 1), new Gift(104, "Castle", 200, 2));

    /** A gift sent to a room. */
    public record Present(int userId, int liveRoomId, int giftId, int count, double cost, String coin) {
    }

    /** A room red packet: total split into equal shares; who grabbed how much. */
    static final class Packet {
        final int id;
        final int liveRoomId;
        double left;
        int shares;
        final Map<Integer, Double> grabbed = new LinkedHashMap<>();

        Packet(int id, int liveRoomId, double total, int shares) {
            this.id = id;
            this.liveRoomId = liveRoomId;
            this.left = total;
            this.shares = shares;
        }
    }

    /** An activity red envelope: one amount per viewer of a coin, after watching the room for watchSeconds. */
    static final class Activity {
        final long id;
        final long itemId;
        final String coin;
        final double amount;
        final int watchSeconds;
        int shares;
        final Map<Integer, Long> watchingSince = new HashMap<>();
        final Map<Integer, Double> received = new HashMap<>();
        final Map<Integer, Integer> acked = new HashMap<>();

        Activity(long id, long itemId, String coin, double amount, int shares, int watchSeconds) {
            this.id = id;
            this.itemId = itemId;
            this.coin = coin;
            this.amount = amount;
            this.shares = shares;
            this.watchSeconds = watchSeconds;
        }
    }

    private static final class State {
        final List<Present> presents = new ArrayList<>();
        final Map<Integer, Packet> packets = new HashMap<>();
        final List<Activity> activities = new ArrayList<>();
        /** account id -> the anchors (host ids) and matches the user follows, in order. */
        final Map<Integer, java.util.Set<Integer>> hosts = new HashMap<>();
        final Map<Integer, java.util.Set<Integer>> matches = new HashMap<>();
        int nextId = 1;
    }

    private static final Map<StubServer, State> STATES = new WeakHashMap<>();

    private LiveRoutes() {
    }

    private static synchronized State state(StubServer s) {
        return STATES.computeIfAbsent(s, k -> new State());
    }

    /** The gifts a user has sent, in order. */
    public static List<Present> presents(StubServer s, String username) {
        State st = state(s);
        Store.Account a = s.store.find(username);
        synchronized (st) {
            return st.presents.stream().filter(p -> a != null && p.userId() == a.id).toList();
        }
    }

    /** The anchors (host ids) a user follows, in the order followed. */
    public static List<Integer> followedAnchors(StubServer s, String username) {
        State st = state(s);
        Store.Account a = s.store.find(username);
        synchronized (st) {
            return a == null ? List.of() : List.copyOf(st.hosts.getOrDefault(a.id, java.util.Set.of()));
        }
    }

    /** A user's balance in a coin at the server. */
    public static double balance(StubServer s, String username, String coin) {
        Store.Account a = s.store.find(username);
        synchronized (s.store) {
            return a == null ? -1 : a.balances.getOrDefault(coin, 0.0);
        }
    }

    /** The room's anchor sends a red packet of total split into shares (replacing the room's earlier one). */
    public static void sendRedPacket(StubServer s, int liveRoomId, double total, int shares) {
        State st = state(s);
        synchronized (st) {
            st.packets.put(liveRoomId, new Packet(st.nextId++, liveRoomId, total, shares));
        }
    }

    /** Another viewer grabs a share of the room's packet (as their app would); false when none is left. */
    public static boolean grabByOther(StubServer s, int liveRoomId) {
        State st = state(s);
        synchronized (st) {
            Packet p = st.packets.get(liveRoomId);
            if (p == null || p.shares == 0) return false;
            take(p, -1);
            return true;
        }
    }

    /** The operator starts an activity red envelope in the coin: amount for each of shares viewers who watched watchSeconds. */
    public static void startActivityEnvelope(StubServer s, String coin, double amount, int shares, int watchSeconds) {
        State st = state(s);
        synchronized (st) {
            int n = st.nextId++;
            st.activities.add(new Activity(7100 + n, 7200 + n, coin, amount, shares, watchSeconds));
        }
    }

    static void install(StubServer s) {
        State st = state(s);
        // gifts: the catalogue in the user's coin (the panel lists the gifts of the selected coin)
        s.authRoutes.put(P + "/live/load/gift", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Gift g : GIFTS) {
                list.add(map("id", g.id(), "name", g.name(), "amount", g.amount(), "coin", r.user().defaultCoin,
                        "type", 0, "level", g.level(), "goldAmount", 0, "thumbnailPhotoId", "", "photoId",
                        "/gift/" + g.id() + ".png", "fullScreenPhotoId", "", "showDuration", 5));
            }
            return ok(list);
        });
        s.authRoutes.put(P + "/live/submit/gift/present", r -> present(s, st, r));
        // room red packets
        s.authRoutes.put(P + "/live/get/room/redEnvelope", r -> {
            synchronized (st) {
                Packet p = st.packets.get(AppRoutes.parseInt(r.p("liveRoomId"), -1));
                return ok(p == null ? null : map("hasReceived", p.grabbed.containsKey(r.user().id),
                        "sendRecordId", p.id, "type", 1));
            }
        });
        s.authRoutes.put(P + "/live/submit/receive/redEnvelope", r -> openPacket(s, st, r));
        // activity red envelopes
        s.authRoutes.put(P + "/live/check/activity/redEnvelope/eligibility", r -> activity(st, r, false));
        s.authRoutes.put(P + "/live/poll/activity/redEnvelope/status", r -> activity(st, r, true));
        s.authRoutes.put(P + "/live/submit/receive/activity/redEnvelope", r -> receive(s, st, r));
        // following anchors (LiveApi.liveSubscribe / liveUnsubscribe, SubscribeInfoModel); matchId -1 is none
        s.authRoutes.put(P + "/live/subscribe", r -> follow(st, r, true));
        s.authRoutes.put(P + "/live/unsubscribe", r -> follow(st, r, false));
        s.authRoutes.put(P + "/live/user/subscribe/info", r -> {
            synchronized (st) {
                return ok(map("subscribeMatchId", List.copyOf(st.matches.getOrDefault(r.user().id, java.util.Set.of())),
                        "subscribeHostId", List.copyOf(st.hosts.getOrDefault(r.user().id, java.util.Set.of()))));
            }
        });
        s.authRoutes.put(P + "/live/ack/activity/redEnvelope", r -> {
            synchronized (st) {
                Activity a = find(st, r);
                if (a == null) return fail(BAD_REQUEST, "This red envelope has ended");
                a.acked.put(r.user().id, AppRoutes.parseInt(r.p("terminalStatus"), 0));
                return ok(null);
            }
        });
    }

    /** Follows (or stops following) the request's anchor, and its match when one is sent. */
    private static Object follow(State st, StubServer.Request r, boolean on) {
        int host = AppRoutes.parseInt(r.p("hostId"), -1);
        int match = AppRoutes.parseInt(r.p("matchId"), -1);
        if (host <= 0) return fail(BAD_REQUEST, "Anchor info error");
        synchronized (st) {
            java.util.Set<Integer> hosts = st.hosts.computeIfAbsent(r.user().id, k -> new java.util.LinkedHashSet<>());
            java.util.Set<Integer> matches = st.matches.computeIfAbsent(r.user().id, k -> new java.util.LinkedHashSet<>());
            if (on) hosts.add(host);
            else hosts.remove(host);
            if (match > 0 && on) matches.add(match);
            else if (match > 0) matches.remove(match);
        }
        return ok(null);
    }

    /** A gift: a catalogue gift, at least one, to a room; its cost taken from the sender's balance. */
    private static Object present(StubServer s, State st, StubServer.Request r) {
        int room = AppRoutes.parseInt(r.p("liveRoomId"), -1);
        int count = AppRoutes.parseInt(r.p("giftCount"), 0);
        Gift g = GIFTS.stream().filter(x -> String.valueOf(x.id()).equals(r.p("giftId"))).findFirst().orElse(null);
        if (room <= 0) return fail(BAD_REQUEST, "Room info error");
        if (g == null) return fail(BAD_REQUEST, "This gift is no longer available");
        if (count < 1) return fail(BAD_REQUEST, "Send at least one gift");
        Store.Account u = r.user();
        double cost = g.amount() * count;
        synchronized (s.store) {
            if (!s.store.change(u, u.defaultCoin, -cost)) return fail(GIFT_NOT_ENOUGH_BALANCE, "Insufficient balance");
        }
        synchronized (st) {
            st.presents.add(new Present(u.id, room, g.id(), count, cost, u.defaultCoin));
        }
        return ok(null);
    }

    /** Grabs an equal share of what is left (the last share takes the rest) for the user; null when none. */
    private static Double take(Packet p, int userId) {
        double share = p.shares == 1 ? p.left : Math.floor(p.left / p.shares * 100) / 100;
        p.left = Math.round((p.left - share) * 100) / 100.0;
        p.shares--;
        if (userId > 0) p.grabbed.put(userId, share);
        return share;
    }

    private static Object openPacket(StubServer s, State st, StubServer.Request r) {
        Store.Account u = r.user();
        double share;
        synchronized (st) {
            Packet p = st.packets.get(AppRoutes.parseInt(r.p("liveRoomId"), -1));
            if (p == null) return fail(BAD_REQUEST, "There is no red packet in this room");
            if (p.grabbed.containsKey(u.id)) return fail(BAD_REQUEST, "You have already grabbed this red packet");
            if (p.shares == 0) return fail(PACKET_EMPTY, "The red packet has all been grabbed");
            share = take(p, u.id);
        }
        s.store.change(u, u.defaultCoin, share);
        return ok(share);
    }

    /** The running activity envelope of the request's coin (and ids, when sent). */
    private static Activity find(State st, StubServer.Request r) {
        long id = AppRoutes.parseInt(r.p("envelopeId"), 0);
        for (int i = st.activities.size() - 1; i >= 0; i--) {
            Activity a = st.activities.get(i);
            if (a.coin.equals(r.p("coinCode")) && (id <= 0 || a.id == id)) return a;
        }
        return null;
    }

    /**
     * Eligibility (ActivityRedEnvelopeEligibilityResult: 1 eligible, 2 received, 4 sold out) or the poll's
     * status (ActivityRedEnvelopeStatusResult: 0 watching, 1 claimable, 2 received, 4 sold out). The watch
     * time counts from the user's first check; a received or sold-out one is no longer shown once acked.
     */
    private static Object activity(State st, StubServer.Request r, boolean poll) {
        int uid = r.user().id;
        long now = System.currentTimeMillis();
        synchronized (st) {
            Activity a = find(st, r);
            if (a == null) return ok(null);
            long since = a.watchingSince.computeIfAbsent(uid, k -> now);
            long remaining = Math.max(0, a.watchSeconds - (now - since) / 1000);
            int status = a.received.containsKey(uid) ? 2 : a.shares == 0 ? 4 : poll && remaining > 0 ? 0 : 1;
            Map<String, Object> m = map("envelopeId", a.id, "redItemId", a.itemId, "currencyCode", a.coin,
                    "roomType", AppRoutes.parseInt(r.p("roomType"), 1), poll ? "status" : "eligibilityStatus", status,
                    "showFlag", status == 1 || status == 0 || !a.acked.containsKey(uid), "initSeconds", a.watchSeconds,
                    "serverNowMs", now, "watchRemainingSeconds", remaining);
            return ok(m);
        }
    }

    /** Receiving (ActivityRedEnvelopeReceiveResult): after the watch time, once per user, while shares last. */
    private static Object receive(StubServer s, State st, StubServer.Request r) {
        Store.Account u = r.user();
        Activity a;
        Map<String, Object> m;
        synchronized (st) {
            a = find(st, r);
            if (a == null) return fail(BAD_REQUEST, "This red envelope has ended");
            m = map("envelopeId", a.id, "redItemId", a.itemId, "currencyCode", a.coin);
            Long since = a.watchingSince.get(u.id);
            long remaining = since == null ? a.watchSeconds : a.watchSeconds - (System.currentTimeMillis() - since) / 1000;
            if (a.received.containsKey(u.id)) {
                m.put("status", 2);
                return ok(m);
            }
            if (a.shares == 0) {
                m.put("status", 4);
                m.put("tip", "The red envelopes have all been claimed");
                return ok(m);
            }
            if (remaining > 0) {
                m.put("status", 3);
                m.put("tip", "Watch the live room " + remaining + " s more to claim");
                return ok(m);
            }
            a.shares--;
            a.received.put(u.id, a.amount);
        }
        s.store.change(u, a.coin, a.amount);
        m.put("status", 5);
        m.put("receiveAmount", a.amount);
        return ok(m);
    }
}
