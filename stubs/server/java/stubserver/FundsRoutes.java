// Stand-in for the app's unreachable REST server: the funds endpoints (deposit and withdraw channels, orders, records).
// Part of StubServer (see there); state lives in memory for one run.
package stubserver;

import static stubserver.StubServer.BAD_REQUEST;
import static stubserver.StubServer.P;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.map;
import static stubserver.StubServer.ok;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

/**
 * Deposits: an in-app bank-transfer channel, a C2C channel (stand-in sellers who sell fixed
 * amounts), paying in USDT on a chosen chain (to that chain's address, at a fixed rate) and a
 * manual deposit through customer service (by the user's four-digit code) per fiat coin; a
 * submitted deposit is a pending order that getRechargeStatus shows until the stand-in payee has
 * received the transfer (receiveTransfer, or SETTLE_MS after the order was made) or, for a
 * bank-transfer order, the user confirms the payment; then the amount is credited, the order
 * closes and the user is told on the push socket (channel 401). A C2C order the user marks paid (with the receipt
 * files it uploaded) waits for the seller, whom the user may hurry once. A cancelled order is
 * dropped without credit, its reason kept. Withdrawals: a submit takes the amount from the balance
 * when it covers it (else a failure with a message) and stays in progress until the operator pays
 * it out (payOut, pushed on channel 402); then it waits for the user to confirm receipt. A
 * bank-card withdrawal may be scheduled.
 */
public final class FundsRoutes {

    static final int INSUFFICIENT_BALANCE = 30001;
    static final int NO_ORDER = 30002;
    /** The deposit channel: payment id, its tab (payment type) and amount range. */
    static final int PAYMENT_ID = 1;
    static final int PAYMENT_TYPE_ID = 1;
    static final int MERCHANT_APP_ID = 101;
    static final double MIN_DEPOSIT = 100;
    static final double MAX_DEPOSIT = 50_000;
    /** The C2C channel (an id the app takes for C2C), its tab and seller, and the amounts sold. */
    static final int C2C_PAYMENT_ID = 1004;
    static final int C2C_TYPE_ID = 2;
    static final int C2C_SELLER_APP_ID = 102;
    static final List<Double> C2C_AMOUNTS = List.of(200.0, 500.0, 1000.0, 2000.0);
    /** Paying in crypto: the channel, its tab and merchant, the coin, its rate and the chain addresses. */
    static final int CRYPTO_PAYMENT_ID = 3001;
    static final int CRYPTO_TYPE_ID = 3;
    static final int CRYPTO_MERCHANT_APP_ID = 301;
    static final String CRYPTO_COIN = "USDT";
    static final double CRYPTO_RATE = 7.0;
    static final Map<String, String> CRYPTO_ADDRESSES = Map.of(
            "TRC20", "TStandInTrc20Address0000000000001", "ERC20", "0xStandInErc20Address000000000000000000001");
    /** Manual deposit through customer service (the id the app takes for it) and its tab. */
    static final int AGENT_PAYMENT_ID = 9999;
    static final int AGENT_TYPE_ID = 4;
    /** The reasons the app offers for cancelling a deposit (DiscardCode). */
    static final List<Map<String, Object>> CANCEL_REASONS = List.of(
            map("discardReasonCode", "1", "discardReason", "Wrong amount", "enable", "1", "sort", 1),
            map("discardReasonCode", "2", "discardReason", "Changed my mind", "enable", "1", "sort", 2));
    /** How long after the order the stand-in payee counts the user's transfer as received. */
    static final long SETTLE_MS = 60_000;
    static final double MIN_WITHDRAW = 100;
    static final double MAX_WITHDRAW = 50_000;

    /** A user's open deposit order, closed ones (newest last), and withdrawals (newest last). */
    private static final class Funds {
        Map<String, Object> deposit;
        final List<Map<String, Object>> closedDeposits = new ArrayList<>();
        final Set<String> uploads = new HashSet<>();
        final List<Map<String, Object>> withdraws = new ArrayList<>();
        double withdrawnToday;
        /** Bound crypto payout addresses (DigitalAddressBean's shape). */
        final List<Map<String, Object>> addresses = new ArrayList<>();
    }

    private static final Map<StubServer, FundsRoutes> INSTANCES = new WeakHashMap<>();

    private final StubServer s;
    private final Map<Integer, Funds> funds = new HashMap<>();
    private int nextOrder = 1;
    private int nextFile = 1;
    /** Whether a C2C order asks for the payment receipt (the operator's setting). */
    private boolean c2cReceipt = true;

    private FundsRoutes(StubServer s) {
        this.s = s;
    }

    static void install(StubServer s) {
        FundsRoutes f = new FundsRoutes(s);
        synchronized (INSTANCES) {
            INSTANCES.put(s, f);
        }
        Map<String, StubServer.Handler> a = s.authRoutes;
        // deposit
        a.put(P + "/fund/recharge/statusUsingVirtualCurrencyTransactions", r -> ok(map("isBindBank", true, "status", 0)));
        a.put(P + "/fund/recharge/payment/info/v2", f::paymentInfo);
        a.put(P + "/fund/recharge/payment/info/v3", f::paymentInfo);
        a.put(P + "/fund/recharge/payment/info/v4", f::paymentInfo);
        a.put(P + "/fund/recharge/status", f::rechargeStatus);
        a.put(P + "/fund/recharge/amount", r -> ok(map("exist", false, "amount", r.p("amount"))));
        a.put(P + "/fund/recharge/c2c/amount", f::matchC2C);
        a.put(P + "/fund/recharge/do/transfer", f::submitDeposit);
        a.put(P + "/fund/recharge/submit/confirm/payment", f::confirmDeposit);
        a.put(P + "/fund/c2c/submit/confirm/payment", f::confirmDeposit);
        a.put(P + "/fund/recharge/submit/hasten", f::hasten);
        a.put(P + "/fund/c2c/submit/hasten", f::hasten);
        a.put(P + "/fund/recharge/cancel", f::cancelDeposit);
        a.put(P + "/fund/recharge/order/status", f::orderStatus);
        a.put(P + "/fund/recharge/discardCodeList", r -> ok(CANCEL_REASONS));
        a.put(P + "/system/file/upload", f::upload);
        a.put(P + "/fund/agency/recharge/getCode", r -> ok(rechargeCode(r.user())));
        a.put(P + "/fund/recharge/fastAmount/list", r -> ok(null));
        a.put(P + "/activity/rechargeRebate/info", r -> ok(null));
        a.put(P + "/digital/recharge/coinToCurrency/config", f::cryptoConfig);
        a.put(P + "/digital/recharge/coin/get/config", f::coinDepositConfig);
        a.put(P + "/digital/recharge/coin/submit/create/order", f::submitCoinDeposit);
        // withdraw
        a.put(P + "/fund/withdraw/last/status", f::lastWithdraw);
        a.put(P + "/fund/withdraw/check/level/enable", r -> ok(map("BTC", true, "ETH", true, "USDT", true, "VND", true, "CNY", true)));
        a.put(P + "/fund/withdraw/info/v3", f::withdrawInfo);
        a.put(P + "/fund/withdraw/info/v4", f::withdrawInfo);
        a.put(P + "/fund/withdraw/info/v5", f::withdrawInfo);
        a.put(P + "/fund/withdraw/submit", f::submitWithdraw);
        a.put(P + "/fund/withdraw/submit/confirm/receive", f::confirmReceive);
        a.put(P + "/fund/c2c/submit/confirm/receive", f::confirmReceive);
        a.put(P + "/fund/c2c/split/submit/confirm/receive/all", f::confirmReceive);
        a.put(P + "/fund/withdraw/reserve/config/get", FundsRoutes::reserveConfig);
        a.put(P + "/digital/withdraw/currencyToCoin/config/v2", r -> ok(List.of()));
        // crypto withdraw to a bound address
        a.put(P + "/digital/withdraw/get/config", f::digitalWithdrawConfig);
        a.put(P + "/digital/withdraw/submit", f::submitDigitalWithdraw);
        a.put(P + "/fund/user/usdt/list", f::addressList);
        a.put(P + "/fund/user/usdt/add", f::addAddress);
    }

    private synchronized Funds of(Store.Account a) {
        return funds.computeIfAbsent(a.id, k -> new Funds());
    }

    private static String coin(StubServer.Request r) {
        String coin = r.p("coin");
        return coin.isEmpty() ? r.user().defaultCoin : coin;
    }

    private static double amount(StubServer.Request r) {
        try {
            return Double.parseDouble(r.p("amount"));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    // ---- for tests ----

    private static FundsRoutes of(StubServer s) {
        synchronized (INSTANCES) {
            return INSTANCES.get(s);
        }
    }

    /** The stand-in payee (or C2C seller) has the user's transfer: the open order is credited now. */
    public static void receiveTransfer(StubServer s, String username) {
        of(s).settle(s.store.find(username), null);
    }

    /**
     * The operator pays the user's last withdrawal out (it is in progress): the user is told on the
     * push socket and asked to confirm receipt.
     */
    public static void payOut(StubServer s, String username) {
        FundsRoutes f = of(s);
        Store.Account a = s.store.find(username);
        Map<String, Object> w;
        synchronized (f) {
            List<Map<String, Object>> all = f.of(a).withdraws;
            w = all.isEmpty() ? null : all.get(all.size() - 1);
            if (w == null || (Integer) w.get("status") != 0) return;
            long now = System.currentTimeMillis();
            w.put("status", 7);
            w.put("displayStatus", 7);
            w.put("paymentDate", now);
            w.put("lastUpdate", now);
        }
        PushServer.push(s, a, 402, event(a, w, "Your withdrawal of %.2f %s has been paid out"));
    }

    /** A funds push (the app's WithdrawEvent) about the order. */
    private static Map<String, Object> event(Store.Account a, Map<String, Object> order, String title) {
        return map("orderId", order.get("orderId"), "userId", a.id, "userName", a.username, "status", order.get("status"),
                "title", String.format(title, (Double) order.get("amount"), order.get("coin")),
                "createTime", System.currentTimeMillis(), "lastUpdate", System.currentTimeMillis());
    }

    /** The four-digit code customer service knows the user by for a manual deposit. */
    public static int rechargeCode(StubServer s, String username) {
        return rechargeCode(s.store.find(username));
    }

    private static int rechargeCode(Store.Account a) {
        return 1000 + Math.floorMod(a.id - 10001, 9000);
    }

    /** The operator lets C2C orders made from now on be marked paid without a receipt. */
    public static void c2cWithoutReceipt(StubServer s) {
        FundsRoutes f = of(s);
        synchronized (f) {
            f.c2cReceipt = false;
        }
    }

    /** A copy of the user's open deposit order, or null. */
    public static Map<String, Object> openDeposit(StubServer s, String username) {
        FundsRoutes f = of(s);
        synchronized (f) {
            Map<String, Object> order = f.of(s.store.find(username)).deposit;
            return order == null ? null : new LinkedHashMap<>(order);
        }
    }

    /** A copy of the user's last withdrawal, or null. */
    public static Map<String, Object> lastWithdraw(StubServer s, String username) {
        FundsRoutes f = of(s);
        synchronized (f) {
            List<Map<String, Object>> all = f.of(s.store.find(username)).withdraws;
            return all.isEmpty() ? null : new LinkedHashMap<>(all.get(all.size() - 1));
        }
    }

    /** The user's balance of the coin at the server (0 when the user holds none). */
    public static double balance(StubServer s, String username, String coin) {
        synchronized (s.store) {
            return s.store.find(username).balances.getOrDefault(coin, 0.0);
        }
    }

    /** A copy of the user's last closed (credited or cancelled) deposit order, or null. */
    public static Map<String, Object> lastClosedDeposit(StubServer s, String username) {
        FundsRoutes f = of(s);
        synchronized (f) {
            List<Map<String, Object>> closed = f.of(s.store.find(username)).closedDeposits;
            return closed.isEmpty() ? null : new LinkedHashMap<>(closed.get(closed.size() - 1));
        }
    }

    // ---- deposit ----

    private static Map<String, Object> merchant(int appId, String name) {
        return map("appId", appId, "merchantId", appId, "channelId", appId, "minAmount", MIN_DEPOSIT,
                "maxAmount", MAX_DEPOSIT, "innerPay", true, "needCardNo", false, "needName", false, "fee", 0,
                "channelName", name, "quickAmount", List.of(), "recommendAmount", List.of());
    }

    private Object paymentInfo(StubServer.Request r) {
        String coin = coin(r);
        Map<String, Object> pay = map("paymentId", PAYMENT_ID, "paymentTypeId", PAYMENT_TYPE_ID,
                "paymentName", "Bank transfer", "paymentNoNeedBankCard", 1, "crypto", false,
                "merchantList", List.of(merchant(MERCHANT_APP_ID, "Bank transfer")));
        Map<String, Object> c2c = map("paymentId", C2C_PAYMENT_ID, "paymentTypeId", C2C_TYPE_ID,
                "paymentName", "C2C transfer", "paymentNoNeedBankCard", 1, "crypto", false,
                "merchantList", List.of(merchant(C2C_SELLER_APP_ID, "C2C transfer")));
        Map<String, Object> agent = map("paymentId", AGENT_PAYMENT_ID, "paymentTypeId", AGENT_TYPE_ID,
                "paymentName", "Customer service deposit", "paymentNoNeedBankCard", 1, "crypto", false,
                "merchantList", List.of(merchant(AGENT_PAYMENT_ID, "Customer service deposit")));
        List<Map<String, Object>> types = List.of(
                map("coin", coin, "id", PAYMENT_TYPE_ID, "logo", "", "name", "Bank transfer", "sortId", 1, "crypto", false),
                map("coin", coin, "id", C2C_TYPE_ID, "logo", "", "name", "C2C", "sortId", 2, "crypto", false),
                map("coin", coin, "id", CRYPTO_TYPE_ID, "logo", "", "name", CRYPTO_COIN, "sortId", 3, "crypto", true),
                map("coin", coin, "id", AGENT_TYPE_ID, "logo", "", "name", "Agent", "sortId", 4, "crypto", false));
        return ok(map("normal", List.of(pay, c2c, agent), "large", List.of(), "paymentTypes", types,
                "c2cOpenStatus", false));
    }

    /** Paying a fiat deposit in crypto: the coin, its rate to the fiat coin, limits and chains. */
    private Object cryptoConfig(StubServer.Request r) {
        List<Map<String, Object>> protocols = new ArrayList<>();
        for (String code : new java.util.TreeSet<>(CRYPTO_ADDRESSES.keySet()).descendingSet()) {
            protocols.add(map("protocolCode", code, "protocolName", code));
        }
        return ok(List.of(map("coinCode", CRYPTO_COIN, "coinIcon", "", "coinName", CRYPTO_COIN, "coinScale", 2,
                "exchangeRate", CRYPTO_RATE, "minAmount", MIN_DEPOSIT, "maxAmount", MAX_DEPOSIT,
                "protocols", protocols, "fastAmount", List.of(), "paymentId", CRYPTO_PAYMENT_ID,
                "merchantAppId", CRYPTO_MERCHANT_APP_ID)));
    }

    /** Depositing a digital coin itself: its chains (the addresses of CRYPTO_ADDRESSES) and limits. */
    static final double COIN_MIN_DEPOSIT = 10;
    static final double COIN_MAX_DEPOSIT = 100_000;

    private Object coinDepositConfig(StubServer.Request r) {
        if (!Store.DIGITAL_COINS.contains(r.p("coinCode"))) return ok(List.of());
        List<Map<String, Object>> list = new ArrayList<>();
        for (String code : new java.util.TreeSet<>(CRYPTO_ADDRESSES.keySet()).descendingSet()) {
            list.add(map("protocolCode", code, "protocolName", code, "minRechargeAmount", COIN_MIN_DEPOSIT,
                    "maxRechargeAmount", COIN_MAX_DEPOSIT, "fastAmount", List.of("50", "100", "500")));
        }
        return ok(list);
    }

    /** An open deposit order of the coin on the chosen chain; credited in that coin once received. */
    private Object submitCoinDeposit(StubServer.Request r) {
        String coin = r.p("coinCode");
        String protocol = r.p("protocolCode");
        String address = CRYPTO_ADDRESSES.get(protocol);
        if (!Store.DIGITAL_COINS.contains(coin) || address == null) return fail(BAD_REQUEST, "Please choose a chain");
        double amount;
        try {
            amount = Double.parseDouble(r.p("rechargeAmount"));
        } catch (NumberFormatException e) {
            return fail(BAD_REQUEST, "Please enter the amount");
        }
        if (amount < COIN_MIN_DEPOSIT || amount > COIN_MAX_DEPOSIT) {
            return fail(BAD_REQUEST, "The amount must be between " + (int) COIN_MIN_DEPOSIT + " and " + (int) COIN_MAX_DEPOSIT);
        }
        synchronized (this) {
            Funds f = of(r.user());
            if (f.deposit != null) return fail(BAD_REQUEST, "Please finish or cancel your open deposit order first");
            String orderId = "R" + (nextOrder++);
            f.deposit = map("orderId", orderId, "status", 0, "subStatus", 0, "amount", amount, "coin", coin,
                    "paymentId", CRYPTO_PAYMENT_ID, "originalPaymentId", CRYPTO_PAYMENT_ID, "agentType", 1,
                    "paymentName", coin, "showType", "DIGITAL", "createDate", System.currentTimeMillis(),
                    "expiredTtl", 1800, "isDigitalCoinToCurrency", false,
                    "digitalInfo", map("amount", amount, "digitalCoin", coin, "digitalAmount", amount, "orderId", orderId,
                            "protocol", protocol, "blockAddress", address, "keyword", orderId.substring(1),
                            "digitalCoinScale", 2));
            settleLater(r.user(), orderId);
            return ok(orderId);
        }
    }

    /** The user's open deposit order in OrderStatusResult's shape, or existRecharge false. */
    private Object rechargeStatus(StubServer.Request r) {
        Map<String, Object> order;
        synchronized (this) {
            Funds f = of(r.user());
            order = f.deposit;
            if (order != null && System.currentTimeMillis() - (Long) order.get("createDate") >= SETTLE_MS) {
                close(r.user(), 2, true);
                order = null;
            }
        }
        Map<String, Object> m = map("existRecharge", order != null, "telephone", r.user().mobile,
                "fiatCurrencyPhoneOnOff", "0", "fiatCurrencyBankOnOff", "0",
                "digitalCurrencyPhoneOnOff", "0", "digitalCurrencyBankOnOff", "0", "bankCards", List.of());
        if (order != null) m.putAll(order);
        return ok(m);
    }

    /** Closes the open order (status 2 credited, 3 cancelled), crediting the amount and telling the user when asked. */
    private synchronized Map<String, Object> close(Store.Account a, int status, boolean credit) {
        Funds f = of(a);
        Map<String, Object> order = f.deposit;
        f.deposit = null;
        order.put("status", status);
        f.closedDeposits.add(order);
        if (credit) s.store.change(a, (String) order.get("coin"), (Double) order.get("amount"));
        if (credit) PushServer.push(s, a, 401, event(a, order, "Your deposit of %.2f %s has arrived"));
        return order;
    }

    /** The payee has the transfer of the open order (of orderId, or any when null): it is credited. */
    private synchronized void settle(Store.Account a, String orderId) {
        Map<String, Object> order = of(a).deposit;
        if (order != null && (orderId == null || orderId.equals(order.get("orderId")))) close(a, 2, true);
    }

    /** SETTLE_MS after the order was made the payee counts the transfer as received. */
    private void settleLater(Store.Account a, String orderId) {
        CompletableFuture.delayedExecutor(SETTLE_MS, TimeUnit.MILLISECONDS).execute(() -> settle(a, orderId));
    }

    /** C2C: "1" when a seller sells the amount, "2" with the nearest amounts sold, "3" out of range. */
    private Object matchC2C(StubServer.Request r) {
        if (!String.valueOf(C2C_PAYMENT_ID).equals(r.p("paymentId"))) return fail(BAD_REQUEST, "This payment channel is not available");
        double amount = amount(r);
        if (amount < MIN_DEPOSIT || amount > MAX_DEPOSIT) {
            return ok(map("matchedResult", "3", "message",
                    "The amount must be between " + (int) MIN_DEPOSIT + " and " + (int) MAX_DEPOSIT, "redirect", false));
        }
        if (C2C_AMOUNTS.contains(amount)) {
            return ok(map("matchedResult", "1", "redirect", false, "merchantRecommendList", List.of(
                    map("channelId", C2C_SELLER_APP_ID, "merchantAppId", C2C_SELLER_APP_ID, "recommendAmount", amount, "isSelected", 1))));
        }
        List<Double> nearest = new ArrayList<>(C2C_AMOUNTS);
        nearest.sort((x, y) -> Double.compare(Math.abs(x - amount), Math.abs(y - amount)));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Double d : nearest.subList(0, 2)) {
            list.add(map("channelId", C2C_SELLER_APP_ID, "merchantAppId", C2C_SELLER_APP_ID, "recommendAmount", d,
                    "isSelected", list.isEmpty() ? 1 : 0));
        }
        return ok(map("matchedResult", "2", "redirect", false, "merchantRecommendList", list));
    }

    private Object submitDeposit(StubServer.Request r) {
        double amount = amount(r);
        if (amount < MIN_DEPOSIT || amount > MAX_DEPOSIT) {
            return fail(BAD_REQUEST, "The amount must be between " + (int) MIN_DEPOSIT + " and " + (int) MAX_DEPOSIT);
        }
        boolean c2c = String.valueOf(C2C_PAYMENT_ID).equals(r.p("paymentId"));
        if (String.valueOf(CRYPTO_PAYMENT_ID).equals(r.p("paymentId"))) return submitCrypto(r, amount);
        if (!c2c && !String.valueOf(PAYMENT_ID).equals(r.p("paymentId"))) return fail(BAD_REQUEST, "This payment channel is not available");
        if (c2c && (!C2C_AMOUNTS.contains(amount) || !String.valueOf(C2C_SELLER_APP_ID).equals(r.p("merchantAppId")))) {
            return fail(BAD_REQUEST, "No seller sells this amount, please match the amount again");
        }
        String coin = coin(r);
        synchronized (this) {
            Funds f = of(r.user());
            if (f.deposit != null) return fail(BAD_REQUEST, "Please finish or cancel your open deposit order first");
            String orderId = "R" + (nextOrder++);
            long now = System.currentTimeMillis();
            String name = c2c ? "C2C transfer" : "Bank transfer";
            String payee = c2c ? "Stand-in Seller" : "Stand-in Payee";
            String cardNo = c2c ? "6222000055556666" : "6222000011112222";
            f.deposit = map("orderId", orderId, "status", 0, "subStatus", 0, "amount", amount, "coin", coin,
                    "paymentId", c2c ? C2C_PAYMENT_ID : PAYMENT_ID, "originalPaymentId", c2c ? C2C_PAYMENT_ID : PAYMENT_ID,
                    "agentType", c2c ? 2 : 1, "paymentName", name, "showType", c2c ? "DETAIL" : "NORMAL",
                    "needUploadAttachment", c2c && c2cReceipt, "alreadyUploadAttachment", false,
                    "createDate", now, "expiredTtl", 1800, "hastenTTL", 0, "alreadyHasten", false,
                    "bankInfo", map("bankcardName", "Stand-in Bank", "bankcardNo", cardNo,
                            "owner", payee, "orderId", orderId, "keyword", orderId.substring(1)));
            settleLater(r.user(), orderId);
            return ok(map("amount", (int) amount, "redirectUrl", "", "tradeNo", orderId,
                    "bankName", "Stand-in Bank", "cardNo", cardNo, "name", payee,
                    "keyword", orderId.substring(1), "paymentName", name));
        }
    }

    /** A fiat deposit paid in crypto: the coin amount at the rate, to the chain's address. */
    private Object submitCrypto(StubServer.Request r, double amount) {
        String address = CRYPTO_ADDRESSES.get(r.p("protocol"));
        if (address == null) return fail(BAD_REQUEST, "Please choose a chain");
        if (!CRYPTO_COIN.equals(r.p("currency"))) return fail(BAD_REQUEST, "This coin is not accepted");
        String coin = coin(r);
        synchronized (this) {
            Funds f = of(r.user());
            if (f.deposit != null) return fail(BAD_REQUEST, "Please finish or cancel your open deposit order first");
            String orderId = "R" + (nextOrder++);
            double coins = Math.round(amount / CRYPTO_RATE * 100) / 100.0;
            f.deposit = map("orderId", orderId, "status", 0, "subStatus", 0, "amount", amount, "coin", coin,
                    "paymentId", CRYPTO_PAYMENT_ID, "originalPaymentId", CRYPTO_PAYMENT_ID, "agentType", 1,
                    "paymentName", CRYPTO_COIN, "showType", "DIGITAL", "createDate", System.currentTimeMillis(),
                    "expiredTtl", 1800, "isDigitalCoinToCurrency", true,
                    "digitalInfo", map("rate", CRYPTO_RATE, "realRate", CRYPTO_RATE, "amount", amount,
                            "digitalCoin", CRYPTO_COIN, "digitalAmount", coins, "orderId", orderId,
                            "protocol", r.p("protocol"), "blockAddress", address, "keyword", orderId.substring(1),
                            "digitalCoinScale", 2));
            settleLater(r.user(), orderId);
            return ok(map("amount", (int) amount, "redirectUrl", "", "tradeNo", orderId, "paymentName", CRYPTO_COIN));
        }
    }

    /**
     * The user says the transfer is made. A bank-transfer order: the stand-in takes it as received
     * and credits the amount. A C2C order: it waits for the seller, with the receipt files the
     * user uploaded (required when the order asks for them).
     */
    private Object confirmDeposit(StubServer.Request r) {
        synchronized (this) {
            Funds f = of(r.user());
            Map<String, Object> order = f.deposit;
            if (order == null || !r.p("orderId").equals(order.get("orderId"))) {
                return fail(NO_ORDER, "The deposit order does not exist");
            }
            if ((Integer) order.get("agentType") == 2) {
                if ((Integer) order.get("subStatus") != 0) return fail(BAD_REQUEST, "The order is already marked as paid");
                List<String> files = r.p("receiptFileId").isEmpty() ? List.of() : List.of(r.p("receiptFileId").split(","));
                if (!f.uploads.containsAll(files)) return fail(BAD_REQUEST, "Unknown receipt file");
                if (files.isEmpty() && Boolean.TRUE.equals(order.get("needUploadAttachment"))) {
                    return fail(BAD_REQUEST, "Please upload the payment receipt");
                }
                order.put("subStatus", 1);
                order.put("receiptFileId", String.join(",", files));
                order.put("alreadyUploadAttachment", !files.isEmpty());
                return map("code", StubServer.OK, "message", "Marked as paid, the seller has been told", "data", null);
            }
        }
        close(r.user(), 2, true);
        return map("code", StubServer.OK, "message", "Payment confirmed, the amount has been credited", "data", null);
    }

    /** Hurries the payee of a paid order, once. */
    private Object hasten(StubServer.Request r) {
        synchronized (this) {
            Map<String, Object> order = of(r.user()).deposit;
            if (order == null || !r.p("orderId").equals(order.get("orderId"))) {
                return fail(NO_ORDER, "The deposit order does not exist");
            }
            if ((Integer) order.get("subStatus") == 0) return fail(BAD_REQUEST, "Please mark the order as paid first");
            if (Boolean.TRUE.equals(order.get("alreadyHasten"))) return fail(BAD_REQUEST, "You have already hurried this order");
            order.put("alreadyHasten", true);
        }
        return ok(null);
    }

    private Object cancelDeposit(StubServer.Request r) {
        String reason = null;
        for (Map<String, Object> c : CANCEL_REASONS) {
            if (c.get("discardReasonCode").equals(r.p("discardReason"))) reason = (String) c.get("discardReason");
        }
        if (reason == null) return fail(BAD_REQUEST, "Please choose a reason");
        synchronized (this) {
            Funds f = of(r.user());
            if (f.deposit == null || !f.deposit.get("orderId").equals(r.p("orderId"))) {
                return fail(NO_ORDER, "The deposit order does not exist");
            }
            Map<String, Object> order = close(r.user(), 3, false);
            order.put("cancelReason", reason);
            order.put("cancelRemark", r.p("discardDescribe"));
        }
        return ok(map("status", 3));
    }

    private Object orderStatus(StubServer.Request r) {
        synchronized (this) {
            Map<String, Object> order = of(r.user()).deposit;
            boolean open = order != null && order.get("orderId").equals(r.p("orderId"));
            return ok(open ? "0" : "2");
        }
    }

    /** Multipart upload: one file id for each part sent (a part names its file). */
    private Object upload(StubServer.Request r) {
        String body = String.join(" ", r.params().keySet()) + " " + String.join(" ", r.params().values());
        int parts = body.split("filename=", -1).length - 1;
        if (parts == 0) return fail(BAD_REQUEST, "No file uploaded");
        List<Map<String, Object>> files = new ArrayList<>();
        synchronized (this) {
            Funds f = of(r.user());
            for (int i = 0; i < parts; i++) {
                String id = "F" + (nextFile++);
                f.uploads.add(id);
                files.add(map("fileId", id, "path", "/files/" + id));
            }
        }
        return ok(files);
    }

    // ---- withdraw ----

    /** Withdrawals to a bank card may be scheduled: within 2 hours, or 2 to 6 hours, besides at once. */
    private static Object reserveConfig(StubServer.Request r) {
        return ok(map("ext", map(coin(r), List.of(map("reserveWithdrawType", "normal", "reserveWithdrawOpen", 1,
                "reserveWithdrawDesc", "Choose when the withdrawal reaches you", "timelyWithdrawDuration", "1",
                "withdrawTopOpen", 1, "reserveWithdrawDuration", List.of(
                        map("durationId", 1, "startDuration", "0", "endDuration", "2", "isImmediately", false),
                        map("durationId", 2, "startDuration", "2", "endDuration", "6", "isImmediately", false)))))));
    }

    private Object withdrawInfo(StubServer.Request r) {
        String coin = coin(r);
        double balance;
        synchronized (s.store) {
            balance = r.user().balances.getOrDefault(coin, 0.0);
        }
        double done;
        synchronized (this) {
            done = of(r.user()).withdrawnToday;
        }
        Map<String, Object> general = map("coin", coin, "fee", 0, "feeType", "fix", "feeLimit", 0, "freeTimes", 5,
                "amountLimit", 200_000, "multiple", 0, "minLimit", String.valueOf((int) MIN_WITHDRAW),
                "maxLimit", String.valueOf((int) MAX_WITHDRAW), "countLimit", 5, "leftFreeCount", 5,
                "withdrawCount", 0, "leftWithdrawCount", 5);
        Map<String, Object> info = map("balance", balance, "sportFreezeBalance", 0, "funFreezeBalance", 0, "withdrawTimes", 0,
                "leftCredit", 0, "requireAmount", 0, "leftAmount", 0, "isNeedFlow", false, "needSms", needSms(r.user()),
                "mobile", r.user().mobile == null ? "" : r.user().mobile, "name", r.user().username,
                "bankWithdrawOpen", true, "withdrawSumAmount", done, "generalConfig", general,
                "cardList", cards(r.user(), coin));
        if ("CNY".equals(coin)) {
            // the e-wallet kinds, open for CNY: their rate, what can go out and the user's accounts of the kind
            List<Map<String, Object>> switches = new ArrayList<>();
            int sort = 0;
            for (String[] k : WALLET_KINDS) {
                info.put(k[1] + "WithdrawOpen", true);
                info.put(k[1] + "WithdrawRate", WALLET_RATE);
                info.put(k[2] + "AvailableAmount", balance);
                info.put(k[1] + "DataList", wallets(r.user(), k[3]));
                switches.add(map("sort", --sort, "type", k[0], "status", "1"));
            }
            info.put("withdrawSwitch", switches);
        }
        return ok(info);
    }

    /**
     * E-wallet kinds: the withdraw switch type, the prefix of the kind's withdraw-info fields (and
     * of its available amount), the withdrawType its accounts are bound under and the submit
     * field naming the account.
     */
    static final String[][] WALLET_KINDS = {
            {"CBPAY", "cb", "cb", "9", "cbPayId"}, {"TOPAY", "to", "to", "10", "toPayId"},
            {"PAY988", "pay988", "pay988", "11", "pay988Id"}, {"BBPAY", "bbPay", "boBi", "12", "bbPayId"},
            {"DDBPAY", "ddb", "ddb", "13", "ddbPayId"}, {"JDPAY", "jd", "jd", "14", "jdPayId"},
            {"MINPAY", "min", "min", "15", "minPayId"}, {"TBPAY", "tb", "tb", "16", "tbPayId"},
            {"EBPAY", "eb", "eb", "6", "ebId"}};
    /** CNY for one unit of an e-wallet's coin. */
    static final double WALLET_RATE = 1.0;

    /** The user's e-wallet accounts of a withdrawType, as bound through the user centre (UserRoutes); status 0: usable. */
    private static List<Map<String, Object>> wallets(Store.Account a, String withdrawType) {
        List<Map<String, Object>> list = new ArrayList<>();
        synchronized (UserRoutes.class) {
            for (Map<String, Object> w : UserRoutes.profile(a).wallets) {
                if (!withdrawType.equals(w.get("withdrawType"))) continue;
                Map<String, Object> copy = new LinkedHashMap<>(w);
                copy.put("status", 0);
                copy.put("selected", list.isEmpty());
                list.add(copy);
            }
        }
        return list;
    }

    /** The user's bank cards for the coin, as bound through the user centre (UserRoutes), in CardBean's shape. */
    private static List<Map<String, Object>> cards(Store.Account a, String coin) {
        List<Map<String, Object>> list = new ArrayList<>();
        UserRoutes.Profile p = UserRoutes.profile(a);
        synchronized (UserRoutes.class) {
            for (UserRoutes.Card c : p.cards) {
                if (!coin.equals(c.coin)) continue;
                list.add(map("cardId", c.id, "cardNo", c.cardNo, "coin", c.coin, "bankName", c.bankName,
                        "bankId", c.bankId, "name", c.name, "username", a.username, "userId", a.id, "status", 0,
                        "selected", list.isEmpty() ? 1 : 0, "isDefaultCard", list.isEmpty(),
                        "createDate", c.createDate, "lastUpdate", c.createDate));
            }
        }
        return list;
    }

    /** Whether the user turned on SMS validation of withdrawals in the security centre (UserRoutes). */
    private static boolean needSms(Store.Account a) {
        synchronized (UserRoutes.class) {
            return UserRoutes.profile(a).withdrawVal == 0;
        }
    }

    /** A withdrawal of a user who validates them by SMS carries the code sent to their phone. */
    private boolean smsRefused(StubServer.Request r) {
        return needSms(r.user()) && !s.store.useSmsCode(UserRoutes.smsKey(r.user()), r.p("code"));
    }

    private Object submitWithdraw(StubServer.Request r) {
        if (smsRefused(r)) return fail(StubServer.WRONG_SMS_CODE, "Incorrect or expired verification code");
        double amount = amount(r);
        if (amount < MIN_WITHDRAW || amount > MAX_WITHDRAW) {
            return fail(BAD_REQUEST, "The amount must be between " + (int) MIN_WITHDRAW + " and " + (int) MAX_WITHDRAW);
        }
        String coin = coin(r);
        Map<String, Object> card = null;
        for (Map<String, Object> c : cards(r.user(), coin)) {
            if (String.valueOf(c.get("cardId")).equals(r.p("cardId"))) card = c;
        }
        // or one of the user's e-wallet accounts (CNY only), named by its kind's field
        for (String[] k : WALLET_KINDS) {
            if (card != null || r.p(k[4]).isEmpty() || !"CNY".equals(coin)) continue;
            for (Map<String, Object> w : wallets(r.user(), k[3])) {
                if (r.p(k[4]).equals(String.valueOf(w.get("id")))) {
                    card = map("cardNo", w.get("address"), "bankName", k[0], "bankId", k[3], "name", w.get("nickName"));
                }
            }
            if (card == null) return fail(BAD_REQUEST, "Please choose one of your wallet accounts");
        }
        if (card == null) return fail(BAD_REQUEST, "Please choose one of your bank cards");
        if (!s.store.change(r.user(), coin, -amount)) {
            return fail(INSUFFICIENT_BALANCE, "Insufficient balance for this withdrawal");
        }
        long now = System.currentTimeMillis();
        Map<String, Object> w;
        synchronized (this) {
            Funds f = of(r.user());
            w = map("orderId", "W" + (nextOrder++), "status", 0, "displayStatus", 4, "amount", amount, "fee", 0, "coin", coin,
                    "type", Integer.parseInt(r.p("type").isEmpty() ? "1" : r.p("type")), "cardNo", card.get("cardNo"),
                    "bankName", card.get("bankName"), "bankId", card.get("bankId"), "name", card.get("name"), "userId", r.user().id,
                    "username", r.user().username, "createDate", now, "lastUpdate", now);
            f.withdraws.add(w);
            f.withdrawnToday += amount;
        }
        return ok(List.of(w));
    }

    /** The last withdrawal: step 1 while in progress, 3 once paid out, 4 once received (or when there is none). */
    private Object lastWithdraw(StubServer.Request r) {
        synchronized (this) {
            List<Map<String, Object>> all = of(r.user()).withdraws;
            if (all.isEmpty()) return ok(map("withdraws", List.of(), "currentStep", 4));
            Map<String, Object> last = all.get(all.size() - 1);
            int status = (Integer) last.get("status");
            return ok(map("withdraws", List.of(last), "currentStep", status == 0 ? 1 : status == 7 ? 3 : 4,
                    "totalFee", 0));
        }
    }

    private Object confirmReceive(StubServer.Request r) {
        synchronized (this) {
            for (Map<String, Object> w : of(r.user()).withdraws) {
                if (w.get("orderId").equals(r.p("orderId")) && (Integer) w.get("status") == 7) {
                    w.put("status", 2);
                    w.put("displayStatus", 2);
                    w.put("lastUpdate", System.currentTimeMillis());
                    return ok(null);
                }
            }
        }
        return fail(NO_ORDER, "The withdrawal order does not exist");
    }

    // ---- crypto withdraw ----

    /** Chains a coin can be withdrawn on: fee 1 % (at most 5), 10 to 10,000 a withdrawal. */
    static final List<String> DIGITAL_PROTOCOLS = List.of("TRC20", "ERC20");
    static final double DIGITAL_MIN_WITHDRAW = 10;
    static final double DIGITAL_MAX_WITHDRAW = 10_000;

    private Object digitalWithdrawConfig(StubServer.Request r) {
        String coin = r.p("coinCode");
        if (!Store.DIGITAL_COINS.contains(coin)) return fail(BAD_REQUEST, "Not a digital coin");
        double balance;
        synchronized (s.store) {
            balance = r.user().balances.getOrDefault(coin, 0.0);
        }
        List<Map<String, Object>> protocols = new ArrayList<>();
        for (String p : DIGITAL_PROTOCOLS) {
            protocols.add(map("protocolCode", p, "protocolName", p, "handlingFeeRate", 1, "handlingFeeMax", 5,
                    "minWithdrawAmount", DIGITAL_MIN_WITHDRAW, "maxWithdrawAmount", DIGITAL_MAX_WITHDRAW,
                    "maxDailyWithdrawAmount", DIGITAL_MAX_WITHDRAW));
        }
        return ok(map("available", balance, "balance", balance, "freeze", 0, "leftAmount", 0,
                "needSms", needSms(r.user()), "protocols", protocols));
    }

    private Object addressList(StubServer.Request r) {
        synchronized (this) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> m : of(r.user()).addresses) list.add(new LinkedHashMap<>(m));
            return ok(list);
        }
    }

    private Object addAddress(StubServer.Request r) {
        String coin = r.p("coin");
        String protocol = r.p("protocol");
        String address = r.p("address");
        if (!Store.DIGITAL_COINS.contains(coin) || !DIGITAL_PROTOCOLS.contains(protocol)) {
            return fail(BAD_REQUEST, "Please choose a coin and its chain");
        }
        if (address.isEmpty()) return fail(BAD_REQUEST, "Please enter the wallet address");
        synchronized (this) {
            Funds f = of(r.user());
            for (Map<String, Object> m : f.addresses) {
                if (address.equals(m.get("address"))) return fail(BAD_REQUEST, "This address is already bound");
            }
            f.addresses.add(map("id", nextOrder++, "address", address, "nickName", r.p("nickName"), "coin", coin,
                    "protocol", protocol, "status", 1, "selected", f.addresses.isEmpty() ? 1 : 0,
                    "userId", r.user().id, "userName", r.user().username, "createDate", System.currentTimeMillis()));
        }
        return ok(null);
    }

    /** Unbinds one of the user's crypto payout addresses; false when it isn't theirs. */
    static boolean removeAddress(StubServer s, Store.Account a, String id) {
        FundsRoutes f = of(s);
        synchronized (f) {
            return f.of(a).addresses.removeIf(m -> id.equals(String.valueOf(m.get("id"))));
        }
    }

    /** Takes amount (fee included) from the coin's balance and records it as a withdrawal in progress. */
    private Object submitDigitalWithdraw(StubServer.Request r) {
        if (smsRefused(r)) return fail(StubServer.WRONG_SMS_CODE, "Incorrect or expired verification code");
        String coin = r.p("coinCode");
        String protocol = r.p("protocolCode");
        double amount;
        try {
            amount = Double.parseDouble(r.p("withdrawAmount"));
        } catch (NumberFormatException e) {
            return fail(BAD_REQUEST, "Please enter the amount");
        }
        if (!Store.DIGITAL_COINS.contains(coin) || !DIGITAL_PROTOCOLS.contains(protocol)) {
            return fail(BAD_REQUEST, "Please choose a coin and its chain");
        }
        if (amount < DIGITAL_MIN_WITHDRAW || amount > DIGITAL_MAX_WITHDRAW) {
            return fail(BAD_REQUEST, "The amount must be between " + (int) DIGITAL_MIN_WITHDRAW + " and " + (int) DIGITAL_MAX_WITHDRAW);
        }
        Map<String, Object> address = null;
        synchronized (this) {
            for (Map<String, Object> m : of(r.user()).addresses) {
                if (String.valueOf(m.get("id")).equals(r.p("withdrawWalletId")) && coin.equals(m.get("coin"))
                        && protocol.equals(m.get("protocol"))) address = m;
            }
        }
        if (address == null) return fail(BAD_REQUEST, "Please choose one of your " + protocol + " addresses");
        if (!s.store.change(r.user(), coin, -amount)) {
            return fail(INSUFFICIENT_BALANCE, "Insufficient balance for this withdrawal");
        }
        double fee = Math.min(5, Math.ceil(amount) / 100);
        long now = System.currentTimeMillis();
        synchronized (this) {
            String orderId = "W" + (nextOrder++);
            of(r.user()).withdraws.add(map("orderId", orderId, "status", 0, "displayStatus", 4, "amount", amount, "fee", fee, "coin", coin,
                    "type", 1, "cardNo", address.get("address"), "bankName", protocol, "name", address.get("nickName"),
                    "userId", r.user().id, "username", r.user().username, "createDate", now, "lastUpdate", now));
            return ok(orderId);
        }
    }
}
