// Stand-in for the app's unreachable REST server: the user centre's endpoints (profile, settings, bindings, messages, VIP, welfare).
// Part of StubServer (see there); state lives in memory for one run.
package stubserver;

import static stubserver.StubServer.BAD_REQUEST;
import static stubserver.StubServer.P;
import static stubserver.StubServer.WRONG_SMS_CODE;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.map;
import static stubserver.StubServer.ok;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Adds the user-centre endpoints to a StubServer's route tables, keeping each account's extra
 * state in a Profile that profile() creates lazily in a weak map keyed by Store.Account, which
 * install clears. install also wraps handlers already registered, so those routes must be in place
 * before it runs. The wrapped login and heartbeat routes, the account lookup by username, and a
 * few other routes (the version info, the activity list and count, the security info's usdtCount)
 * are involved. Routes that bind or delete cards, addresses, PIX keys, wallets and QR codes first
 * spend a one-time code from the Store under smsKey. The code-sending routes create that code and
 * print it to standard error. Profile fields and the shared nextId counter are changed under the
 * UserRoutes.class lock, while mobile, telArea and password on an account are changed under the
 * Store's lock. The public static helpers let tests seed rebates, valid bets, promotions and agent
 * links, and read back letters and mobile numbers.
 */
public final class UserRoutes {

    /** A bound bank card (the app's CardBean fields). */
    static final class Card {
        int id;
        String name, cardNo, coin, bankName;
        int bankId;
        long createDate;
    }

    /** What the user centre keeps per account, beyond Store.Account. */
    static final class Profile {
        String nickName = "", headUrl, birthday, reallyName, email, withdrawPassword;
        /** Withdrawal SMS validation: 0 on, 1 off (the app's convention). */
        int withdrawVal = 1;
        String validCode = "000000";
        /** Changing the phone: the old number passed its code check (step 1). */
        boolean oldMobileVerified;
        /** PIX keys (the app's PixList fields) and the name they are bound under, set with the first. */
        final List<Map<String, Object>> pix = new ArrayList<>();
        String pixName;
        /** The titles worn: [0] member title id, [1] exclusive title id; 0 none. */
        final int[] titles = new int[2];
        /** VIP levels whose level-up bonus was claimed. */
        final java.util.Set<Integer> levelUpClaimed = new java.util.HashSet<>();
        /** Shipping addresses for physical rewards (the app's AddressData fields); status 1 the default. */
        final List<Map<String, Object>> addresses = new ArrayList<>();
        final List<Card> cards = new ArrayList<>();
        Map<String, Object> userConfig;
        /** Valid bets so far (the VIP ladder climbs with them). */
        double validBet;
        final List<Rebate> rebates = new ArrayList<>();
        /** E-wallet payout accounts (the app's UserEbPay fields), each with its withdrawType. */
        final List<Map<String, Object>> wallets = new ArrayList<>();
        /** The bound payment QR codes by kind ("alipay", "wechat"), in AliPayDataBean / WeChatDataBean shape. */
        final Map<String, Map<String, Object>> qrCodes = new HashMap<>();
        /** Feedback letters sent: typeId, typeName, title, content, images. */
        final List<Map<String, String>> letters = new ArrayList<>();
    }

    /** Feedback kinds: id, name, sub kinds. */
    private static final Object[][] FEEDBACK_TYPES = {
            {"1", "Deposit problem", List.of("Not credited", "Wrong amount")},
            {"2", "Withdrawal problem", List.of("Delayed", "Refused")},
            {"3", "Suggestion", List.of()}};

    /** For tests: the feedback letters the user sent, oldest first. */
    public static synchronized List<Map<String, String>> letters(StubServer s, String username) {
        Store.Account a = s.store.find(username);
        return a == null ? List.of() : List.copyOf(profile(a).letters);
    }

    /** A rebate on bets (the app's RebateRecordBean fields); receiveStatus 0 pending, 1 claimed. */
    static final class Rebate {
        int id;
        String coin, gameName;
        int platformId;
        double amount;
        int receiveStatus;
        long createTime, claimTime;
    }

    /** Banks a card can be bound at, per currency: {bankId, bankName}. */
    private static final Map<String, Object[][]> BANKS = Map.of(
            "CNY", new Object[][]{{101, "Industrial and Commercial Bank of China"}, {102, "China Construction Bank"},
                    {103, "Agricultural Bank of China"}},
            "VND", new Object[][]{{201, "Vietcombank"}, {202, "Techcombank"}},
            "THB", new Object[][]{{301, "Bangkok Bank"}, {302, "Kasikornbank"}},
            "INR", new Object[][]{{401, "State Bank of India"}, {402, "HDFC Bank"}});

    /** PIX key kinds: {type, text}. */
    private static final String[][] PIX_TYPES = {{"CPF", "CPF"}, {"EMAIL", "Email"}, {"PHONE", "Phone"}, {"CNPJ", "CNPJ"}};
    static final int MAX_PIX = 5;
    static final int LEVEL_UP_BONUS = 50;

    /** Titles: {id, type (0 member, 1 exclusive), name, VIP level that earns it (-1: given by the site only)}. */
    private static final Object[][] TITLES = {
            {1, 0, "Newcomer", 0}, {2, 0, "Regular", 1}, {3, 0, "High roller", 3}, {11, 1, "Founding member", -1}};

    /** Valid bets needed to reach each VIP level. */
    private static final long[] VIP_UPGRADE = {0, 10_000, 50_000, 200_000, 1_000_000, 5_000_000};

    /** Per account of each server's store (account ids start anew with every server). */
    private static final Map<Store.Account, Profile> PROFILES = new java.util.WeakHashMap<>();
    private static int nextCardId = 1;
    private static int nextId = 1;
    static final int REBATE_VALID_DAYS = 7;

    /** For tests: credits a pending rebate on the user's bets at a game; false when there is no such user. */
    public static boolean addRebate(StubServer s, String username, String coin, String gameName, double amount) {
        Store.Account a = s.store.find(username);
        if (a == null) return false;
        Rebate r = new Rebate();
        synchronized (UserRoutes.class) {
            r.id = nextId++;
            r.coin = coin;
            r.gameName = gameName;
            r.platformId = Math.abs(gameName.hashCode() % 1000);
            r.amount = amount;
            r.createTime = System.currentTimeMillis();
            profile(a).rebates.add(r);
        }
        return true;
    }

    /** For tests: the user's bound mobile number (null when none), or binds one when mobile is given. */
    public static String mobile(StubServer s, String username, String telArea, String mobile) {
        Store.Account a = s.store.find(username);
        if (a == null) return null;
        synchronized (s.store) {
            if (mobile != null) {
                a.telArea = telArea;
                a.mobile = mobile;
            }
            return a.mobile;
        }
    }

    /** Promotions the operator published beside the app routes' guide activities, per server. */
    private static final Map<StubServer, List<Map<String, Object>>> PROMOTIONS = new java.util.WeakHashMap<>();

    /** For tests: the operator publishes a running promotion whose detail is the H5 page at h5Path; its id. */
    public static synchronized int publishPromotion(StubServer s, String name, String h5Path) {
        int id = 900 + PROMOTIONS.computeIfAbsent(s, k -> new ArrayList<>()).size();
        long now = System.currentTimeMillis();
        Map<String, Object> m = map("id", id, "actId", id, "name", name, "templateType", "custom", "actType", 0, "status", 1,
                "startTime", now - 86_400_000L, "endTime", now + 7 * 86_400_000L, "showClient", "2",
                "sportUrl", h5Path, "h5Url", h5Path, "sportImage", "/act/" + id + ".png");
        PROMOTIONS.get(s).add(m);
        return id;
    }

    /** Users whom an agent counts as theirs, per server: username -> {the security code the agent gave, the agent's invite code}. */
    private static final Map<StubServer, Map<String, String[]>> AGENT_USERS = new java.util.WeakHashMap<>();

    /** For tests: the agent with the invite code counts the user (by name, even before they register) as theirs; the 4-digit security code they give the user. */
    public static synchronized String relateToAgent(StubServer s, String username, String agentInviteCode) {
        String code = String.format("%04d", (int) (Math.random() * 10_000));
        AGENT_USERS.computeIfAbsent(s, k -> new HashMap<>()).put(username, new String[]{code, agentInviteCode});
        return code;
    }

    static synchronized String[] agentOf(StubServer s, String username) {
        return AGENT_USERS.getOrDefault(s, Map.of()).get(username);
    }

    /** For tests: adds valid bets to the user's VIP progress. */
    public static boolean addValidBet(StubServer s, String username, double amount) {
        Store.Account a = s.store.find(username);
        if (a == null) return false;
        synchronized (UserRoutes.class) {
            profile(a).validBet += amount;
        }
        return true;
    }

    static synchronized int vipLevel(Profile p) {
        int lv = 0;
        while (lv + 1 < VIP_UPGRADE.length && p.validBet >= VIP_UPGRADE[lv + 1]) lv++;
        return lv;
    }

    private UserRoutes() {
    }

    static synchronized Profile profile(Store.Account a) {
        return PROFILES.computeIfAbsent(a, k -> new Profile());
    }

    /** Where codes for the logged-in user's own actions go: the bound phone, else the account. */
    static String smsKey(Store.Account a) {
        return a.mobile != null ? a.mobile : "user-" + a.id;
    }

    static void install(StubServer s) {
        Map<String, StubServer.Handler> auth = s.authRoutes;
        Store store = s.store;
        synchronized (UserRoutes.class) {
            PROFILES.clear();   // a fresh server starts with fresh user-centre state
        }

        // ---- profile: the heartbeat and the login answers carry what the user centre stored ----
        for (String path : List.of("/user/login/heartbeat", "/user/register/username/v3", "/user/login/username/v2",
                "/user/login/abnormal/device/login/check", "/user/login/submit/validate/mobile/code/v2",
                "/user/login/submit/bind/or/create", "/user/third/login", "/user/third/register")) {
            Map<String, StubServer.Handler> table = auth.containsKey(P + path) ? auth : s.routes;
            StubServer.Handler heartbeat = table.get(P + path);
            table.put(P + path, r -> {
                Object answer = heartbeat.handle(r);
                if (answer instanceof Map<?, ?> m && m.get("data") instanceof Map<?, ?> d) {
                    @SuppressWarnings("unchecked") Map<String, Object> data = (Map<String, Object>) d;
                    Store.Account a = store.find(String.valueOf(data.get("username")));
                    if (a == null) return answer;
                    Profile p = profile(a);
                    synchronized (UserRoutes.class) {
                        data.put("nickName", p.nickName);
                        data.put("headUrl", p.headUrl);
                        data.put("birthday", p.birthday);
                        data.put("reallyName", p.reallyName == null ? "" : p.reallyName);
                        data.put("email", p.email);
                    }
                    data.put("vipLevel", vipLevel(p));
                    data.put("isRelatedProxy", agentOf(s, a.username) != null);
                    data.put("userTitleDO", map("currentTitleRecord", titleRecord(p, 0), "currentTitleExclusiveRecord", titleRecord(p, 1)));
                }
                return answer;
            });
        }
        // a user an agent counts as theirs logs in marked so; the agent's page is opened with the code the agent gave them
        StubServer.Handler login = s.routes.get(P + "/user/login/username/v2");
        if (login != null) {
            s.routes.put(P + "/user/login/username/v2", r -> {
                Object answer = login.handle(r);
                if (answer instanceof Map<?, ?> m && m.get("data") instanceof Map<?, ?> d) {
                    @SuppressWarnings("unchecked") Map<String, Object> data = (Map<String, Object>) d;
                    data.put("isRelatedProxy", agentOf(s, r.p("username")) != null);
                }
                return answer;
            });
        }
        auth.put(P + "/user/setting/proxy/jump", r -> {
            String[] agent = agentOf(s, r.user().username);
            if (agent == null) return fail(BAD_REQUEST, "Your account is not related to an agent");
            if (!agent[0].equals(r.p("securityCode"))) return fail(BAD_REQUEST, "Incorrect security code");
            return ok(map("id", r.user().id, "username", r.user().username, "isRelatedProxy", true,
                    "confirmCode", java.util.UUID.randomUUID().toString().replace("-", ""), "confirmInviteCode", agent[1]));
        });
        auth.put(P + "/user/setting/submit/user/detail", r -> {
            String nick = r.p("nickName");
            String birthday = r.p("birthday");
            if (nick.isEmpty() && birthday.isEmpty()) return fail(BAD_REQUEST, "Nothing to update");
            Profile p = profile(r.user());
            synchronized (UserRoutes.class) {
                if (!birthday.isEmpty()) {
                    if (p.birthday != null) return fail(BAD_REQUEST, "The birthday can only be set once");
                    p.birthday = birthday;
                }
                if (!nick.isEmpty()) p.nickName = nick;
            }
            return ok(null);
        });
        auth.put(P + "/user/setting/submit/avatar", r -> {
            if (r.p("avatar").isEmpty()) return fail(BAD_REQUEST, "Please choose an avatar");
            synchronized (UserRoutes.class) {
                profile(r.user()).headUrl = r.p("avatar");
            }
            return ok(null);
        });
        auth.put(P + "/user/title/list/info", r -> {
            int type = parseInt(r.p("type"), -1);
            Profile p = profile(r.user());
            List<Map<String, Object>> list = new ArrayList<>();
            for (Object[] t : TITLES) {
                if ((int) t[1] != type) continue;
                boolean obtained = titleObtained(p, t);
                Map<String, Object> m = map("id", t[0], "name", t[2], "pic", "/title/" + t[0] + ".png", "expireTime", "",
                        "completeness", obtained ? "100" : "0", "hasObtain", obtained);
                synchronized (UserRoutes.class) {
                    m.put("isCurrentTitle", p.titles[type] == (int) t[0]);
                }
                m.put("obtainType", 0);
                m.put("countLimit", 0);
                m.put("obtainNumber", obtained ? "1" : "0");
                m.put("description", "VIP " + t[3]);
                list.add(m);
            }
            return ok(list);
        });
        auth.put(P + "/user/title/set/info", r -> {
            int type = parseInt(r.p("type"), -1);
            int id = parseInt(r.p("titleId"), -1);
            if (type != 0 && type != 1) return fail(BAD_REQUEST, "Unknown title type");
            Profile p = profile(r.user());
            if (id != 0) {
                Object[] title = null;
                for (Object[] t : TITLES) if ((int) t[0] == id && (int) t[1] == type) title = t;
                if (title == null) return fail(BAD_REQUEST, "No such title");
                if (!titleObtained(p, title)) return fail(BAD_REQUEST, "You have not obtained this title yet");
            }
            synchronized (UserRoutes.class) {
                p.titles[type] = id;
            }
            return ok(null);
        });
        auth.put(P + "/user/title/load/info", r -> ok(null));

        // ---- security centre ----
        auth.put(P + "/user/security/load/info", r -> {
            Map<String, Object> info = securityInfo(r.user());
            StubServer.Handler addresses = auth.get(P + "/fund/user/usdt/list");
            if (addresses != null && addresses.handle(r) instanceof Map<?, ?> m && m.get("data") instanceof List<?> l) info.put("usdtCount", l.size());
            return ok(info);
        });
        auth.put(P + "/user/security/submit/update/config", r -> {
            if (!store.useSmsCode(smsKey(r.user()), r.p("code"))) return fail(WRONG_SMS_CODE, "Incorrect or expired verification code");
            if (!"0".equals(r.p("status")) && !"1".equals(r.p("status"))) return fail(BAD_REQUEST, "Unknown status");
            synchronized (UserRoutes.class) {
                profile(r.user()).withdrawVal = Integer.parseInt(r.p("status"));
            }
            return ok(null);
        });
        auth.put(P + "/user/security/get/user/valid/code", r -> ok(profile(r.user()).validCode));
        auth.put(P + "/user/security/submit/reset/user/valid/code", r -> {
            String code = String.format("%06d", (int) (Math.random() * 1_000_000));
            synchronized (UserRoutes.class) {
                profile(r.user()).validCode = code;
            }
            return ok(code);
        });
        // codes for the user's own actions (captcha passed): withdraw switch, card/address bindings...
        for (String path : List.of("/user/setting/withdraw/get/code/v2", "/user/setting/withdraw/validate/switch/get/code/v2",
                "/user/setting/binding/bank/card/get/code/v2", "/user/setting/delete/bank/card/get/code/v2",
                "/user/setting/apply/binding/bank/card/get/code/v2", "/user/setting/binding/usdt/address/get/code/v2",
                "/user/setting/delete/usdt/address/get/code/v2", "/user/setting/binding/pix/address/get/code/v2",
                "/user/setting/delete/pix/address/get/code/v2", "/user/setting/binding/general/get/code",
                "/user/setting/delete/general/get/code", "/user/mobile/code/v2")) {
            auth.put(P + path, r -> {
                String code = store.newSmsCode(smsKey(r.user()));
                System.err.println("[stub-server] SMS code for " + smsKey(r.user()) + ": " + code);
                return ok(null);
            });
        }

        // ---- phone and email ----
        auth.put(P + "/user/setting/binding/mobile/get/code/v2", r -> {
            String mobile = r.p("mobile");
            if (mobile.isEmpty()) return fail(BAD_REQUEST, "Please enter a mobile number");
            Store.Account other = store.findByMobile(mobile);
            if (other != null && other != r.user()) return fail(BAD_REQUEST, "This mobile number is already bound");
            String code = store.newSmsCode(mobile);
            System.err.println("[stub-server] SMS code for " + r.p("telArea") + " " + mobile + ": " + code);
            return ok(null);
        });
        auth.put(P + "/user/setting/submit/binding/mobile", r -> {
            String mobile = r.p("mobile");
            if (r.user().mobile != null) return fail(BAD_REQUEST, "A mobile number is already bound");
            if (mobile.isEmpty() || !store.useSmsCode(mobile, r.p("code"))) {
                return fail(WRONG_SMS_CODE, "Incorrect or expired verification code");
            }
            synchronized (store) {
                r.user().mobile = mobile;
                r.user().telArea = r.p("telArea");
            }
            return ok(null);
        });
        // changing the phone: step 1 proves the bound number, step 2 binds a new one
        auth.put(P + "/user/setting/modify/mobile/get/code", r -> {
            String mobile = r.p("mobile");
            if (mobile.isEmpty()) return fail(BAD_REQUEST, "Please enter a mobile number");
            if ("1".equals(r.p("modifyStep"))) {
                if (!mobile.equals(r.user().mobile)) return fail(BAD_REQUEST, "This is not the bound mobile number");
            } else {
                if (!profile(r.user()).oldMobileVerified) return fail(BAD_REQUEST, "Please verify the bound mobile number first");
                if (store.findByMobile(mobile) != null) return fail(BAD_REQUEST, "This mobile number is already bound");
            }
            String code = store.newSmsCode(mobile);
            System.err.println("[stub-server] SMS code for " + r.p("telArea") + " " + mobile + ": " + code);
            return ok(null);
        });
        auth.put(P + "/user/setting/submit/modify/old/mobile", r -> {
            String mobile = r.p("mobile");
            if (!mobile.equals(r.user().mobile)) return fail(BAD_REQUEST, "This is not the bound mobile number");
            if (!store.useSmsCode(mobile, r.p("code"))) return fail(WRONG_SMS_CODE, "Incorrect or expired verification code");
            synchronized (UserRoutes.class) {
                profile(r.user()).oldMobileVerified = true;
            }
            return ok(null);
        });
        auth.put(P + "/user/setting/submit/modify/new/mobile", r -> {
            String mobile = r.p("mobile");
            Profile p = profile(r.user());
            if (!p.oldMobileVerified) return fail(BAD_REQUEST, "Please verify the bound mobile number first");
            if (mobile.isEmpty() || !store.useSmsCode(mobile, r.p("code"))) {
                return fail(WRONG_SMS_CODE, "Incorrect or expired verification code");
            }
            synchronized (store) {
                r.user().mobile = mobile;
                r.user().telArea = r.p("telArea");
            }
            synchronized (UserRoutes.class) {
                p.oldMobileVerified = false;
            }
            return ok(null);
        });
        auth.put(P + "/user/setting/binding/email/get/code", r -> {
            String email = r.p("email");
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return fail(BAD_REQUEST, "Please enter a valid email address");
            String code = store.newSmsCode(email);
            System.err.println("[stub-server] email code for " + email + ": " + code);
            return ok(null);
        });
        auth.put(P + "/user/setting/submit/binding/email", r -> {
            String email = r.p("email");
            if (email.isEmpty() || !store.useSmsCode(email, r.p("code"))) {
                return fail(WRONG_SMS_CODE, "Incorrect or expired verification code");
            }
            synchronized (UserRoutes.class) {
                profile(r.user()).email = email;
            }
            return ok(null);
        });

        // ---- crypto withdrawal addresses: the funds routes keep them; binding one needs the code sent ----
        auth.put(P + "/digital/coin/list", r -> {
            List<Map<String, Object>> coins = new ArrayList<>();
            for (String coin : List.of("USDT", "BTC", "ETH")) {
                if (!r.p("coin").isEmpty() && !r.p("coin").equals(coin)) continue;
                List<Map<String, Object>> protocols = new ArrayList<>();
                for (String code : FundsRoutes.DIGITAL_PROTOCOLS) protocols.add(map("protocolCode", code, "protocolName", code));
                coins.add(map("coinCode", coin, "coinIcon", "", "coinName", coin, "coinScale", 6, "protocols", protocols,
                        "isDigitalCurrency", true));
            }
            return ok(coins);
        });
        StubServer.Handler addAddress = auth.get(P + "/fund/user/usdt/add");
        if (addAddress != null) {
            auth.put(P + "/fund/user/usdt/add", r -> {
                if (!store.useSmsCode(smsKey(r.user()), r.p("code"))) return fail(WRONG_SMS_CODE, "Incorrect or expired verification code");
                return addAddress.handle(r);
            });
        }
        auth.put(P + "/fund/user/usdt/del", r -> {
            if (!store.useSmsCode(smsKey(r.user()), r.p("code"))) return fail(WRONG_SMS_CODE, "Incorrect or expired verification code");
            return FundsRoutes.removeAddress(s, r.user(), r.p("id")) ? ok(null) : fail(BAD_REQUEST, "No such address");
        });

        // ---- shipping addresses (welfare centre rewards sent by post) ----
        auth.put(P + "/user/setting/address/list", r -> {
            Profile p = profile(r.user());
            synchronized (UserRoutes.class) {
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> a : p.addresses) list.add(new LinkedHashMap<>(a));
                return ok(list);
            }
        });
        auth.put(P + "/user/setting/submit/address/add", r -> saveAddress(r, profile(r.user()), -1));
        auth.put(P + "/user/setting/submit/address/update", r -> saveAddress(r, profile(r.user()), parseInt(r.p("id"), 0)));
        auth.put(P + "/user/setting/submit/address/delete", r -> {
            Profile p = profile(r.user());
            synchronized (UserRoutes.class) {
                if (!p.addresses.removeIf(a -> String.valueOf(a.get("id")).equals(r.p("id")))) return fail(BAD_REQUEST, "No such address");
            }
            return ok(null);
        });

        // ---- PIX keys ----
        auth.put(P + "/fund/userpix/list", r -> {
            Profile p = profile(r.user());
            synchronized (UserRoutes.class) {
                return ok(map("pixList", new ArrayList<>(p.pix), "boundName", p.pixName));
            }
        });
        auth.put(P + "/fund/userpix/submit", r -> {
            String type = r.p("type"), address = r.p("address").trim(), name = r.p("name").trim();
            String text = null;
            for (String[] t : PIX_TYPES) if (t[0].equals(type)) text = t[1];
            if (text == null) return fail(BAD_REQUEST, "Please choose the PIX key type");
            if (address.isEmpty()) return fail(BAD_REQUEST, "Please enter the PIX key");
            if (!pixKeyValid(type, address)) return fail(BAD_REQUEST, "The PIX key does not match its type");
            Profile p = profile(r.user());
            synchronized (UserRoutes.class) {
                if (p.pixName == null && name.isEmpty()) return fail(BAD_REQUEST, "Please enter your name");
                if (p.pix.size() >= MAX_PIX) return fail(BAD_REQUEST, "At most " + MAX_PIX + " PIX keys can be bound");
                for (Map<String, Object> k : p.pix) if (address.equals(k.get("address"))) return fail(BAD_REQUEST, "This PIX key is already bound");
            }
            if (!store.useSmsCode(smsKey(r.user()), r.p("code"))) return fail(WRONG_SMS_CODE, "Incorrect or expired verification code");
            synchronized (UserRoutes.class) {
                if (p.pixName == null) p.pixName = name;
                String now = String.valueOf(System.currentTimeMillis());
                Map<String, Object> k = map("id", String.valueOf(nextId++), "name", p.pixName, "type", type, "text", text,
                        "address", address, "canDelete", true, "selected", false, "status", "1");
                k.put("createDate", now);
                k.put("updateDate", now);
                p.pix.add(k);
            }
            return ok(null);
        });
        auth.put(P + "/fund/userpix/delete", r -> {
            if (!store.useSmsCode(smsKey(r.user()), r.p("code"))) return fail(WRONG_SMS_CODE, "Incorrect or expired verification code");
            Profile p = profile(r.user());
            synchronized (UserRoutes.class) {
                if (!p.pix.removeIf(k -> r.p("id").equals(k.get("id")))) return fail(BAD_REQUEST, "No such PIX key");
            }
            return ok(null);
        });

        // ---- passwords ----
        auth.put(P + "/user/setting/submit/reset/password", r -> {
            String newPwd = r.p("newPwd");
            synchronized (store) {
                if (r.user().password != null && !r.user().password.equals(r.p("oldPwd"))) {
                    return fail(StubServer.WRONG_CREDENTIALS, "The old password is incorrect");
                }
                if (newPwd.isEmpty()) return fail(BAD_REQUEST, "Please enter a new password");
                r.user().password = newPwd;
            }
            return ok(null);
        });
        auth.put(P + "/user/security/submit/bind/withdrawPassword", r -> {
            Profile p = profile(r.user());
            synchronized (UserRoutes.class) {
                if (p.withdrawPassword != null) return fail(BAD_REQUEST, "The withdrawal password is already set");
                if (r.p("password").isEmpty()) return fail(BAD_REQUEST, "Please enter a withdrawal password");
                p.withdrawPassword = r.p("password");
            }
            return ok(null);
        });
        auth.put(P + "/user/security/submit/update/withdrawPassword", r -> {
            Profile p = profile(r.user());
            synchronized (UserRoutes.class) {
                if (p.withdrawPassword == null || !p.withdrawPassword.equals(r.p("oldPassword"))) {
                    return fail(BAD_REQUEST, "The old withdrawal password is incorrect");
                }
                if (r.p("newPassword").isEmpty()) return fail(BAD_REQUEST, "Please enter a new withdrawal password");
                p.withdrawPassword = r.p("newPassword");
            }
            return ok(null);
        });

        // ---- bank cards ----
        auth.put(P + "/fund/bank/withdraw/support/list", r -> ok(banks(r.p("coin"))));
        auth.put(P + "/fund/userbankcard/get/name", r -> {
            String name = profile(r.user()).reallyName;
            Map<String, Object> names = new LinkedHashMap<>();
            if (name != null) for (String coin : List.of("CNY", "VND", "MYR", "THB", "TRY", "JPY", "PHP", "USD", "BRL", "MXN", "EGP", "NGN")) {
                names.put(coin, name);
            }
            return ok(names);
        });
        auth.put(P + "/fund/userbankcard/list", r -> {
            Profile p = profile(r.user());
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (UserRoutes.class) {
                for (Card c : p.cards) {
                    if (r.p("coin").isEmpty() || r.p("coin").equals(c.coin)) list.add(card(r.user(), c));
                }
            }
            return ok(map("name", p.reallyName, "cardList", list));
        });
        auth.put(P + "/fund/userbankcard/v3/bindcard", r -> bindCard(r, profile(r.user())));
        auth.put(P + "/fund/userbankcard/delete", r -> {
            if (!store.useSmsCode(smsKey(r.user()), r.p("code"))) return fail(WRONG_SMS_CODE, "Incorrect or expired verification code");
            Profile p = profile(r.user());
            synchronized (UserRoutes.class) {
                if (!p.cards.removeIf(c -> String.valueOf(c.id).equals(r.p("cardId")))) return fail(BAD_REQUEST, "No such bank card");
            }
            return ok(null);
        });

        // ---- VIP centre: the level ladder, and the user's progress on it ----
        auth.put(P + "/activity/vip/v2/config/get", r -> {
            List<Map<String, Object>> levels = new ArrayList<>();
            for (int lv = 0; lv < VIP_UPGRADE.length; lv++) {
                levels.add(map("betAmountLimit", VIP_UPGRADE[lv] / 2, "betAmountUpgrade", VIP_UPGRADE[lv], "level", lv + 1,
                        "minMonthBetflow", 0, "minMonthDeposit", 0, "minWeekBetflow", 0, "minWeekDeposit", 0));
            }
            return ok(map("coinCode", r.user().defaultCoin,
                    "vipAwardConfigs", map("awardLevelList", levelUpAwards(), "showBirthdayAward", false,
                            "showLevelUpAward", true, "showMonthlyAward", false, "showWeeklyAward", false),
                    "vipLvConfigs", levels, "vipRebateConfigs", List.of()));
        });
        auth.put(P + "/activity/vip/v2/description/get", r -> ok(map("introduction", List.of())));
        auth.put(P + "/activity/vip/v2/userData/get", r -> {
            Profile p = profile(r.user());
            synchronized (UserRoutes.class) {
                int lv = vipLevel(p);
                long next = VIP_UPGRADE[Math.min(lv + 1, VIP_UPGRADE.length - 1)];
                return ok(map("currentBetting", p.validBet, "lastUpgradeTime", 0,
                        "maintainReqBetting", String.valueOf(VIP_UPGRADE[lv] / 2), "nextDownGradeDate", 0,
                        "promoBettingReq", (double) next, "userVipClaimInfo", levelUpClaims(r.user(), p), "vipLevel", lv));
            }
        });
        // the level-up bonus (bonusSubType 13) of each level reached, once, into the default coin's balance
        auth.put(P + "/activity/vip/v2/awards/claim", r -> {
            if (!"13".equals(r.p("bonusSubType"))) return fail(BAD_REQUEST, "There is no reward to claim");
            int level = parseInt(r.p("level"), -1);
            Profile p = profile(r.user());
            synchronized (UserRoutes.class) {
                if (level < 1 || level > vipLevel(p)) return fail(BAD_REQUEST, "Reach VIP " + level + " to claim this reward");
                if (!p.levelUpClaimed.add(level)) return fail(BAD_REQUEST, "This reward has already been claimed");
            }
            store.change(r.user(), r.user().defaultCoin, LEVEL_UP_BONUS * level);
            Map<String, Object> answer = ok("1");
            answer.put("message", "Claimed " + r.user().defaultCoin + " " + LEVEL_UP_BONUS * level);
            return answer;
        });

        // ---- rebates on bets: shown per coin, claimed all at once into the balance ----
        auth.put(P + "/activity/vip/rebate/config/get", r -> ok(map("coinCode", r.p("coinCode"), "showRebate", true,
                "rebateDescription", "Rebates on your valid bets can be claimed within " + REBATE_VALID_DAYS + " days.",
                "rebateValidDays", String.valueOf(REBATE_VALID_DAYS))));
        auth.put(P + "/activity/vip/rebate/pending/summary", r -> {
            Map<String, double[]> byCoin = new LinkedHashMap<>();
            synchronized (UserRoutes.class) {
                for (Rebate b : profile(r.user()).rebates) {
                    if (b.receiveStatus != 0) continue;
                    double[] sum = byCoin.computeIfAbsent(b.coin, k -> new double[2]);
                    sum[0] += b.amount;
                    sum[1]++;
                }
            }
            List<Map<String, Object>> list = new ArrayList<>();
            byCoin.forEach((coin, sum) -> list.add(map("coinCode", coin, "count", (int) sum[1], "totalAmount", sum[0])));
            return ok(list);
        });
        auth.put(P + "/activity/vip/rebate/claim/all", r -> {
            String coin = r.p("coinCode");
            if (coin.isEmpty()) return fail(BAD_REQUEST, "Missing coinCode");
            double total = 0;
            synchronized (UserRoutes.class) {
                long now = System.currentTimeMillis();
                for (Rebate b : profile(r.user()).rebates) {
                    if (b.receiveStatus != 0 || !b.coin.equals(coin)) continue;
                    b.receiveStatus = 1;
                    b.claimTime = now;
                    total += b.amount;
                }
            }
            if (total <= 0) return fail(BAD_REQUEST, "There is no rebate to claim");
            store.change(r.user(), coin, total);
            return map("code", StubServer.OK, "message", "Claimed " + String.format("%.2f", total) + " " + coin, "data", null);
        });
        auth.put(P + "/activity/vip/rebate/record/list", r -> {
            int page = Math.max(1, parseInt(r.p("page"), 1));
            int size = Math.max(1, parseInt(r.p("size"), 20));
            List<Map<String, Object>> all = new ArrayList<>();
            synchronized (UserRoutes.class) {
                List<Rebate> rebates = profile(r.user()).rebates;
                for (int i = rebates.size() - 1; i >= 0; i--) {
                    Rebate b = rebates.get(i);
                    if (!r.p("coinCode").isEmpty() && !r.p("coinCode").equals(b.coin)) continue;
                    long expire = b.createTime + REBATE_VALID_DAYS * 86_400_000L;
                    all.add(map("claimTime", b.claimTime, "coinCode", b.coin, "createTime", b.createTime,
                            "expireTime", expire, "gameName", b.gameName, "gamePlatformId", b.platformId,
                            "parentName", "", "rebateTotal", b.amount, "receiveStatus", b.receiveStatus,
                            "receiveStatusName", b.receiveStatus == 1 ? "Claimed" : "Pending", "recordId", b.id,
                            "recordSource", b.gameName, "remainDays",
                            (int) Math.max(0, (expire - System.currentTimeMillis()) / 86_400_000L), "username", r.user().username));
                }
            }
            int from = Math.min(all.size(), (page - 1) * size);
            return ok(map("list", all.subList(from, Math.min(all.size(), from + size)), "total", all.size()));
        });
        // ---- the Me tab's badges and switches ----
        auth.put(P + "/activity/act/receive/info", r -> ok(map("goldMallCanReceive", false, "inviteCanReceive", false,
                "welfareCanReceive", false, "signNewShow", false)));

        // ---- e-wallet payout accounts, per withdrawType; adding and deleting take the code sent to the user ----
        auth.put(P + "/fund/user/wallet/list", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (UserRoutes.class) {
                for (Map<String, Object> w : profile(r.user()).wallets) {
                    if (r.p("withdrawType").isEmpty() || r.p("withdrawType").equals(w.get("withdrawType"))) list.add(new LinkedHashMap<>(w));
                }
            }
            return ok(list);
        });
        auth.put(P + "/fund/user/wallet/submit", r -> {
            String address = r.p("walletAddress");
            String type = r.p("withdrawType");
            if (address.isEmpty() || type.isEmpty()) return fail(BAD_REQUEST, "Please enter the wallet address");
            if (!store.useSmsCode(smsKey(r.user()), r.p("code"))) return fail(WRONG_SMS_CODE, "Incorrect or expired verification code");
            Profile p = profile(r.user());
            synchronized (UserRoutes.class) {
                long count = p.wallets.stream().filter(w -> type.equals(w.get("withdrawType"))).count();
                if (count >= 5) return fail(BAD_REQUEST, "At most 5 accounts can be bound");
                for (Map<String, Object> w : p.wallets) {
                    if (type.equals(w.get("withdrawType")) && address.equals(w.get("address"))) return fail(BAD_REQUEST, "This address is already bound");
                }
                String now = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
                Map<String, Object> w = map("address", address, "canDelete", true, "createDate", now, "id", String.valueOf(nextId++),
                        "nickName", r.p("nickName"), "selected", false, "status", 1, "updateDate", now,
                        "userId", String.valueOf(r.user().id), "userName", r.user().username, "withdrawType", type,
                        "reallyName", r.p("reallyName"));
                p.wallets.add(w);
            }
            return ok(null);
        });
        auth.put(P + "/fund/user/wallet/delete", r -> {
            if (!store.useSmsCode(smsKey(r.user()), r.p("code"))) return fail(WRONG_SMS_CODE, "Incorrect or expired verification code");
            synchronized (UserRoutes.class) {
                if (!profile(r.user()).wallets.removeIf(w -> r.p("id").equals(w.get("id")))) return fail(BAD_REQUEST, "No such account");
            }
            return ok(null);
        });
        // EB Pay's own paths: its accounts are the e-wallet accounts of withdrawType 6
        for (String op : List.of("list", "submit", "delete")) {
            StubServer.Handler wallet = auth.get(P + "/fund/user/wallet/" + op);
            auth.put(P + "/fund/user/eb/" + op, r -> wallet.handle(asEbWallet(r)));
        }

        // ---- Alipay and WeChat payment QR codes (one each), paid out under the real name of the bound card ----
        for (String kind : List.of("alipay", "wechat")) {
            auth.put(P + "/fund/withdraw/qrcode/" + kind + "/get", r -> {
                synchronized (UserRoutes.class) {
                    Map<String, Object> code = profile(r.user()).qrCodes.get(kind);
                    return ok(code == null ? map() : new LinkedHashMap<>(code));
                }
            });
            auth.put(P + "/fund/withdraw/qrcode/" + kind + "/save/fileId/v2", r -> {
                if (!store.useSmsCode(smsKey(r.user()), r.p("smsCode"))) return fail(WRONG_SMS_CODE, "Incorrect or expired verification code");
                if (r.p("fileId").isEmpty()) return fail(BAD_REQUEST, "Please upload the payment code");
                if (r.p("nickname").isEmpty() || r.p("account").isEmpty()) return fail(BAD_REQUEST, "Please enter the nickname and account");
                Profile p = profile(r.user());
                synchronized (UserRoutes.class) {
                    if (p.reallyName == null) return fail(BAD_REQUEST, "Please bind a bank card first");
                    if (!p.reallyName.equals(r.p("name"))) return fail(BAD_REQUEST, "The payee must be " + p.reallyName);
                    if (p.qrCodes.containsKey(kind)) return fail(BAD_REQUEST, "A payment code is already bound");
                    p.qrCodes.put(kind, map("id", String.valueOf(nextId++), "userId", String.valueOf(r.user().id),
                            "username", r.user().username, "attachments", "/files/" + r.p("fileId"), "qrCode", r.p("fileId"),
                            "status", "1", kind + "Account", r.p("account"), kind + "NickName", r.p("nickname")));
                }
                return ok(null);
            });
        }

        // ---- version info: the latest Android release the operator published (answered at /system/version) ----
        s.routes.put(P + "/system/version/info", r -> {
            StubServer.Handler latest = s.routes.get(P + "/system/version");
            Object release = null;
            if (latest != null) {
                Map<String, String> q = new HashMap<>(r.params());
                q.put("appType", "1");
                Object answer = latest.handle(new StubServer.Request(r.method(), r.path(), q, r.ex(), r.user(), r.token()));
                if (answer instanceof Map<?, ?> m && !Integer.valueOf(StubServer.OK).equals(m.get("code"))) return answer;
                if (answer instanceof Map<?, ?> m && m.get("data") instanceof Map<?, ?> d) {
                    Map<String, Object> v = new LinkedHashMap<>();
                    d.forEach((k, val) -> v.put((String) k, val));
                    v.putIfAbsent("versionDescription", v.get("content"));
                    v.putIfAbsent("versionType", 1);
                    release = v;
                }
            }
            return ok(map("currentVersion", null, "newVersion", release));
        });

        // ---- feedback letters ----
        auth.put(P + "/user/feedback/type/list", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Object[] t : FEEDBACK_TYPES) {
                list.add(map("id", t[0], "name", t[1], "describes", "", "children", t[2], "isDelete", 0, "status", 1,
                        "lastOperator", "ops", "lastUpdate", 0));
            }
            return ok(list);
        });
        auth.put(P + "/user/feedback/add", r -> {
            Object[] type = null;
            for (Object[] t : FEEDBACK_TYPES) if (t[0].equals(r.p("typeId"))) type = t;
            if (type == null) return fail(BAD_REQUEST, "Please choose the kind of problem");
            if (r.p("title").isEmpty() || r.p("content").isEmpty()) return fail(BAD_REQUEST, "Please enter a title and content");
            if (r.p("content").length() > 500) return fail(BAD_REQUEST, "The content is too long");
            synchronized (UserRoutes.class) {
                profile(r.user()).letters.add(Map.of("typeId", r.p("typeId"), "typeName", (String) type[1],
                        "title", r.p("title"), "content", r.p("content"), "images", r.p("images")));
            }
            return ok(null);
        });

        // ---- promotions: the published ones join the activity list; sharing uses the user's invite code ----
        StubServer.Handler activities = s.routes.get(P + "/activity/act/list");
        s.routes.put(P + "/activity/act/list", r -> {
            Object answer = activities == null ? ok(new ArrayList<>()) : activities.handle(r);
            String actType = r.p("actType");
            if (answer instanceof Map<?, ?> m && m.get("data") instanceof List<?> l && (actType.isEmpty() || "-1".equals(actType) || "0".equals(actType))) {
                @SuppressWarnings("unchecked") List<Object> list = (List<Object>) l;
                synchronized (UserRoutes.class) {
                    for (Map<String, Object> p : PROMOTIONS.getOrDefault(s, List.of())) {
                        Map<String, Object> copy = new LinkedHashMap<>(p);
                        copy.put("coinCode", r.p("coinCode"));
                        list.add(copy);
                    }
                }
            }
            return answer;
        });
        auth.put(P + "/activity/rmd/getInviteCode", r -> ok(map("code", "INV" + r.user().id, "countryId", r.user().countryId,
                "createTime", r.user().registerDate, "status", 1, "updateTime", r.user().registerDate, "userId", r.user().id,
                "username", r.user().username)));

        // ---- promotions: running activities per coin, counted from the activity list the app routes publish ----
        s.routes.put(P + "/activity/act/countByCoin", r -> {
            String coin = r.p("coinCode").isEmpty() ? "CNY" : r.p("coinCode");
            StubServer.Handler list = s.routes.get(P + "/activity/act/list");
            int count = 0;
            if (list != null) {
                Map<String, String> q = new HashMap<>(r.params());
                q.put("coinCode", coin);
                q.putIfAbsent("actType", "-1");
                Object answer = list.handle(new StubServer.Request(r.method(), P + "/activity/act/list", q, r.ex(), r.user(), r.token()));
                if (answer instanceof Map<?, ?> m && m.get("data") instanceof List<?> l) count = l.size();
            }
            return ok(List.of(map("coinCode", coin, "coinIcon", "", "count", count)));
        });

        // ---- sports settings (the user's saved config, by its collect name) ----
        auth.put(P + "/system/cfg/set", r -> {
            if (!"UserConfig".equals(r.p("collect"))) return fail(BAD_REQUEST, "Unknown config");
            Object json;
            try {
                json = Json.parse(r.p("jsonStr"));
            } catch (IllegalArgumentException e) {
                return fail(BAD_REQUEST, "Malformed jsonStr");
            }
            if (!(json instanceof Map<?, ?>)) return fail(BAD_REQUEST, "Malformed jsonStr");
            @SuppressWarnings("unchecked") Map<String, Object> config = (Map<String, Object>) json;
            synchronized (UserRoutes.class) {
                profile(r.user()).userConfig = config;
            }
            return ok(null);
        });
        auth.put(P + "/system/cfg/get", r -> ok(profile(r.user()).userConfig));
    }

    /** Whether a PIX key has its type's form: CPF 11 digits, CNPJ 14, a phone, an email address. */
    static boolean pixKeyValid(String type, String key) {
        return switch (type) {
            case "CPF" -> key.replaceAll("[.-]", "").matches("\\d{11}");
            case "CNPJ" -> key.replaceAll("[./-]", "").matches("\\d{14}");
            case "PHONE" -> key.matches("\\+?\\d{10,13}");
            case "EMAIL" -> key.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
            default -> false;
        };
    }

    static boolean titleObtained(Profile p, Object[] title) {
        return (int) title[3] >= 0 && vipLevel(p) >= (int) title[3];
    }

    /** The worn title of the type as the app's UserTitle.TitleRecord, or null. */
    static synchronized Map<String, Object> titleRecord(Profile p, int type) {
        for (Object[] t : TITLES) {
            if ((int) t[0] == p.titles[type]) return map("id", t[0], "pic", "/title/" + t[0] + ".png", "description", t[2], "language", "en");
        }
        return null;
    }

    /** The level-up bonus of each VIP level from 1: LEVEL_UP_BONUS times the level. */
    static List<Map<String, Object>> levelUpAwards() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int lv = 1; lv < VIP_UPGRADE.length; lv++) {
            list.add(map("amount", (double) LEVEL_UP_BONUS * lv, "awardConfig", map("isSum", 0, "limit", 0, "paymentIds", 0,
                    "percentage", 0, "rechargeAmount", 0), "awardId", 100 + lv, "awardType", 1, "bonusSubType", 13,
                    "desireMultiple", 1, "level", lv));
        }
        return list;
    }

    /** The user's level-up bonuses as UserVipClaimInfo: status 0 claimable, 1 claimed. */
    static synchronized List<Map<String, Object>> levelUpClaims(Store.Account a, Profile p) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int lv = 1; lv <= vipLevel(p); lv++) {
            Map<String, Object> m = map("awardId", String.valueOf(100 + lv), "awardType", "1", "bonusSubType", 13,
                    "coinCode", a.defaultCoin, "level", lv, "status", p.levelUpClaimed.contains(lv) ? 1 : 0);
            list.add(m);
        }
        return list;
    }

    /** Adds (id -1) or changes a shipping address; the one saved with status 1 becomes the only default. */
    private static Object saveAddress(StubServer.Request r, Profile p, int id) {
        String name = r.p("name").trim(), mobile = r.p("mobile").trim(), street = r.p("street").trim();
        if (name.isEmpty() || street.isEmpty()) return fail(BAD_REQUEST, "Please enter the name and address");
        if (!mobile.matches("\\d{5,15}")) return fail(BAD_REQUEST, "Please enter a valid mobile number");
        boolean isDefault = "1".equals(r.p("status"));
        long now = System.currentTimeMillis();
        synchronized (UserRoutes.class) {
            Map<String, Object> a = null;
            if (id >= 0) {
                for (Map<String, Object> m : p.addresses) if ((int) m.get("id") == id) a = m;
                if (a == null) return fail(BAD_REQUEST, "No such address");
            } else {
                if (p.addresses.size() >= 5) return fail(BAD_REQUEST, "At most 5 addresses can be saved");
                a = map("id", nextId++, "createTime", now, "userId", r.user().id);
                p.addresses.add(a);
            }
            if (isDefault || p.addresses.size() == 1) for (Map<String, Object> m : p.addresses) m.put("status", 0);
            a.put("name", name);
            a.put("mobile", mobile);
            a.put("mobileArea", r.p("telAreaCode").replace("+", ""));
            a.put("cityId", parseInt(r.p("cityId"), 0));
            a.put("areaId", parseInt(r.p("areaId"), 0));
            a.put("street", street);
            a.put("status", isDefault || p.addresses.size() == 1 ? 1 : 0);
            a.put("lastUpdate", now);
        }
        return ok(null);
    }

    static int parseInt(String v, int otherwise) {
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private static List<Map<String, Object>> banks(String coin) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Object[] b : BANKS.getOrDefault(coin, new Object[0][])) {
            list.add(map("bankId", b[0], "bankLogo", "", "bankName", b[1], "bankUrl", "", "coin", coin));
        }
        return list;
    }

    private static Object bindCard(StubServer.Request r, Profile p) {
        String name = r.p("name");
        String cardNo = r.p("cardNo").replace(" ", "");
        String coin = r.p("coin");
        if (name.isEmpty()) return fail(BAD_REQUEST, "Please enter the card holder's name");
        if (!cardNo.matches("\\d{6,30}")) return fail(BAD_REQUEST, "Please enter a valid card number");
        Object[] bank = null;
        for (Object[] b : BANKS.getOrDefault(coin, new Object[0][])) {
            if (String.valueOf(b[0]).equals(r.p("bankId"))) bank = b;
        }
        if (bank == null) return fail(BAD_REQUEST, "This bank is not supported");
        synchronized (UserRoutes.class) {
            if (p.reallyName != null && !p.reallyName.equals(name)) {
                return fail(BAD_REQUEST, "The card holder must be " + p.reallyName);
            }
            for (Card c : p.cards) {
                if (c.cardNo.equals(cardNo)) return fail(BAD_REQUEST, "This bank card is already bound");
            }
            Card c = new Card();
            c.id = nextCardId++;
            c.name = name;
            c.cardNo = cardNo;
            c.coin = coin;
            c.bankId = (Integer) bank[0];
            c.bankName = (String) bank[1];
            c.createDate = System.currentTimeMillis();
            p.cards.add(c);
            p.reallyName = name;
        }
        return ok(null);
    }

    /** An EB Pay request as the e-wallet routes take it: EB's withdrawType, the address under their field name. */
    private static StubServer.Request asEbWallet(StubServer.Request r) {
        Map<String, String> params = new HashMap<>(r.params());
        params.put("withdrawType", "6");
        params.put("walletAddress", r.p("address"));
        return new StubServer.Request(r.method(), r.path(), params, r.ex(), r.user(), r.token());
    }

    private static Map<String, Object> card(Store.Account a, Card c) {
        Map<String, Object> m = map("cardId", c.id, "cardNo", c.cardNo, "coin", c.coin, "bankName", c.bankName,
                "bankId", c.bankId, "username", a.username, "name", c.name, "bankLogo", "", "status", 0,
                "userId", a.id, "createDate", c.createDate, "lastUpdate", c.createDate);
        m.put("canDelete", true);
        return m;
    }

    private static Map<String, Object> securityInfo(Store.Account a) {
        Profile p = profile(a);
        synchronized (UserRoutes.class) {
            String mobile = a.mobile == null ? null
                    : (a.telArea == null || a.telArea.isEmpty() ? a.mobile : a.telArea + " " + a.mobile);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("cardCount", p.cards.size());
            m.put("currency", List.of());
            m.put("email", p.email);
            m.put("lockDays", 0);
            m.put("loginVal", 1);
            m.put("mobile", mobile);
            m.put("rechargeToday", 0);
            m.put("securityCode", p.validCode);
            m.put("transferToday", 0);
            m.put("userId", a.id);
            m.put("usdtCount", 0);
            m.put("withdrawVal", p.withdrawVal);
            m.put("withdrawValVisible", 1);
            m.put("reallyName", p.reallyName == null ? "" : p.reallyName);
            m.put("hasWithdrawPassword", p.withdrawPassword != null);
            m.put("pixCount", p.pix.size());
            List<Map<String, Object>> pixTypes = new ArrayList<>();
            for (String[] t : PIX_TYPES) pixTypes.add(map("type", t[0], "text", t[1]));
            m.put("pixType", List.of());
            m.put("pixTypeV2", pixTypes);
            m.put("loginType", 0);
            return m;
        }
    }
}
