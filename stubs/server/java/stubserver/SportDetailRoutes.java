// Stand-in for the app's unreachable servers: the sport detail screen's endpoints (expert plans, the
// video node's feed of the in-play matches' video lines and animations, the LS API's match info).
// Part of StubServer (see there); state lives in memory for one run.
package stubserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class SportDetailRoutes {

    /** "accountId" -> the match ids whose plans the user asked for, in order (cleared at install). */
    private static final Map<Integer, List<String>> PLANS_ASKED = new HashMap<>();

    /** The video node's answers: how many feeds it sent, and the lines it resolved ("matchId:line"), in order. */
    private static final List<String> RESOLVED = new ArrayList<>();
    private static int feedsSent;
    /** The LS API's match-info requests ("id:plat"), in order. */
    private static final List<String> INFO_ASKED = new ArrayList<>();
    /** In-play matches whose live video ended (off the feed; their lines resolve to no stream). */
    private static final java.util.Set<Integer> ENDED = new java.util.HashSet<>();

    private SportDetailRoutes() {
    }

    /** How many times the app fetched the video node's feed (sportUnionData) from this server. */
    public static synchronized int feedsSent() {
        return feedsSent;
    }

    /** The video lines the node resolved to a stream, as "matchId:line", in order. */
    public static synchronized List<String> resolved() {
        return new ArrayList<>(RESOLVED);
    }

    /** The matches whose info (weather) the LS API was asked for, as "id:plat", in order. */
    public static synchronized List<String> infoAsked() {
        return new ArrayList<>(INFO_ASKED);
    }

    /** Ends the live video of an in-play match from now on. */
    public static synchronized void endVideo(int matchId) {
        ENDED.add(matchId);
    }

    private static synchronized boolean onAir(int matchId) {
        return SportRoutes.LIVE.containsKey(matchId) && !ENDED.contains(matchId);
    }

    /** The weather at a match's venue (the home side's ground), steady per venue: sky, temperature, humidity, wind, pressure. */
    public static Map<String, Object> weather(String home) {
        int h = Math.abs(home.hashCode());
        String[] skies = {"Sunny", "Cloudy", "Light rain", "Overcast"};
        return StubServer.map("weather", skies[h % skies.length], "weather_id", h % skies.length + 1,
                "weather_image", "", "temperature", (12 + h % 15) + "°C", "humidity", (40 + h % 50) + "%",
                "wind", (1 + h % 8) + " m/s", "pressure", (1000 + h % 30) + " hPa");
    }

    /** The stream of a match's line: the SD line (video2) and the HD line (video3). */
    static String stream(int matchId, String line) {
        return "http://127.0.0.1:8080/live/" + matchId + ("video3".equals(line) ? "_hd" : "_sd") + ".m3u8";
    }

    /**
     * The video node (node_pxdd_url) and the LS API (PushServer.HTTP): the B-sports matches in play
     * have two video lines and an animation; a line's page resolves to its stream while the match
     * is in play; the LS API tells a match's venue weather.
     */
    private static void installVideo(StubServer s) {
        synchronized (SportDetailRoutes.class) {
            RESOLVED.clear();
            INFO_ASKED.clear();
            ENDED.clear();
            feedsSent = 0;
        }
        SportRoutes.Provider p = SportRoutes.current;
        // the feed: per in-play match (SportRoutes.LIVE) an SD line to resolve (video2: its page),
        // an HD line with its stream (video3) and the tracker's animation page
        s.routes.put("/match/sportUnionData", r -> {
            List<Object> sd = new ArrayList<>(), hd = new ArrayList<>(), anim = new ArrayList<>(), ids = new ArrayList<>();
            for (SportRoutes.Match m : p.matches.values()) {
                if (!onAir(m.id())) continue;
                String id = String.valueOf(m.id());
                sd.add(StubServer.map("idSt", id, "url", "http://127.0.0.1:8080/match/video/url?matchId=" + id + "&line=video2",
                        "isVideoRemoved", 0));
                hd.add(StubServer.map("stId", id, "url", stream(m.id(), "video3"), "isVideoRemoved", 0));
                anim.add(StubServer.map("fbId", id, "sdtonid", id, "url", "http://127.0.0.1:8080/h5/animation/?matchId=" + id
                        + "&lang=" + r.p("language"), "isAnimateRemoved", 0));
                ids.add(id);
            }
            synchronized (SportDetailRoutes.class) {
                feedsSent++;
            }
            return StubServer.map("video2", sd, "video3", hd, "animate", anim, "ids", ids, "order", List.of("video2", "video3"),
                    "pmReferer", "");
        });
        // a line's page: its stream while the match is in play (code 0 = no stream, with the reason)
        s.routes.put("/match/video/url", r -> {
            int id = SportRoutes.num(r.p("matchId"), -1);
            if (!onAir(id)) return StubServer.map("code", 0, "message", "This match has no live video now", "url", null);
            synchronized (SportDetailRoutes.class) {
                RESOLVED.add(id + ":" + r.p("line"));
            }
            return StubServer.map("code", 1, "message", "", "url", stream(id, r.p("line")));
        });
        // the LS API's match info: the venue's weather of a B-sports match (plat st)
        PushServer.HTTP.put("/api/match/zq/matchInfo", q -> {
            SportRoutes.Match m = p.matches.get(SportRoutes.num(q.get("id"), -1));
            synchronized (SportDetailRoutes.class) {
                INFO_ASKED.add(q.get("id") + ":" + q.get("plat"));
            }
            if (m == null || !"st".equals(q.get("plat"))) return StubServer.fail(StubServer.BAD_REQUEST, "No such match");
            return StubServer.ok(StubServer.map("environment", weather(m.home()), "matchtime", m.bt() / 1000, "realtime",
                    m.kind() == 1 ? (System.currentTimeMillis() - m.bt()) / 1000 : 0, "round", 1, "statusid", m.kind() == 1 ? 2 : 1));
        });
    }

    /** The match ids whose expert plans the user asked for, in order. */
    public static List<String> plansAsked(StubServer s, String username) {
        Store.Account a = s.store.find(username);
        synchronized (PLANS_ASKED) {
            return a == null ? List.of() : new ArrayList<>(PLANS_ASKED.getOrDefault(a.id, List.of()));
        }
    }

    static void install(StubServer s) {
        installVideo(s);
        // The experts' plans on the B-sports provider's matches: one free plan a match, the
        // expert backing the home side at its 1x2 odds. The detail's plan tab asks for the
        // plans on its match (sportsId is the match id).
        synchronized (PLANS_ASKED) {
            PLANS_ASKED.clear();
        }
        List<Map<String, Object>> plans = new ArrayList<>();
        SportRoutes.Provider p = SportRoutes.current;
        int planId = 900;
        for (SportRoutes.Match m : p.matches.values()) {
            SportRoutes.Market x = m.markets().get(0);
            List<Object> picks = new ArrayList<>();
            for (SportRoutes.Option o : x.options()) {
                picks.add(StubServer.map("id", x.id() + "" + o.ty(), "name", o.na(), "odds", String.format(java.util.Locale.ROOT, "%.2f", o.od()),
                        "play", x.name(), "content", o.na(), "selected", o.ty() == 1 ? 1 : 0, "ty", String.valueOf(o.ty())));
            }
            planId++;
            Map<String, Object> match = StubServer.map("guest", m.away(), "home", m.home(), "id", planId * 10,
                    "messageId", planId, "playDetails", picks, "result", 0, "sort", 1, "sportsId", String.valueOf(m.id()),
                    "sportsName", m.league(), "sportsTime", m.bt(), "sportsSource", 2, "sportsType", 1,
                    "sportsPlay", x.name(), "creteTime", m.bt() - 86_400_000L);
            plans.add(StubServer.map("id", planId, "professorId", 501, "professorName", "Stub Expert",
                    "profile", "http://127.0.0.1/expert.png", "sportsMessageMatch", match, "goldPrice", 0, "isBuy", 1,
                    "bettingType", "single", "commentCount", 0, "hotStatus", 0, "introduction", "", "isTripartite", 0,
                    "readCount", 0, "redContinuous", 0, "result", "", "sportsInfo", "",
                    "sportsTitle", m.home() + " to beat " + m.away(), "sportsType", 1, "tag", "", "yieldRate", "",
                    "messageMatchList", List.of(match), "publishTime", m.bt() - 86_400_000L));
        }
        s.authRoutes.put(StubServer.P + "/live/sports/message/v2/sports/top", r -> {
            if (r.p("sportsId").isEmpty()) return StubServer.fail(StubServer.BAD_REQUEST, "Missing sportsId");
            synchronized (PLANS_ASKED) {
                PLANS_ASKED.computeIfAbsent(r.user().id, k -> new ArrayList<>()).add(r.p("sportsId"));
            }
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> plan : plans) {
                if (r.p("sportsId").equals(((Map<?, ?>) plan.get("sportsMessageMatch")).get("sportsId"))) out.add(plan);
            }
            return StubServer.ok(out);
        });
    }
}
