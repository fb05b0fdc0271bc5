// Stand-in for the app's unreachable REST server: the app shell's and entertainment's endpoints (home page, menus, pop-ups, configs, games).
// Part of StubServer (see there); state lives in memory for one run.
package stubserver;

import static stubserver.StubServer.BAD_REQUEST;
import static stubserver.StubServer.P;
import static stubserver.StubServer.map;
import static stubserver.StubServer.ok;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class AppRoutes {

    /** A game platform of the catalogue: gameId is what the app sends to the jump endpoint. */
    record Game(int gameId, int gameType, int channelId, String name, boolean maintained) {
    }

    /** The server's game catalogue, grouped by game type (AllGameV2Bean.gameType / type). */
    private static final Map<Integer, String> GAME_TYPES = Map.of(2, "Live casino", 3, "Slots", 5, "Lottery");
    private static final List<Game> GAMES = List.of(
            new Game(21, 2, 2101, "Royal Casino", false),
            new Game(33, 3, 3301, "Lucky Slots", false),
            new Game(34, 3, 3401, "Gold Reels", true),
            new Game(51, 5, 5101, "Daily Lottery", false));

    /** Per-server state: operator pop-ups, and per-user push flags and game launches. */
    private static final class State {
        final List<Map<String, Object>> dialogs = new ArrayList<>();
        final Map<Integer, Map<String, String>> pushFlags = new LinkedHashMap<>();
        final Map<Integer, List<Integer>> launches = new LinkedHashMap<>();
        int nextDialogId = 1;
    }

    private static final Map<StubServer, State> STATES = new WeakHashMap<>();

    private AppRoutes() {
    }

    private static synchronized State state(StubServer s) {
        return STATES.computeIfAbsent(s, k -> new State());
    }

    /** The operator publishes a pop-up notice (DialogCommonResult.DataBean, shown each visit: showTimes 0); content is its banner image's path. */
    public static void publishNotice(StubServer s, String name, String content) {
        State st = state(s);
        synchronized (st) {
            st.dialogs.add(map("id", st.nextDialogId++, "name", name, "content", content, "contentType", 1,
                    "showType", 0, "dialogType", 1, "status", 1, "showTimes", 0, "actionType", 0,
                    "sort", st.dialogs.size(), "createTime", System.currentTimeMillis()));
        }
    }

    /** A user's saved sports config document (UserConfig; UserRoutes serves system/cfg/set and get), or null. */
    public static Object savedConfig(StubServer s, String username) {
        Store.Account a = s.store.find(username);
        return a == null ? null : UserRoutes.profile(a).userConfig;
    }

    /** The last goal-push flags a user uploaded (isOpen, isPushMyBetting, isPushMyFollow), or null. */
    public static Map<String, String> pushFlags(StubServer s, String username) {
        State st = state(s);
        Store.Account a = s.store.find(username);
        synchronized (st) {
            return a == null ? null : st.pushFlags.get(a.id);
        }
    }

    /** The language a user last submitted (the app's server key), or null. */
    public static String language(StubServer s, String username) {
        Store.Account a = s.store.find(username);
        synchronized (s.store) {
            return a == null ? null : a.language;
        }
    }

    /** The game ids a user has asked launch links for, in order. */
    public static List<Integer> launches(StubServer s, String username) {
        State st = state(s);
        Store.Account a = s.store.find(username);
        synchronized (st) {
            return a == null ? List.of() : List.copyOf(st.launches.getOrDefault(a.id, List.of()));
        }
    }

    static void install(StubServer s) {
        State st = state(s);
        s.authRoutes.put(P + "/system/cfg/submit/goal/push/config", r -> {
            synchronized (st) {
                st.pushFlags.put(r.user().id, Map.of("isOpen", r.p("isOpen"),
                        "isPushMyBetting", r.p("isPushMyBetting"), "isPushMyFollow", r.p("isPushMyFollow")));
            }
            return ok(null);
        });
        // pop-ups: the operator's notices (publishNotice); no SEO dialogs
        s.authRoutes.put(P + "/user/dialog/list", r -> {
            synchronized (st) {
                return ok(map("list", new ArrayList<>(st.dialogs)));
            }
        });
        s.authRoutes.put(P + "/user/dialog/seo/list", r -> ok(map("list", List.of(), "total", 0)));
        // side menu / home: no system notices, no pinned odds sort, no common config
        s.authRoutes.put(P + "/user/notice/list", r -> ok(map("list", List.of(), "total", 0)));
        s.authRoutes.put(P + "/user/message/group/count", r -> ok(map("allCount", 0)));
        s.routes.put(P + "/system/config/get/common/config", r -> ok(""));
        // live streaming is off (LiveApi.getLiveSwitchProxy: 1 on), so the home page recommends no anchors
        s.routes.put(P + "/live/get/switch/from/proxy", r -> ok(0));
        // game lobby: the catalogue by type
        s.routes.put(P + "/gamebet/game/v2/show/all", r -> {
            List<Map<String, Object>> types = new ArrayList<>();
            GAME_TYPES.entrySet().stream().sorted(Map.Entry.comparingByKey()).forEach(e -> {
                List<Map<String, Object>> games = new ArrayList<>();
                for (Game g : GAMES) {
                    if (g.gameType() == e.getKey()) games.add(gameJson(g, games.size()));
                }
                Map<String, Object> icon = map("light", "", "dark", "");
                types.add(map("gameType", e.getKey(), "name", e.getValue(), "type", String.valueOf(e.getKey()),
                        "icon", icon, "iconSelected", icon, "gameList", games));
            });
            return ok(types);
        });
        s.routes.put(P + "/gamebet/game/subtype", r -> ok(List.of()));
        s.routes.put(P + "/gamebet/game/list/prize", r -> ok(List.of()));
        // launching a game: a link to the platform's lobby for this user, refused while under maintenance
        s.authRoutes.put(P + "/gamebet/game/jump", r -> {
            Game g = GAMES.stream().filter(x -> String.valueOf(x.gameId()).equals(r.p("gameId"))).findFirst().orElse(null);
            if (g == null) return StubServer.fail(BAD_REQUEST, "This game does not exist");
            if (g.maintained()) return StubServer.fail(BAD_REQUEST, g.name() + " is under maintenance");
            synchronized (st) {
                st.launches.computeIfAbsent(r.user().id, k -> new ArrayList<>()).add(g.gameId());
            }
            // an empty message: the app toasts any message sent with the link
            return map("code", StubServer.OK, "message", "", "data",
                    "http://127.0.0.1:8080/game/" + g.gameId() + "/lobby?user=" + r.user().id + "&type=" + r.p("type"));
        });
    }

    private static Map<String, Object> gameJson(Game g, int position) {
        Map<String, Object> icon = map("path", "", "mode", 0);
        return map("gameId", g.gameId(), "gameType", g.gameType(), "channelId", g.channelId(), "name", g.name(),
                "descript", g.name(), "isMaintain", g.maintained(), "position", position, "shelfStatus", 1,
                "showClient", 2, "subGameNum", 0, "picUrl", "", "link", "", "walletName", g.name(),
                "icon", map("light", icon, "dark", icon));
    }
}
