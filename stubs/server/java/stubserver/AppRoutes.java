// Stand-in for the app's unreachable REST server: the app shell's and entertainment's endpoints (home page, menus,
// pop-ups, phone check, new-member guide, lucky wheel, red-packet rain, recommended anchors, configs, games).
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
        // home page (shell): system announcements, banners, home tab order per site, DB sports shown
        final List<Map<String, Object>> announcements = new ArrayList<>();
        final List<Map<String, Object>> images = new ArrayList<>();
        final Map<Integer, List<String>> tabOrder = new LinkedHashMap<>();
        boolean dbShown = true;
        // post-login phone check (S15): user name -> {telArea, mobile} to verify; verified account ids
        final Map<String, String[]> phoneChecks = new LinkedHashMap<>();
        final java.util.Set<Integer> phoneVerified = new java.util.HashSet<>();
        boolean heartbeatChecked;
        // new-member guide (S11): the operator's new-member task activity and its first-deposit activity
        int newMemberActId, firstDepositActId;
        boolean needPhone, needBankCard;
        // lucky wheel (S12): per coin {spins a day, H5 path}
        final Map<String, Object[]> wheels = new LinkedHashMap<>();
        // red-packet rain (S13): the operator's round {display from, start, valid until} and H5 link; who joined
        String rainLink;
        long rainDisplay, rainStart, rainValid;
        final List<Integer> rainJoined = new ArrayList<>();
        // recommended live matches (S10): the plaza's sport anchors; live switch
        final List<Map<String, Object>> anchors = new ArrayList<>();
        boolean liveOn;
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
        installHome(s, st);
        installPhoneCheck(s, st);
        installGuide(s, st);
        installWheel(s, st);
        installRain(s, st);
        installAnchors(s, st);
        s.authRoutes.put(P + "/user/dialog/seo/list", r -> ok(map("list", List.of(), "total", 0)));
        // side menu / home: no system notices, no pinned odds sort, no common config
        s.authRoutes.put(P + "/user/message/group/count", r -> ok(map("allCount", 0)));
        s.routes.put(P + "/system/config/get/common/config", r -> ok(""));
        // live streaming switch (LiveApi.getLiveSwitchProxy: 1 on); off unless the operator turns it on
        s.routes.put(P + "/live/get/switch/from/proxy", r -> {
            synchronized (st) {
                return ok(st.liveOn ? 1 : 0);
            }
        });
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

    // ---- the app shell's home page (S4): announcements ticker, pictures, sub-tab order ----

    /** The operator publishes a system announcement (MessageResult.MessageDetail / UserMessageBean); its summary scrolls on the home page. */
    public static void publishAnnouncement(StubServer s, String summary) {
        State st = state(s);
        synchronized (st) {
            st.announcements.add(0, map("id", st.announcements.size() + 1, "summary", summary, "name", summary,
                    "content", summary, "isShow", false, "status", 1, "type", 0, "createTime", System.currentTimeMillis()));
        }
    }

    /**
     * The operator publishes a picture or text (GameImageBean / AdvertData) of a category, which images/query
     * answers; the app keeps those whose imageKey it looks for, e.g. 20109 "mem-app-sy-login-banner-LANGUAGE"
     * (login banner), 20103 "mem-app-sy-lbt-yl-COIN-LANGUAGE-r" (home banner), 20503 for the withdraw side.
     * actionContent, when not empty, is the page a tap opens.
     */
    public static void publishImage(StubServer s, int categoryId, String imageKey, String name, String content,
                                    String actionContent) {
        State st = state(s);
        synchronized (st) {
            int id = st.images.size() + 1;
            st.images.add(map("id", id, "categoryId", categoryId, "name", name, "images", "/image/" + id + ".png",
                    "imageKey", imageKey, "content", content, "actionType", actionContent.isEmpty() ? 0 : 2,
                    "actionContent", actionContent, "actionTitle", name, "sourceType", 0, "sort", id, "status", 1,
                    "rowCount", 0));
        }
    }

    /** The operator orders the home sub-tabs of a site (navigation keys, e.g. "db_sports", "b_sports"). */
    public static void setHomeTabOrder(StubServer s, int site, String... keys) {
        State st = state(s);
        synchronized (st) {
            st.tabOrder.put(site, List.of(keys));
        }
    }

    /** The operator shows or hides the DB sports channel (its home sub-tab). */
    public static void showDbSports(StubServer s, boolean shown) {
        State st = state(s);
        synchronized (st) {
            st.dbShown = shown;
        }
    }

    private static Object navigationSort(State st, StubServer.Request r) {
        int site = parseInt(r.p("site"), 0);
        List<String> keys;
        synchronized (st) {
            keys = st.tabOrder.getOrDefault(site, List.of("b_sports", "db_sports"));
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < keys.size(); i++) {
            list.add(map("id", i + 1, "navigationKey", keys.get(i), "navigationName", keys.get(i), "sort", i + 1,
                    "position", i, "site", site, "status", 1));
        }
        return ok(list);
    }

    private static void installHome(StubServer s, State st) {
        // system announcements, newest first, a page at a time (MessageResult; the side menu reads UserMessageBean)
        s.routes.put(P + "/user/notice/list", r -> {
            int page = Math.max(1, parseInt(r.p("page"), 1));
            int size = Math.max(1, parseInt(r.p("size"), 20));
            synchronized (st) {
                List<Map<String, Object>> all = st.announcements;
                int from = Math.min(all.size(), (page - 1) * size);
                return ok(map("list", new ArrayList<>(all.subList(from, Math.min(all.size(), from + size))),
                        "total", all.size(), "pageNum", page, "pageSize", size));
            }
        });
        // the operator's pictures of the asked categories (comma-separated ids; GameImageBean / AdvertData)
        s.routes.put(P + "/system/config/images/query", r -> {
            List<Integer> asked = java.util.Arrays.stream(r.p("categoryId").split(",")).map(c -> parseInt(c.trim(), 0)).toList();
            synchronized (st) {
                // 20101 is "all images", any other id its own category
                return ok(st.images.stream().filter(m -> asked.contains(20101) || asked.contains((Integer) m.get("categoryId"))).toList());
            }
        });
        // the home sub-tabs' order per site (NavigationModel list), and whether DB sports shows (DBShowState)
        s.routes.put(P + "/system/navigation/sort/list", r -> navigationSort(st, r));
        s.routes.put(P + "/gamebet/game/dbShowHide", r -> {
            synchronized (st) {
                return ok(map("isShow", st.dbShown ? 1 : 0));
            }
        });
    }

    // ---- post-login phone verification (S15) ----

    /**
     * The operator asks a user to verify a phone number before playing on (telArea without "+"): the one on
     * file, else this one. Their logins and heartbeats then carry needVerifyPhone until a code sent to it is entered.
     */
    public static void requirePhoneVerification(StubServer s, String username, String telArea, String mobile) {
        State st = state(s);
        synchronized (st) {
            st.phoneChecks.put(username.trim().toLowerCase(java.util.Locale.ROOT), new String[]{telArea, mobile});
            if (st.heartbeatChecked) return;
            st.heartbeatChecked = true;
        }
        // the user data the heartbeat refreshes carries the flag too; CommonRoutes, installed later,
        // answers the heartbeat, so its final handler is wrapped here
        String path = P + "/user/login/heartbeat";
        for (Map<String, StubServer.Handler> table : List.of(s.routes, s.authRoutes)) {
            StubServer.Handler heartbeat = table.get(path);
            if (heartbeat != null) table.put(path, r -> withPhoneCheck(s, st, heartbeat.handle(r)));
        }
    }

    /** Whether a user has verified their phone with a code sent to it. */
    public static boolean phoneVerified(StubServer s, String username) {
        State st = state(s);
        Store.Account a = s.store.find(username);
        synchronized (st) {
            return a != null && st.phoneVerified.contains(a.id);
        }
    }

    /** Marks a successful login answer (UserData) of a user who still has to verify the phone. */
    @SuppressWarnings("unchecked")
    private static Object withPhoneCheck(StubServer s, State st, Object answer) {
        if (!(answer instanceof Map<?, ?> m) || !Integer.valueOf(StubServer.OK).equals(m.get("code"))
                || !(m.get("data") instanceof Map<?, ?> data) || !(data.get("username") instanceof String username)) return answer;
        Store.Account a = s.store.find(username);
        if (a == null) return answer;
        String[] phone;
        synchronized (st) {
            phone = st.phoneVerified.contains(a.id) ? null : st.phoneChecks.get(a.username.toLowerCase(java.util.Locale.ROOT));
        }
        if (phone == null) return answer;
        String area;
        String mobile;
        synchronized (s.store) {
            // the number on file, else the operator's; it is put on file once verified
            boolean onFile = a.mobile != null && !a.mobile.isEmpty();
            area = onFile ? a.telArea : phone[0];
            mobile = onFile ? a.mobile : phone[1];
        }
        Map<String, Object> user = (Map<String, Object>) data;
        user.put("needVerifyPhone", true);
        user.put("mobileVerify", mobile);
        user.put("telArea", area);
        return answer;
    }

    private static void installPhoneCheck(StubServer s, State st) {
        String loginPath = P + "/user/login/username/v2";
        StubServer.Handler login = s.routes.get(loginPath);
        s.routes.put(loginPath, r -> withPhoneCheck(s, st, login.handle(r)));
        // may the number shown be changed: yes, unless another account holds it
        s.authRoutes.put(P + "/user/login/submit/validate/mobile", r -> {
            String mobile = r.p("mobile");
            if (mobile.isEmpty()) return StubServer.fail(BAD_REQUEST, "Please enter a mobile number");
            Store.Account holder = s.store.findByMobile(mobile);
            if (holder != null && holder.id != r.user().id) {
                return StubServer.fail(BAD_REQUEST, "This mobile number is bound to another account");
            }
            return ok(map("allowModify", true, "mobile", mobile));
        });
        // the code sent to the phone (user/login/code/v3) proves it: the number is verified for this user
        s.authRoutes.put(P + "/user/login/submit/validate/mobile/code/v3", r -> {
            String mobile = r.p("mobile");
            if (!r.user().username.equalsIgnoreCase(r.p("username"))) {
                return StubServer.fail(BAD_REQUEST, "This verification is for another account");
            }
            if (mobile.isEmpty() || !s.store.useSmsCode(mobile, r.p("code"))) {
                return StubServer.fail(StubServer.WRONG_SMS_CODE, "Incorrect or expired verification code");
            }
            synchronized (s.store) {
                r.user().mobile = mobile;
                if (!r.p("telArea").isEmpty()) r.user().telArea = r.p("telArea");
            }
            synchronized (st) {
                st.phoneVerified.add(r.user().id);
            }
            return ok(null);
        });
    }

    // ---- new-member guide (S11) ----

    /**
     * The operator runs a new-member task activity whose reward needs a bound phone and/or bank card, and a
     * first-deposit activity (0: none). The home guide walks a user through what they still lack.
     */
    public static void publishNewMemberTasks(StubServer s, int actId, boolean needPhone, boolean needBankCard,
                                             int firstDepositActId) {
        State st = state(s);
        synchronized (st) {
            st.newMemberActId = actId;
            st.needPhone = needPhone;
            st.needBankCard = needBankCard;
            st.firstDepositActId = firstDepositActId;
        }
    }

    private static void installGuide(StubServer s, State st) {
        // the running activities (ActivityResult); actType -1 is all of them
        s.routes.put(P + "/activity/act/list", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            long now = System.currentTimeMillis();
            synchronized (st) {
                if (st.newMemberActId > 0) {
                    list.add(activityJson(st.newMemberActId, "New member tasks", "newMemberTasks", r.p("coinCode"), now));
                }
                if (st.firstDepositActId > 0) {
                    list.add(activityJson(st.firstDepositActId, "First deposit bonus", "firstDeposit", r.p("coinCode"), now));
                }
            }
            return ok(list);
        });
        // an activity's task items (HomeGuideActInfo): new-member task 7, first-deposit task 8
        s.routes.put(P + "/activity/act/info", r -> {
            List<Map<String, Object>> items = new ArrayList<>();
            synchronized (st) {
                if (st.newMemberActId > 0 && parseInt(r.p("actId"), 0) == st.newMemberActId) {
                    List<Integer> conditions = new ArrayList<>();
                    if (st.needPhone) conditions.add(1);
                    if (st.needBankCard) conditions.add(2);
                    items.add(map("taskType", 7, "enabled", true, "firstDepositActId", 0, "participationConditions", conditions));
                    if (st.firstDepositActId > 0) {
                        items.add(map("taskType", 8, "enabled", true, "firstDepositActId", st.firstDepositActId,
                                "participationConditions", List.of()));
                    }
                }
            }
            return ok(map("taskItems", items));
        });
        // the user's standing in an activity (HomeGuideUserInfo): what is bound; first deposit status 2 = not made yet
        s.authRoutes.put(P + "/activity/act/userInfo", r -> {
            Store.Account a = r.user();
            int actId = parseInt(r.p("actId"), 0);
            boolean phoneBound;
            boolean deposited;
            synchronized (s.store) {
                phoneBound = a.mobile != null && !a.mobile.isEmpty();
                deposited = a.balances.values().stream().anyMatch(v -> v > 0);
            }
            boolean cardBound = !UserRoutes.profile(a).cards.isEmpty();
            synchronized (st) {
                if (actId > 0 && actId == st.newMemberActId) {
                    Map<String, Object> task = map("taskType", 7, "taskName", "New member tasks", "isPhoneBound", phoneBound,
                            "isBankCardBound", cardBound, "isWithinValidPeriod", true, "condList", List.of());
                    return ok(map("actId", actId, "actName", "New member tasks", "status", 1, "content", List.of(),
                            "registerDate", a.registerDate, "taskStatus", List.of(task)));
                }
                if (actId > 0 && actId == st.firstDepositActId) {
                    return ok(map("actId", actId, "actName", "First deposit bonus", "status", deposited ? 1 : 2,
                            "content", List.of(), "taskStatus", List.of()));
                }
            }
            return StubServer.fail(BAD_REQUEST, "This activity has ended");
        });
    }

    private static Map<String, Object> activityJson(int actId, String name, String template, String coin, long now) {
        return map("id", actId, "actId", actId, "name", name, "templateType", template, "actType", 0, "status", 1,
                "coinCode", coin, "startTime", now - 86_400_000L, "endTime", now + 30 * 86_400_000L,
                "homeGuideActivityStatus", 1, "showClient", "2");
    }

    // ---- lucky wheel and floating activity icons (S12) ----

    /** The operator runs a lucky wheel for a wallet currency: spins a user gets and the H5 page it opens. */
    public static void setLuckyWheel(StubServer s, String coin, int spins, String jumpUrl) {
        State st = state(s);
        synchronized (st) {
            st.wheels.put(coin, new Object[]{spins, jumpUrl});
        }
    }

    /**
     * The operator publishes a floating activity icon on the home page (AdvertData, category 20105) for a
     * market: the app shows those whose imageKey is "mem-pc-sy-fc-COIN-LANGUAGE"; sort 0 is the midnight icon.
     */
    public static void publishFloatIcon(StubServer s, String coin, String language, String title, String jumpUrl, int sort) {
        State st = state(s);
        synchronized (st) {
            int id = 500 + st.images.size();
            st.images.add(map("id", id, "categoryId", 20105, "name", title, "images", "/float/" + id + ".png",
                    "imageKey", "mem-pc-sy-fc-" + coin + "-" + language, "actionType", 2, "actionContent", jumpUrl,
                    "actionTitle", title, "sourceType", 0, "sort", sort, "status", 1, "rowCount", 0));
        }
    }

    private static void installWheel(StubServer s, State st) {
        // the user's lucky wheel in a currency (H5BigWheel); no wheel there: no data. Spins are used on the
        // wheel's H5 page, which is not served here, so none is used yet.
        s.authRoutes.put(P + "/activity/lottery/userInfo", r -> {
            synchronized (st) {
                Object[] wheel = st.wheels.get(r.p("coin"));
                if (wheel == null) return ok(null);
                return ok(map("icon", "/wheel/" + r.p("coin") + ".png", "jumpUrl", wheel[1], "title", "",
                        "totalTimes", wheel[0], "usedCount", 0));
            }
        });
    }

    // ---- red-packet rain (S13) ----

    /**
     * The operator schedules a red-packet rain round: its icon shows from displayAt, packets can be grabbed
     * from startAt until validUntil (epoch millis) on the H5 page appLink.
     */
    public static void scheduleRedPacketRain(StubServer s, String appLink, long displayAt, long startAt, long validUntil) {
        State st = state(s);
        synchronized (st) {
            st.rainLink = appLink;
            st.rainDisplay = displayAt;
            st.rainStart = startAt;
            st.rainValid = validUntil;
        }
    }

    /** Whether a user has entered the current red-packet rain round. */
    public static boolean joinedRedPacketRain(StubServer s, String username) {
        State st = state(s);
        Store.Account a = s.store.find(username);
        synchronized (st) {
            return a != null && st.rainJoined.contains(a.id);
        }
    }

    private static void installRain(StubServer s, State st) {
        // RedEnvelopConfigResponse: no round, no icon
        s.routes.put(P + "/activity/redPacketRain/getConfig", r -> {
            synchronized (st) {
                boolean on = st.rainLink != null && System.currentTimeMillis() <= st.rainValid;
                return ok(map("appLink", on ? st.rainLink : "", "appIcon", "/rain/icon.png", "userViewIcon", on));
            }
        });
        // RedEnvelopTimeResponse
        s.routes.put(P + "/activity/redPacketRain/display", r -> {
            synchronized (st) {
                if (st.rainLink == null) return ok(null);
                java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                return ok(map("displayTime", st.rainDisplay, "displayTimeStr", f.format(new java.util.Date(st.rainDisplay)),
                        "startTime", st.rainStart, "startTimeStr", f.format(new java.util.Date(st.rainStart)),
                        "validTime", st.rainValid, "validTimeStr", f.format(new java.util.Date(st.rainValid))));
            }
        });
        // entering the round: only while packets fall
        s.authRoutes.put(P + "/activity/redPacketRain/userInfo", r -> {
            long now = System.currentTimeMillis();
            synchronized (st) {
                if (st.rainLink == null || now > st.rainValid) return StubServer.fail(BAD_REQUEST, "The red packet rain has ended");
                if (now < st.rainStart) return StubServer.fail(BAD_REQUEST, "The red packet rain has not started yet");
                if (!st.rainJoined.contains(r.user().id)) st.rainJoined.add(r.user().id);
                return ok(map("userId", r.user().id, "username", r.user().username, "startTime", st.rainStart,
                        "validTime", st.rainValid));
            }
        });
    }

    // ---- recommended live matches (S10) ----

    /**
     * The operator puts a sport anchor (PlazaAnchorModel, matchSource 34) on the live plaza, living or due to
     * start at startDate; the home page recommends up to three of them. live turns the live switch on.
     * Its room (7000 + hostId) chats on channel 90000 + hostId.
     */
    public static void publishSportAnchor(StubServer s, int hostId, String hostName, String matchId, String home,
                                          String away, String league, boolean living, long startDate, boolean live) {
        State st = state(s);
        synchronized (st) {
            st.liveOn = live;
            st.anchors.add(map("hostId", hostId, "hostName", hostName, "hostPhotoId", "", "backgroundImage", "",
                    "liveRoomId", 7000 + hostId, "liveStatus", living ? 1 : 0, "liveStreamId", "stream-" + hostId,
                    "matchId", matchId, "matchSource", 34, "matchType", "1", "homeName", home, "awayName", away,
                    "masterTeamName", home, "guestTeamName", away, "homeScore", "0", "awayScore", "0", "league", league,
                    "language", "zh", "popularity", 0, "sort", st.anchors.size(), "startDate", startDate,
                    "voidSourceUrl", "", "watcherCount", 0, "redEnvelopeTotalAmount", 0, "liveUserGroupId", 0,
                    "videoSource", map("rtmp", "", "flv", "", "m3u8", ""), "chId", String.valueOf(90000 + hostId)));
        }
    }

    /** The operator puts a fun anchor (matchSource 100), streaming now, on the live plaza; its chat channel is 90000 + hostId. */
    public static void publishFunAnchor(StubServer s, int hostId, String hostName, String matchId) {
        publishSportAnchor(s, hostId, hostName, matchId, hostName, "", "Fun", true, System.currentTimeMillis(), true);
        State st = state(s);
        synchronized (st) {
            st.anchors.get(st.anchors.size() - 1).put("matchSource", 100);
        }
    }

    private static void installAnchors(StubServer s, State st) {
        // the plaza's anchors (LiveApi.getPlazaAllAnchors, on the live node's /ssapi prefix): matchSource
        // "st" sport anchors (34), "yl" fun anchors (100), "all" both
        s.routes.put("/ssapi/anchor/search", r -> {
            String source = r.p("matchSource");
            synchronized (st) {
                return ok(st.anchors.stream().filter(a -> switch (source) {
                    case "st" -> Integer.valueOf(34).equals(a.get("matchSource"));
                    case "yl" -> Integer.valueOf(100).equals(a.get("matchSource"));
                    default -> true;
                }).toList());
            }
        });
    }

    static int parseInt(String v, int fallback) {
        try {
            return v == null || v.isEmpty() ? fallback : (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static Map<String, Object> gameJson(Game g, int position) {
        Map<String, Object> icon = map("path", "", "mode", 0);
        return map("gameId", g.gameId(), "gameType", g.gameType(), "channelId", g.channelId(), "name", g.name(),
                "descript", g.name(), "isMaintain", g.maintained(), "position", position, "shelfStatus", 1,
                "showClient", 2, "subGameNum", 0, "picUrl", "", "link", "", "walletName", g.name(),
                "icon", map("light", icon, "dark", icon));
    }
}
