// Stand-in for the app's unreachable servers: the sport detail's chat room (a socket path of PushServer).
// Part of StubServer (see there); state lives in memory for one run.
package stubserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The match chat room (DetailChatRoomRepository over ChatPushManage): a WebSocket on the push host at
 * /chat (R.string.chat_url). The app sends {"cmd":..., "data":...}: L01 subscribes a channel (chId,
 * e.g. "st70004"; with the chat token from /user/chat/token/v2), M01 sends a message (SendMsgBean),
 * ping keeps it open. The server answers L03 {msg:[MsgBean...], userInfo} (the channel's history),
 * broadcasts M01 (a MsgBean) to the channel's subscribers, and refuses a send with R03 (no right to
 * speak: no valid token, or banned) or R06 (a fourth shared bet, msgType 5, in the room).
 */
public final class ChatRoutes {

    /** Bets a user may share in one room (ChatShowOrderEntity.showCount); one more is refused with R06. */
    static final int SHOW_COUNT = 3;

    /** One chat user as the token names them. */
    private record Speaker(int uid, String account) {
    }

    private static final class Sub {
        volatile String chId;
        volatile Speaker who;
    }

    /** Issued chat tokens -> their user. */
    private static final Map<String, Speaker> TOKENS = new ConcurrentHashMap<>();
    /** Banned accounts (user names, lower case). */
    private static final Set<String> BANNED = ConcurrentHashMap.newKeySet();
    /** chId -> the channel's messages (MsgBean maps), oldest first. */
    private static final Map<String, List<Map<String, Object>>> ROOMS = new HashMap<>();
    /** Open chat sockets and what they subscribed. */
    private static final Map<PushServer.Session, Sub> SUBS = new ConcurrentHashMap<>();
    /** Shared bets (ShowOrderRequest) as posted after the share message: the request's fields and the sharer. */
    private static final List<Map<String, String>> SHARED = new ArrayList<>();
    /** Reports the users filed: maps of the report form's fields. */
    private static final List<Map<String, String>> REPORTS = new ArrayList<>();

    private ChatRoutes() {
    }

    /** The messages of a channel as the server holds them (MsgBean maps), oldest first. */
    public static List<Map<String, Object>> messages(String chId) {
        synchronized (ROOMS) {
            return new ArrayList<>(ROOMS.getOrDefault(chId, List.of()));
        }
    }

    /** Another user's client speaks in the channel: the server broadcasts it to the subscribers. */
    public static void say(String nick, String chId, String text) {
        accept(new Speaker(90_000 + Math.abs(nick.hashCode() % 10_000), nick), StubServer.map("chId", chId, "msg", text,
                "nick", nick, "msgType", 1.0, "vip", 0.0));
    }

    /** Another user's client shares a bet (msgType 5, ext a ShowOrderExtension) in the channel. */
    public static void share(String nick, String chId, Map<String, Object> ext) {
        accept(new Speaker(90_000 + Math.abs(nick.hashCode() % 10_000), nick), StubServer.map("chId", chId,
                "msg", nick + " shared a bet", "nick", nick, "msgType", 5.0, "vip", 0.0, "ext", ext));
    }

    /** The accounts whose sockets subscribed the channel with a chat token. */
    public static List<String> subscribers(String chId) {
        List<String> out = new ArrayList<>();
        SUBS.values().forEach(sub -> {
            if (chId.equals(sub.chId) && sub.who != null) out.add(sub.who.account());
        });
        return out;
    }

    /** Bans a user from speaking (as the room's managers do). */
    public static void ban(String username) {
        BANNED.add(username.toLowerCase(java.util.Locale.ROOT));
    }

    /** The shared bets the app posted (/live/showorder/reportExt), each the request's fields and "sharer". */
    public static List<Map<String, String>> shared() {
        synchronized (SHARED) {
            return new ArrayList<>(SHARED);
        }
    }

    /** The reports users filed, each the report form's fields. */
    public static List<Map<String, String>> reports() {
        synchronized (REPORTS) {
            return new ArrayList<>(REPORTS);
        }
    }

    static void install(StubServer s) {
        TOKENS.clear();
        BANNED.clear();
        SUBS.clear();
        synchronized (ROOMS) {
            ROOMS.clear();
        }
        synchronized (REPORTS) {
            REPORTS.clear();
        }
        synchronized (SHARED) {
            SHARED.clear();
        }
        String p = StubServer.P;
        // the chat token the app subscribes and speaks with, and the user's chat rule and ban state
        s.authRoutes.put(p + "/user/chat/token/v2", r -> {
            String token = UUID.randomUUID().toString().replace("-", "");
            TOKENS.put(token, new Speaker(r.user().id, r.user().username));
            boolean banned = banned(r.user().username);
            return StubServer.ok(StubServer.map("token", token, "chatRule", rule(),
                    "chatBanInfo", StubServer.map("banText", banned ? "You are banned from chatting" : "", "isBan", banned,
                            "isPermission", false, "ttlConfig", List.of())));
        });
        s.authRoutes.put(p + "/user/chat/get/rule", r -> StubServer.ok(rule()));
        // whether a rule forbids speaking in this match's (or anchor's) room: none does
        s.authRoutes.put(p + "/live/match/message/permission", r -> r.p("matchId").isEmpty()
                ? StubServer.fail(StubServer.BAD_REQUEST, "Missing matchId") : StubServer.ok(false));
        // the anchor's pinned messages and the room's activities: none
        s.authRoutes.put(p + "/live/match/message/select", r -> StubServer.ok(List.of()));
        s.authRoutes.put(p + "/live/match/activity/select", r -> StubServer.ok(List.of()));
        // reporting a message
        s.authRoutes.put(p + "/live/chat/report/cate", r -> StubServer.ok(List.of("Abuse", "Advertising", "Cheating")));
        s.authRoutes.put(p + "/live/chat/report/add", r -> {
            if (r.p("targetUid").isEmpty() || r.p("cate").isEmpty()) return StubServer.fail(StubServer.BAD_REQUEST, "Please choose a reason");
            Map<String, String> report = new LinkedHashMap<>(r.params());
            report.put("reporter", r.user().username);
            synchronized (REPORTS) {
                REPORTS.add(report);
            }
            return StubServer.ok(null);
        });
        // the custom emoji (EmojiData): one group of two, sent as image messages (msgType 2, msg = imageId)
        s.authRoutes.put(p + "/live/emoji/list", r -> StubServer.ok(StubServer.map("emojiGroupList", List.of(
                StubServer.map("imageId", "emoji/faces.png", "createTime", 0, "name", "Faces", "id", 1, "sort", 1, "status", 1,
                        "emojiList", List.of(emoji(11, "emoji/cheer.png", "Cheer"), emoji(12, "emoji/sigh.png", "Sigh")))))));
        // sharing a bet: how many a user may share and the coins' minimum stakes (CNY 10), then the
        // shared bet's record after its share message went out
        s.authRoutes.put(p + "/user/chat/live/show/v2", r -> r.p("gameId").isEmpty()
                ? StubServer.fail(StubServer.BAD_REQUEST, "Missing gameId")
                : StubServer.ok(StubServer.map("showCount", SHOW_COUNT, "coins", List.of(
                        StubServer.map("coin", "CNY", "thirdCoin", "CNY", "minAmount", 10)))));
        s.authRoutes.put(p + "/live/showorder/reportExt", r -> {
            if (r.p("chId").isEmpty() || r.p("ext").isEmpty()) return StubServer.fail(StubServer.BAD_REQUEST, "Missing order");
            Map<String, String> order = new LinkedHashMap<>(r.params());
            order.put("sharer", r.user().username);
            synchronized (SHARED) {
                SHARED.add(order);
            }
            return StubServer.ok(null);
        });
        PushServer.SOCKETS.put("/chat", ChatRoutes::message);
    }

    private static Map<String, Object> emoji(int id, String imageId, String name) {
        return StubServer.map("imageId", imageId, "createTime", 0, "groupId", 1, "name", name, "id", id, "sort", id,
                "status", 1, "emojiSize", 1);
    }

    /** Everyone may chat (no VIP, recharge or bet limit). */
    private static Map<String, Object> rule() {
        return StubServer.map("isAvailable", true, "rechargeLimitRules", List.of(), "vipCurrentVal", 0,
                "vipLimitIsAccord", true, "vipLimitText", "", "vipLimitVal", 0);
    }

    private static boolean banned(String account) {
        return BANNED.contains(account.toLowerCase(java.util.Locale.ROOT));
    }

    private static void message(PushServer.Session se, String text) {
        if (!(Json.parse(text) instanceof Map<?, ?> m)) return;
        Sub sub = SUBS.computeIfAbsent(se, k -> new Sub());
        Map<?, ?> data = m.get("data") instanceof Map<?, ?> d ? d : Map.of();
        switch (String.valueOf(m.get("cmd"))) {
            case "L01" -> {
                sub.chId = String.valueOf(data.get("chId"));
                sub.who = TOKENS.get(String.valueOf(data.get("token")));
                Map<String, Object> userInfo = sub.who == null ? null : StubServer.map("uid", sub.who.uid(),
                        "account", sub.who.account(), "nick", data.get("nick"), "enableVisitorMsg", false, "permissions", List.of());
                PushServer.send(se, Json.write(StubServer.map("cmd", "L03",
                        "data", StubServer.map("msg", messages(sub.chId), "userInfo", userInfo))));
            }
            case "M01" -> {
                Speaker who = TOKENS.get(String.valueOf(data.get("token")));
                boolean share = data.get("msgType") instanceof Number n && n.intValue() == 5;
                String refused = who == null || banned(who.account()) ? "R03"
                        : share && messages(String.valueOf(data.get("chId"))).stream().filter(b -> who.account().equals(b.get("account"))
                                && Integer.valueOf(5).equals(b.get("msgType"))).count() >= SHOW_COUNT ? "R06" : null;
                if (refused != null) {
                    PushServer.send(se, Json.write(StubServer.map("cmd", refused, "data", StubServer.map("chId", data.get("chId")))));
                    return;
                }
                accept(who, data);
            }
            default -> {
                // ping: nothing to answer
            }
        }
    }

    /** Keeps the message in its channel and sends it to every socket subscribed there. */
    private static void accept(Speaker who, Map<?, ?> data) {
        String chId = String.valueOf(data.get("chId"));
        Map<String, Object> bean = StubServer.map("uid", who.uid(), "msg", data.get("msg"), "nick", data.get("nick"),
                "chId", chId, "role", 0, "time", System.currentTimeMillis(), "account", who.account(),
                "vip", data.get("vip") instanceof Number n ? n.intValue() : 0,
                "msgType", data.get("msgType") instanceof Number n ? n.intValue() : 1, "ext", data.get("ext"));
        synchronized (ROOMS) {
            ROOMS.computeIfAbsent(chId, k -> new ArrayList<>()).add(bean);
        }
        String out = Json.write(StubServer.map("cmd", "M01", "data", bean));
        SUBS.forEach((se, sub) -> {
            if (chId.equals(sub.chId) && !PushServer.send(se, out)) SUBS.remove(se);
        });
    }
}
