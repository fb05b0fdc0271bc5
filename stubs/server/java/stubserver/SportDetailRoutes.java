// Stand-in for the app's unreachable servers: the sport detail screen's endpoints (expert plans).
// Part of StubServer (see there); state lives in memory for one run.
package stubserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class SportDetailRoutes {

    /** "accountId" -> the match ids whose plans the user asked for, in order (cleared at install). */
    private static final Map<Integer, List<String>> PLANS_ASKED = new HashMap<>();

    private SportDetailRoutes() {
    }

    /** The match ids whose expert plans the user asked for, in order. */
    public static List<String> plansAsked(StubServer s, String username) {
        Store.Account a = s.store.find(username);
        synchronized (PLANS_ASKED) {
            return a == null ? List.of() : new ArrayList<>(PLANS_ASKED.getOrDefault(a.id, List.of()));
        }
    }

    static void install(StubServer s) {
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
