// Stand-in for the app's unreachable REST server: the login module's endpoints (countries,
// register config, the forgotten-password flow, the new-device lock, phone
// verification followed by binding or creating an account, Google/Facebook sign-in). Part of
// StubServer (see there); state lives in memory for one run.
package stubserver;

import static stubserver.StubServer.P;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.map;
import static stubserver.StubServer.ok;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class LoginRoutes {

    static final int NO_SUCH_USER = 20005;
    static final int RESET_EXPIRED = 20006;
    /** AccountLoginViewModel opens its SMS dialog on this code, reading LoginLockInfo from the answer's data. */
    static final int LOGIN_LOCKED = 500001;

    /** A login held back until the phone bound to the account confirms the new device. */
    private record Lock(Store.Account account, String device) {
    }

    /** A phone number proven by an SMS code that has no account yet: bound or used for a new one. */
    private record VerifiedPhone(String telArea, String mobile) {
    }

    /** What the login module's server keeps besides the Store. */
    private static final class State {
        /** proxy host (agent) -> registerType: 1 name and password, otherwise phone code */
        final Map<String, Integer> registerTypes = new HashMap<>();
        /** account id -> device ids the account has logged in from */
        final Map<Integer, Set<String>> devices = new HashMap<>();
        final Map<String, Lock> locks = new HashMap<>();
        final Map<String, VerifiedPhone> phones = new HashMap<>();
        /** "loginType:token subject" of a Google/Facebook identity -> account */
        final Map<String, Store.Account> thirdParty = new HashMap<>();
    }

    private static final Map<StubServer, State> STATES = Collections.synchronizedMap(new WeakHashMap<>());

    private static State state(StubServer s) {
        return STATES.computeIfAbsent(s, k -> new State());
    }

    /** Countries offered at registration: id, name, default language and the languages the app may use there. */
    private static final String[][] COUNTRIES = {
            {"CN", "China", "zh_CN", "zh_CN,en"},
            {"VN", "Vietnam", "vietnam", "vietnam,en"},
            {"TH", "Thailand", "thai", "thai,en"},
            {"BR", "Brazil", "portuguese", "portuguese,en"},
            {"JP", "Japan", "japanese", "japanese,en"},
    };

    private LoginRoutes() {
    }

    /** The operator sets how an agent's invitees register: 1 by name and password, 2 by phone code. */
    public static void setRegisterType(StubServer s, String proxyHost, int registerType) {
        State st = state(s);
        synchronized (st) {
            st.registerTypes.put(proxyHost, registerType);
        }
    }

    /** The devices an account has logged in from (for tests). */
    public static Set<String> devices(StubServer s, String username) {
        State st = state(s);
        Store.Account a = s.store.find(username);
        synchronized (st) {
            return a == null ? Set.of() : Set.copyOf(st.devices.getOrDefault(a.id, Set.of()));
        }
    }

    /** The account that signs in with this Google (1) or Facebook (2) identity, or null. */
    public static String thirdPartyAccount(StubServer s, int loginType, String subject) {
        State st = state(s);
        synchronized (st) {
            Store.Account a = st.thirdParty.get(loginType + ":" + subject);
            return a == null ? null : a.username;
        }
    }

    static void install(StubServer s) {
        // accessToken of a started password reset -> the account it resets
        Map<String, Store.Account> resets = new ConcurrentHashMap<>();
        State st = state(s);

        // which registration an agent's invitees get (the app switches to phone-code login unless 1)
        s.routes.put(P + "/user/register/get/config", r -> {
            int type;
            synchronized (st) {
                type = st.registerTypes.getOrDefault(r.p("proxyHost"), 1);
            }
            return ok(map("registerPriority", 1, "registerType", type, "thirdLoginTypes", List.of()));
        });

        installDeviceLock(s, st);
        installPhoneAccounts(s, st);
        installThirdParty(s, st);

        s.routes.put(P + "/system/area/country/load", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (String[] c : COUNTRIES) {
                list.add(map("defaultLanguage", c[2], "icon", c[0].toLowerCase() + ".png", "id", c[0],
                        "name", c[1], "supportLanguages", List.of(c[3].split(","))));
            }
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

    private static String device(StubServer.Request r) {
        String d = r.ex().getRequestHeaders().getFirst("device-id");
        return d == null ? "" : d;
    }

    private static boolean succeeded(Object answer) {
        return answer instanceof Map<?, ?> m && Integer.valueOf(StubServer.OK).equals(m.get("code"));
    }

    private static void trust(State st, Store.Account a, String device) {
        if (a == null || device.isEmpty()) return;
        synchronized (st) {
            st.devices.computeIfAbsent(a.id, k -> new HashSet<>()).add(device);
        }
    }

    private static Map<String, Object> loggedIn(StubServer s, State st, Store.Account a, String device) {
        trust(st, a, device);
        return ok(s.store.userData(a, s.store.login(a)));
    }

    /**
     * A password login from a device the account has never used, when a phone is bound to it, is held
     * back (500001) until the code sent to that phone is entered; the device is then trusted.
     */
    private static void installDeviceLock(StubServer s, State st) {
        String registerPath = P + "/user/register/username/v3";
        StubServer.Handler register = s.routes.get(registerPath);
        s.routes.put(registerPath, r -> {
            Object answer = register.handle(r);
            if (succeeded(answer)) trust(st, s.store.find(r.p("username")), device(r));
            return answer;
        });
        String loginPath = P + "/user/login/username/v2";
        StubServer.Handler login = s.routes.get(loginPath);
        s.routes.put(loginPath, r -> {
            Store.Account a = s.store.find(r.p("username"));
            String device = device(r);
            if (a != null && !device.isEmpty()) {
                String mobile;
                String area;
                boolean rightPassword;
                synchronized (s.store) {
                    mobile = a.mobile;
                    area = a.telArea == null ? "" : a.telArea.replace("+", "");
                    rightPassword = a.password != null && a.password.equals(r.p("password"));
                }
                boolean newDevice;
                synchronized (st) {
                    Set<String> known = st.devices.get(a.id);
                    newDevice = known != null && !known.isEmpty() && !known.contains(device);
                }
                if (rightPassword && mobile != null && newDevice) {
                    String token = UUID.randomUUID().toString().replace("-", "");
                    synchronized (st) {
                        st.locks.put(token, new Lock(a, device));
                    }
                    return map("code", LOGIN_LOCKED, "message", "Login from a new device: enter the code sent to your phone",
                            "data", map("areaCode", area, "mobile", mask(mobile), "accessToken", token));
                }
            }
            Object answer = login.handle(r);
            if (succeeded(answer)) trust(st, a, device);
            return answer;
        });
        s.routes.put(P + "/user/login/abnormal/device/login/resend", r -> {
            Lock lock;
            synchronized (st) {
                lock = st.locks.get(r.p("accessToken"));
            }
            if (lock == null) return fail(RESET_EXPIRED, "The request has expired, please log in again");
            String mobile;
            synchronized (s.store) {
                mobile = lock.account().mobile;
            }
            String code = s.store.newSmsCode(mobile);
            System.err.println("[stub-server] new-device login code for " + mobile + ": " + code);
            return ok("");
        });
        s.routes.put(P + "/user/login/abnormal/device/login/check", r -> {
            Lock lock;
            synchronized (st) {
                lock = st.locks.get(r.p("accessToken"));
            }
            if (lock == null) return fail(RESET_EXPIRED, "The request has expired, please log in again");
            String mobile;
            synchronized (s.store) {
                mobile = lock.account().mobile;
            }
            if (!s.store.useSmsCode(mobile, r.p("code"))) {
                return fail(StubServer.WRONG_SMS_CODE, "Incorrect or expired verification code");
            }
            synchronized (st) {
                st.locks.remove(r.p("accessToken"));
            }
            return loggedIn(s, st, lock.account(), lock.device());
        });
    }

    /**
     * Phone-code login: a phone bound to an account logs it in; a phone with none answers a token
     * (String data) with which the app binds the phone to an existing account or creates one.
     */
    private static void installPhoneAccounts(StubServer s, State st) {
        s.routes.put(P + "/user/login/submit/validate/mobile/code/v2", r -> {
            String mobile = r.p("mobile");
            if (mobile.isEmpty() || !s.store.useSmsCode(mobile, r.p("code"))) {
                return fail(StubServer.WRONG_SMS_CODE, "Incorrect or expired verification code");
            }
            Store.Account a = s.store.findByMobile(mobile);
            if (a != null) return loggedIn(s, st, a, device(r));
            String token = UUID.randomUUID().toString().replace("-", "");
            synchronized (st) {
                st.phones.put(token, new VerifiedPhone(r.p("telArea"), mobile));
            }
            return ok(token);
        });
        s.routes.put(P + "/user/login/submit/bind/or/create", r -> {
            VerifiedPhone phone;
            synchronized (st) {
                phone = st.phones.get(r.p("accessToken"));
            }
            if (phone == null) return fail(RESET_EXPIRED, "The request has expired, please verify your phone again");
            String username = r.p("username");
            String password = r.p("password");
            if (username.isEmpty() || password.isEmpty()) return fail(StubServer.BAD_REQUEST, "Please enter a user name and password");
            Store.Account a;
            if ("0".equals(r.p("operationType"))) {
                a = s.store.find(username);
                synchronized (s.store) {
                    if (a == null || a.password == null || !a.password.equals(password)) {
                        return fail(StubServer.WRONG_CREDENTIALS, "Incorrect user name or password");
                    }
                    if (a.mobile != null && !a.mobile.equals(phone.mobile())) {
                        return fail(StubServer.BAD_REQUEST, "This account is already bound to another phone");
                    }
                    a.mobile = phone.mobile();
                    a.telArea = phone.telArea();
                }
            } else {
                a = s.store.register(username, password, r.p("countryId"), phone.telArea(), phone.mobile());
                if (a == null) return fail(StubServer.USER_EXISTS, "The user name already exists");
            }
            synchronized (st) {
                st.phones.remove(r.p("accessToken"));
            }
            return loggedIn(s, st, a, device(r));
        });
    }

    private static final Pattern TOKEN = Pattern.compile("(idToken|accessToken)=([^,}\\s]+)");

    /** The identity a Google (idToken) or Facebook (accessToken) sign-in stands for, or null. */
    private static String thirdPartyKey(StubServer.Request r) {
        String type = r.p("loginType").replace(".0", "");
        String subject = null;
        Matcher m = TOKEN.matcher(r.p("validateContent"));
        while (m.find()) {
            if (!"null".equals(m.group(2))) subject = m.group(2);
        }
        return type.isEmpty() || subject == null ? null : type + ":" + subject;
    }

    /**
     * Google/Facebook sign-in: a known identity logs in; an unknown one asks for registration
     * (registerRequest), gets a suggested user name and then registers an account bound to it.
     */
    private static void installThirdParty(StubServer s, State st) {
        s.routes.put(P + "/user/third/login", r -> {
            String key = thirdPartyKey(r);
            if (key == null) return fail(StubServer.BAD_REQUEST, "The sign-in was not accepted");
            Store.Account a;
            synchronized (st) {
                a = st.thirdParty.get(key);
            }
            if (a == null) return ok(map("registerRequest", true));
            return loggedIn(s, st, a, device(r));
        });
        s.routes.put(P + "/user/third/initUser", r -> {
            String key = thirdPartyKey(r);
            if (key == null) return fail(StubServer.BAD_REQUEST, "The sign-in was not accepted");
            String base = (key.startsWith("1:") ? "g" : "f") + key.substring(2).replaceAll("[^A-Za-z0-9]", "");
            base = base.length() > 12 ? base.substring(0, 12) : base;
            // the app accepts 6 to 16 letters and digits, not all of one kind
            if (!base.matches(".*\\d.*")) base = base + "01";
            String name = base;
            for (int i = 1; s.store.find(name) != null; i++) name = base + i;
            return ok(name);
        });
        s.routes.put(P + "/user/third/register", r -> {
            String key = thirdPartyKey(r);
            if (key == null) return fail(StubServer.BAD_REQUEST, "The sign-in was not accepted");
            synchronized (st) {
                if (st.thirdParty.containsKey(key)) return fail(StubServer.USER_EXISTS, "This account is already registered");
            }
            if (r.p("username").isEmpty() || r.p("pwd").isEmpty()) {
                return fail(StubServer.BAD_REQUEST, "Please enter a user name and password");
            }
            Store.Account a = s.store.register(r.p("username"), r.p("pwd"), r.p("countryId"), "", "");
            if (a == null) return fail(StubServer.USER_EXISTS, "The user name already exists");
            synchronized (st) {
                st.thirdParty.put(key, a);
            }
            return loggedIn(s, st, a, device(r));
        });
    }

    /** The phone as shown to someone who only knows the user name: first 3 and last 4 digits. */
    private static String mask(String mobile) {
        if (mobile.length() <= 7) return mobile;
        return mobile.substring(0, 3) + "*".repeat(mobile.length() - 7) + mobile.substring(mobile.length() - 4);
    }
}
