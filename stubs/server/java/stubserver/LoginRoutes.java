// Stand-in for the app's unreachable REST server: the login module's endpoints (countries, area
// codes, the forgotten-password flow). Part of StubServer (see there); state lives in memory for one run.
package stubserver;

import static stubserver.StubServer.P;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.map;
import static stubserver.StubServer.ok;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

final class LoginRoutes {

    static final int NO_SUCH_USER = 20005;
    static final int RESET_EXPIRED = 20006;

    /** Countries offered at registration: id, name, default language and the languages the app may use there. */
    private static final String[][] COUNTRIES = {
            {"CN", "China", "zh_CN", "zh_CN,en"},
            {"VN", "Vietnam", "vietnam", "vietnam,en"},
            {"TH", "Thailand", "thai", "thai,en"},
            {"BR", "Brazil", "portuguese", "portuguese,en"},
            {"JP", "Japan", "japanese", "japanese,en"},
    };

    /** Area codes (without "+") with their English and Chinese names. */
    private static final String[][] AREA_CODES = {
            {"86", "China", "中国"}, {"84", "Vietnam", "越南"}, {"66", "Thailand", "泰国"},
            {"55", "Brazil", "巴西"}, {"81", "Japan", "日本"}, {"852", "Hong Kong", "香港"},
    };

    private LoginRoutes() {
    }

    static void install(StubServer s) {
        // accessToken of a started password reset -> the account it resets
        Map<String, Store.Account> resets = new ConcurrentHashMap<>();

        s.routes.put(P + "/system/area/country/load", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (String[] c : COUNTRIES) {
                list.add(map("defaultLanguage", c[2], "icon", c[0].toLowerCase() + ".png", "id", c[0],
                        "name", c[1], "supportLanguages", List.of(c[3].split(","))));
            }
            return ok(list);
        });
        s.routes.put(P + "/system/area/code/load", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (String[] a : AREA_CODES) list.add(map("code", a[0], "enName", a[1], "zhName", a[2]));
            return ok(list);
        });

        // forgotten password: look up the account's bound phone, send a code to it, then reset
        s.routes.put(P + "/user/forget/info/v2", r -> {
            Store.Account a = s.store.find(r.p("username"));
            if (a == null) return fail(NO_SUCH_USER, "The user name does not exist");
            String mobile;
            String area;
            synchronized (s.store) {
                mobile = a.mobile;
                area = a.telArea == null ? "" : a.telArea.replace("+", "");
            }
            if (mobile == null) return ok(map("accessToken", "", "email", "", "mobile", "", "username", a.username));
            String token = UUID.randomUUID().toString().replace("-", "");
            resets.put(token, a);
            // the screen shows it as "+" + mobile, with the area code in front
            return ok(map("accessToken", token, "email", "", "mobile", area + mask(mobile), "username", a.username));
        });
        s.routes.put(P + "/user/forget/get/validate/code", r -> {
            Store.Account a = resets.get(r.p("accessToken"));
            if (a == null) return fail(RESET_EXPIRED, "The request has expired, please start again");
            String mobile;
            synchronized (s.store) {
                mobile = a.mobile;
            }
            String code = s.store.newSmsCode(mobile);
            System.err.println("[stub-server] password reset code for " + mobile + ": " + code);
            return ok(null);
        });
        s.routes.put(P + "/user/forget/submit/reset/password", r -> {
            Store.Account a = resets.get(r.p("accessToken"));
            if (a == null) return fail(RESET_EXPIRED, "The request has expired, please start again");
            String password = r.p("password");
            if (password.isEmpty()) return fail(StubServer.BAD_REQUEST, "Please enter a new password");
            String mobile;
            synchronized (s.store) {
                mobile = a.mobile;
            }
            if (!s.store.useSmsCode(mobile, r.p("code"))) {
                return fail(StubServer.WRONG_SMS_CODE, "Incorrect or expired verification code");
            }
            synchronized (s.store) {
                a.password = password;
            }
            resets.remove(r.p("accessToken"));
            return ok(s.store.userData(a, null));
        });
    }

    /** The phone as shown to someone who only knows the user name: first 3 and last 4 digits. */
    private static String mask(String mobile) {
        if (mobile.length() <= 7) return mobile;
        return mobile.substring(0, 3) + "*".repeat(mobile.length() - 7) + mobile.substring(mobile.length() - 4);
    }
}
