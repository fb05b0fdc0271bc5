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
import java.util.List;
import java.util.Map;

/**
 * Deposits: one in-app bank-transfer channel per fiat coin; a submitted deposit is a pending order
 * that getRechargeStatus shows (the app polls it) until the stand-in payee has received the
 * transfer, SETTLE_MS after the order was made, or the user confirms the payment; then the amount
 * is credited and the order closes. A cancelled order is dropped without credit. Withdrawals: a submit takes the amount from the balance when it covers it (else a
 * failure with a message) and stays in progress until the user confirms receipt.
 */
final class FundsRoutes {

    static final int INSUFFICIENT_BALANCE = 30001;
    static final int NO_ORDER = 30002;
    /** The deposit channel: payment id, its tab (payment type) and amount range. */
    static final int PAYMENT_ID = 1;
    static final int PAYMENT_TYPE_ID = 1;
    static final int MERCHANT_APP_ID = 101;
    static final double MIN_DEPOSIT = 100;
    static final double MAX_DEPOSIT = 50_000;
    /** How long after the order the stand-in payee counts the user's bank transfer as received. */
    static final long SETTLE_MS = 1000;
    static final double MIN_WITHDRAW = 100;
    static final double MAX_WITHDRAW = 50_000;

    /** A user's open deposit order, and withdrawals (newest last). */
    private static final class Funds {
        Map<String, Object> deposit;
        final List<Map<String, Object>> withdraws = new ArrayList<>();
        double withdrawnToday;
    }

    private final StubServer s;
    private final Map<Integer, Funds> funds = new HashMap<>();
    private int nextOrder = 1;

    private FundsRoutes(StubServer s) {
        this.s = s;
    }

    static void install(StubServer s) {
        FundsRoutes f = new FundsRoutes(s);
        Map<String, StubServer.Handler> a = s.authRoutes;
        // deposit
        a.put(P + "/fund/recharge/statusUsingVirtualCurrencyTransactions", r -> ok(map("isBindBank", true, "status", 0)));
        a.put(P + "/fund/recharge/payment/info/v2", f::paymentInfo);
        a.put(P + "/fund/recharge/payment/info/v3", f::paymentInfo);
        a.put(P + "/fund/recharge/payment/info/v4", f::paymentInfo);
        a.put(P + "/fund/recharge/status", f::rechargeStatus);
        a.put(P + "/fund/recharge/amount", r -> ok(map("exist", false, "amount", r.p("amount"))));
        a.put(P + "/fund/recharge/do/transfer", f::submitDeposit);
        a.put(P + "/fund/recharge/submit/confirm/payment", f::confirmDeposit);
        a.put(P + "/fund/c2c/submit/confirm/payment", f::confirmDeposit);
        a.put(P + "/fund/recharge/submit/hasten", f::hasten);
        a.put(P + "/fund/c2c/submit/hasten", f::hasten);
        a.put(P + "/fund/recharge/cancel", f::cancelDeposit);
        a.put(P + "/fund/recharge/order/status", f::orderStatus);
        a.put(P + "/fund/recharge/discardCodeList", r -> ok(List.of()));
        a.put(P + "/fund/agency/recharge/getCode", r -> ok(0));
        a.put(P + "/fund/recharge/fastAmount/list", r -> ok(null));
        a.put(P + "/activity/rechargeRebate/info", r -> ok(null));
        a.put(P + "/digital/recharge/coinToCurrency/config", r -> ok(List.of()));
        a.put(P + "/digital/recharge/coin/get/config", r -> ok(List.of()));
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
        a.put(P + "/fund/withdraw/reserve/config/get", r -> ok(map("list", List.of())));
        a.put(P + "/digital/withdraw/currencyToCoin/config/v2", r -> ok(List.of()));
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

    // ---- deposit ----

    private Object paymentInfo(StubServer.Request r) {
        String coin = coin(r);
        Map<String, Object> merchant = map("appId", MERCHANT_APP_ID, "merchantId", MERCHANT_APP_ID,
                "channelId", 1, "minAmount", MIN_DEPOSIT, "maxAmount", MAX_DEPOSIT, "innerPay", true,
                "needCardNo", false, "needName", false, "fee", 0, "channelName", "Bank transfer",
                "quickAmount", List.of(), "recommendAmount", List.of());
        Map<String, Object> pay = map("paymentId", PAYMENT_ID, "paymentTypeId", PAYMENT_TYPE_ID,
                "paymentName", "Bank transfer", "paymentNoNeedBankCard", 1, "crypto", false,
                "merchantList", List.of(merchant));
        Map<String, Object> type = map("coin", coin, "id", PAYMENT_TYPE_ID, "logo", "",
                "name", "Bank transfer", "sortId", 1, "crypto", false);
        return ok(map("normal", List.of(pay), "large", List.of(), "paymentTypes", List.of(type),
                "c2cOpenStatus", false));
    }

    /** The user's open deposit order in OrderStatusResult's shape, or existRecharge false. */
    private Object rechargeStatus(StubServer.Request r) {
        Map<String, Object> order;
        synchronized (this) {
            Funds f = of(r.user());
            order = f.deposit;
            if (order != null && System.currentTimeMillis() - (Long) order.get("createDate") >= SETTLE_MS) {
                f.deposit = null;
                s.store.change(r.user(), (String) order.get("coin"), (Double) order.get("amount"));
                order = null;
            }
        }
        Map<String, Object> m = map("existRecharge", order != null, "telephone", r.user().mobile,
                "fiatCurrencyPhoneOnOff", "0", "fiatCurrencyBankOnOff", "0",
                "digitalCurrencyPhoneOnOff", "0", "digitalCurrencyBankOnOff", "0", "bankCards", List.of());
        if (order != null) m.putAll(order);
        return ok(m);
    }

    private Object submitDeposit(StubServer.Request r) {
        double amount = amount(r);
        if (amount < MIN_DEPOSIT || amount > MAX_DEPOSIT) {
            return fail(BAD_REQUEST, "The amount must be between " + (int) MIN_DEPOSIT + " and " + (int) MAX_DEPOSIT);
        }
        if (!String.valueOf(PAYMENT_ID).equals(r.p("paymentId"))) return fail(BAD_REQUEST, "This payment channel is not available");
        String coin = coin(r);
        synchronized (this) {
            Funds f = of(r.user());
            if (f.deposit != null) return fail(BAD_REQUEST, "Please finish or cancel your open deposit order first");
            String orderId = "R" + (nextOrder++);
            long now = System.currentTimeMillis();
            f.deposit = map("orderId", orderId, "status", 0, "amount", amount, "coin", coin,
                    "paymentId", PAYMENT_ID, "paymentName", "Bank transfer", "showType", "NORMAL",
                    "createDate", now, "expiredTtl", 1800, "hastenTTL", 0, "alreadyHasten", false,
                    "bankInfo", map("bankcardName", "Stand-in Bank", "bankcardNo", "6222000011112222",
                            "owner", "Stand-in Payee", "orderId", orderId, "keyword", orderId.substring(1)));
            return ok(map("amount", (int) amount, "redirectUrl", "", "tradeNo", orderId,
                    "bankName", "Stand-in Bank", "cardNo", "6222000011112222", "name", "Stand-in Payee",
                    "keyword", orderId.substring(1), "paymentName", "Bank transfer"));
        }
    }

    /** The user says the transfer is made: the stand-in takes it as received and credits the amount. */
    private Object confirmDeposit(StubServer.Request r) {
        Map<String, Object> order;
        synchronized (this) {
            Funds f = of(r.user());
            order = f.deposit;
            if (order == null || (!r.p("orderId").isEmpty() && !r.p("orderId").equals(order.get("orderId")))) {
                return fail(NO_ORDER, "The deposit order does not exist");
            }
            f.deposit = null;
        }
        s.store.change(r.user(), (String) order.get("coin"), (Double) order.get("amount"));
        return map("code", StubServer.OK, "message", "Payment confirmed, the amount has been credited", "data", null);
    }

    private Object hasten(StubServer.Request r) {
        synchronized (this) {
            Map<String, Object> order = of(r.user()).deposit;
            if (order == null) return fail(NO_ORDER, "The deposit order does not exist");
            order.put("alreadyHasten", true);
        }
        return ok(null);
    }

    private Object cancelDeposit(StubServer.Request r) {
        synchronized (this) {
            Funds f = of(r.user());
            if (f.deposit == null || !f.deposit.get("orderId").equals(r.p("orderId"))) {
                return fail(NO_ORDER, "The deposit order does not exist");
            }
            f.deposit = null;
        }
        return ok(null);
    }

    private Object orderStatus(StubServer.Request r) {
        synchronized (this) {
            Map<String, Object> order = of(r.user()).deposit;
            boolean open = order != null && order.get("orderId").equals(r.p("orderId"));
            return ok(open ? "0" : "2");
        }
    }

    // ---- withdraw ----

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
        return ok(map("balance", balance, "sportFreezeBalance", 0, "funFreezeBalance", 0, "withdrawTimes", 0,
                "leftCredit", 0, "requireAmount", 0, "leftAmount", 0, "isNeedFlow", false, "needSms", false,
                "mobile", r.user().mobile == null ? "" : r.user().mobile, "name", r.user().username,
                "bankWithdrawOpen", true, "withdrawSumAmount", done, "generalConfig", general,
                "cardList", cards(r.user(), coin)));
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

    private Object submitWithdraw(StubServer.Request r) {
        double amount = amount(r);
        if (amount < MIN_WITHDRAW || amount > MAX_WITHDRAW) {
            return fail(BAD_REQUEST, "The amount must be between " + (int) MIN_WITHDRAW + " and " + (int) MAX_WITHDRAW);
        }
        String coin = coin(r);
        Map<String, Object> card = null;
        for (Map<String, Object> c : cards(r.user(), coin)) {
            if (String.valueOf(c.get("cardId")).equals(r.p("cardId"))) card = c;
        }
        if (card == null) return fail(BAD_REQUEST, "Please choose one of your bank cards");
        if (!s.store.change(r.user(), coin, -amount)) {
            return fail(INSUFFICIENT_BALANCE, "Insufficient balance for this withdrawal");
        }
        long now = System.currentTimeMillis();
        Map<String, Object> w;
        synchronized (this) {
            Funds f = of(r.user());
            w = map("orderId", "W" + (nextOrder++), "status", 0, "amount", amount, "fee", 0, "coin", coin,
                    "type", Integer.parseInt(r.p("type").isEmpty() ? "1" : r.p("type")), "cardNo", card.get("cardNo"),
                    "bankName", card.get("bankName"), "bankId", card.get("bankId"), "name", card.get("name"), "userId", r.user().id,
                    "username", r.user().username, "createDate", now, "lastUpdate", now);
            f.withdraws.add(w);
            f.withdrawnToday += amount;
        }
        return ok(List.of(w));
    }

    /** The last withdrawal: step 1 while in progress, 4 once received (or when there is none). */
    private Object lastWithdraw(StubServer.Request r) {
        synchronized (this) {
            List<Map<String, Object>> all = of(r.user()).withdraws;
            if (all.isEmpty()) return ok(map("withdraws", List.of(), "currentStep", 4));
            Map<String, Object> last = all.get(all.size() - 1);
            return ok(map("withdraws", List.of(last), "currentStep", (Integer) last.get("status") == 0 ? 1 : 4,
                    "totalFee", 0));
        }
    }

    private Object confirmReceive(StubServer.Request r) {
        synchronized (this) {
            for (Map<String, Object> w : of(r.user()).withdraws) {
                if (w.get("orderId").equals(r.p("orderId")) && (Integer) w.get("status") == 0) {
                    w.put("status", 2);
                    w.put("lastUpdate", System.currentTimeMillis());
                    return ok(null);
                }
            }
        }
        return fail(NO_ORDER, "The withdrawal order does not exist");
    }
}
