// Stand-in for the app's unreachable REST server (its REST root, /api/forehead/...): written for
// the tests and for the README's start command. Not the real server; state lives in memory only.
package stubserver;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/** In-memory accounts, sessions, SMS codes and per-currency balances for one run. */
final class Store {

    static final long TOKEN_LIFETIME_MS = 7L * 24 * 3600 * 1000;

    /** Coin code of a new account by its register country; anything else gets CNY (default_coin_code). */
    private static final Map<String, String> COIN_BY_COUNTRY = Map.of(
            "CN", "CNY", "VN", "VND", "TH", "THB", "IN", "INR", "PH", "PHP",
            "BR", "BRL", "MX", "MXN", "IDN", "IDR", "MY", "MYR", "JP", "JPY");

    /** Coins the app treats as digital (crypto deposit/withdraw screens); every other coin is fiat. */
    static final java.util.Set<String> DIGITAL_COINS = java.util.Set.of("USDT", "BTC", "ETH");

    static final class Account {
        final int id;
        final String username;
        String password;            // null for accounts created by phone-code login
        final String countryId;
        String telArea;
        String mobile;
        final long registerDate = System.currentTimeMillis();
        long loginTime;
        String defaultCoin;
        String language;
        final Map<String, Double> balances = new LinkedHashMap<>();

        Account(int id, String username, String password, String countryId) {
            this.id = id;
            this.username = username;
            this.password = password;
            this.countryId = countryId;
        }
    }

    record Session(Account account, long expiresAt) {
    }

    private final SecureRandom random = new SecureRandom();
    private final Map<String, Account> byName = new HashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private int nextId = 10001;

    private static String key(String username) {
        return username.trim().toLowerCase(Locale.ROOT);
    }

    synchronized List<Account> accounts() {
        return new ArrayList<>(byName.values());
    }

    synchronized Account register(String username, String password, String countryId, String telArea, String mobile) {
        if (byName.containsKey(key(username))) return null;
        String country = countryId == null ? "" : countryId.trim();
        Account a = new Account(nextId++, username.trim(), password, country);
        a.defaultCoin = COIN_BY_COUNTRY.getOrDefault(country.toUpperCase(Locale.ROOT), "CNY");
        a.balances.put(a.defaultCoin, 0.0);
        if (mobile != null && !mobile.isBlank()) {
            a.mobile = mobile.trim();
            a.telArea = telArea;
        }
        byName.put(key(username), a);
        return a;
    }

    synchronized Account find(String username) {
        return username == null ? null : byName.get(key(username));
    }

    synchronized Account findByMobile(String mobile) {
        for (Account a : byName.values()) {
            if (mobile.equals(a.mobile)) return a;
        }
        return null;
    }

    /** Issues a new token for the account; earlier tokens of the account stay valid until logout. */
    synchronized String login(Account a) {
        String token = UUID.randomUUID().toString().replace("-", "");
        a.loginTime = System.currentTimeMillis();
        sessions.put(token, new Session(a, a.loginTime + TOKEN_LIFETIME_MS));
        return token;
    }

    synchronized Session session(String token) {
        if (token == null) return null;
        Session s = sessions.get(token);
        if (s != null && s.expiresAt() < System.currentTimeMillis()) {
            sessions.remove(token);
            return null;
        }
        return s;
    }

    synchronized void logout(String token) {
        sessions.remove(token);
    }

    /** A new 6-digit code for the phone, replacing any earlier one. */
    synchronized String newSmsCode(String mobile) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(mobile, code);
        return code;
    }

    synchronized String lastSmsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    /** True when the code matches the one last sent to the phone; a matched code is used up. */
    synchronized boolean useSmsCode(String mobile, String code) {
        String expected = smsCodes.get(mobile);
        if (expected == null || !expected.equals(code)) return false;
        smsCodes.remove(mobile);
        return true;
    }

    synchronized void setBalance(Account a, String coin, double amount) {
        a.balances.put(coin, amount);
    }

    /** Adds (or with a negative delta takes) an amount; false, changing nothing, when it would go below zero. */
    synchronized boolean change(Account a, String coin, double delta) {
        double now = a.balances.getOrDefault(coin, 0.0);
        if (now + delta < 0) return false;
        a.balances.put(coin, now + delta);
        return true;
    }

    synchronized List<Map<String, Object>> balances(Account a) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<String, Double> e : a.balances.entrySet()) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("balance", e.getValue());
            m.put("coinCode", e.getKey());
            m.put("coinIcon", "");
            m.put("coinName", e.getKey());
            m.put("coinScale", 2);
            m.put("gameBalance", List.of());
            m.put("isDefault", e.getKey().equals(a.defaultCoin));
            m.put("total", e.getValue());
            m.put("isDigitalCurrency", DIGITAL_COINS.contains(e.getKey()));
            m.put("coinSymbol", "");
            list.add(m);
        }
        // The app takes the first entry as the current coin, so the default one goes first.
        list.sort((x, y) -> Boolean.compare((Boolean) y.get("isDefault"), (Boolean) x.get("isDefault")));
        return list;
    }

    /** The account as the app's UserData (Gson field names), carrying the given session token. */
    synchronized Map<String, Object> userData(Account a, String token) {
        long now = System.currentTimeMillis();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", a.id);
        m.put("username", a.username);
        m.put("nickName", "");
        m.put("token", token);
        m.put("serverTime", now);
        m.put("tokenExpireTime", now + TOKEN_LIFETIME_MS);
        m.put("registerDate", a.registerDate);
        m.put("loginTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(a.loginTime)));
        m.put("loginIp", "127.0.0.1");
        m.put("countryId", a.countryId);
        if (a.mobile != null) {
            m.put("mobileVerify", a.mobile);
            m.put("telephone", a.mobile);
            m.put("telArea", a.telArea);
        }
        m.put("balance", a.balances.getOrDefault(a.defaultCoin, 0.0));
        m.put("status", 0);
        m.put("vipLevel", 0);
        m.put("needVerifyPhone", false);
        m.put("hasSecurityCode", false);
        return m;
    }
}
