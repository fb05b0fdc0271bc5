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

final class UserRoutes {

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
        final List<Card> cards = new ArrayList<>();
        Map<String, Object> userConfig;
    }

    /** Banks a card can be bound at, per currency: {bankId, bankName}. */
    private static final Map<String, Object[][]> BANKS = Map.of(
            "CNY", new Object[][]{{101, "Industrial and Commercial Bank of China"}, {102, "China Construction Bank"},
                    {103, "Agricultural Bank of China"}},
            "VND", new Object[][]{{201, "Vietcombank"}, {202, "Techcombank"}},
            "THB", new Object[][]{{301, "Bangkok Bank"}, {302, "Kasikornbank"}},
            "INR", new Object[][]{{401, "State Bank of India"}, {402, "HDFC Bank"}});

    /** Valid bets needed to reach each VIP level. */
    private static final long[] VIP_UPGRADE = {0, 10_000, 50_000, 200_000, 1_000_000, 5_000_000};

    private static final Map<Integer, Profile> PROFILES = new HashMap<>();
    private static int nextCardId = 1;

    private UserRoutes() {
    }

    static synchronized Profile profile(Store.Account a) {
        return PROFILES.computeIfAbsent(a.id, k -> new Profile());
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

        // ---- profile: the heartbeat carries what the user centre stored ----
        StubServer.Handler heartbeat = auth.get(P + "/user/login/heartbeat");
        auth.put(P + "/user/login/heartbeat", r -> {
            @SuppressWarnings("unchecked") Map<String, Object> answer = (Map<String, Object>) heartbeat.handle(r);
            if (answer.get("data") instanceof Map<?, ?> d) {
                @SuppressWarnings("unchecked") Map<String, Object> data = (Map<String, Object>) d;
                Profile p = profile(r.user());
                synchronized (UserRoutes.class) {
                    data.put("nickName", p.nickName);
                    data.put("headUrl", p.headUrl);
                    data.put("birthday", p.birthday);
                    data.put("reallyName", p.reallyName == null ? "" : p.reallyName);
                    data.put("email", p.email);
                }
            }
            return answer;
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
        auth.put(P + "/user/title/list/info", r -> ok(List.of()));
        auth.put(P + "/user/title/load/info", r -> ok(null));

        // ---- security centre ----
        auth.put(P + "/user/security/load/info", r -> ok(securityInfo(r.user())));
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
                levels.add(map("betAmountLimit", VIP_UPGRADE[lv] / 2, "betAmountUpgrade", VIP_UPGRADE[lv], "level", lv,
                        "minMonthBetflow", 0, "minMonthDeposit", 0, "minWeekBetflow", 0, "minWeekDeposit", 0));
            }
            return ok(map("coinCode", r.user().defaultCoin,
                    "vipAwardConfigs", map("awardLevelList", List.of(), "showBirthdayAward", false,
                            "showLevelUpAward", false, "showMonthlyAward", false, "showWeeklyAward", false),
                    "vipLvConfigs", levels, "vipRebateConfigs", List.of()));
        });
        auth.put(P + "/activity/vip/v2/description/get", r -> ok(map("introduction", List.of())));
        auth.put(P + "/activity/vip/v2/userData/get", r -> ok(map("currentBetting", 0.0, "lastUpgradeTime", 0,
                "maintainReqBetting", "0", "nextDownGradeDate", 0, "promoBettingReq", (double) VIP_UPGRADE[1],
                "userVipClaimInfo", List.of(), "vipLevel", 0)));
        auth.put(P + "/activity/vip/v2/awards/claim", r -> fail(BAD_REQUEST, "There is no reward to claim"));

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
            m.put("reallyName", p.reallyName);
            m.put("hasWithdrawPassword", p.withdrawPassword != null);
            m.put("pixCount", 0);
            m.put("pixType", List.of());
            m.put("pixTypeV2", List.of());
            m.put("loginType", 0);
            return m;
        }
    }
}
