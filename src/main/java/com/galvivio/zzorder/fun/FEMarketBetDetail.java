/*
 * Holds the details of one market bet as read from JSON through Gson. Each field is mapped from
 * the key named in its SerializedName annotation and exposed only through getters.
 */
package com.galvivio.zzorder.fun;

import com.google.gson.annotations.SerializedName;

public class FEMarketBetDetail {

    /**
     * The keys mix snake_case and camelCase. Each field fills only when the JSON key matches its
     * annotation exactly; otherwise it stays null.
     */
    @SerializedName("balance_after")
    private String balanceAfter;

    /**
     * Amounts, odds and exchange rates are all kept as strings, so callers must parse them before
     * doing arithmetic.
     */
    @SerializedName("balance_before")
    private String balanceBefore;

    @SerializedName("betType")
    private String betType;

    /**
     * As a primitive, correction reads as false when the key is absent from the JSON.
     */
    @SerializedName("correction")
    private boolean correction;

    @SerializedName("exchangeRate")
    private String exchangeRate;

    @SerializedName("matchId")
    private String matchId;

    @SerializedName("matchName")
    private String matchName;

    @SerializedName("merchant_exchange_rate")
    private String merchantExchangeRate;

    @SerializedName("odds")
    private String odds;

    @SerializedName("optionName")
    private String optionName;

    @SerializedName("order_type")
    private String orderType;

    @SerializedName("original_amount")
    private String originalAmount;

    @SerializedName("profit_amount_usd")
    private String profitAmountUsd;

    @SerializedName("valid_bet_amount_usd")
    private String validBetAmountUsd;

    /**
     * With no setters, the no-argument constructor leaves every field at its default until Gson
     * fills it by reflection.
     */
    public FEMarketBetDetail() {
    }

    public String getBalanceAfter() {
        return balanceAfter;
    }

    public String getBalanceBefore() {
        return balanceBefore;
    }

    public String getBetType() {
        return betType;
    }

    public String getExchangeRate() {
        return exchangeRate;
    }

    public String getMatchId() {
        return matchId;
    }

    public String getMatchName() {
        return matchName;
    }

    public String getMerchantExchangeRate() {
        return merchantExchangeRate;
    }

    public String getOdds() {
        return odds;
    }

    public String getOptionName() {
        return optionName;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getOriginalAmount() {
        return originalAmount;
    }

    public String getProfitAmountUsd() {
        return profitAmountUsd;
    }

    public String getValidBetAmountUsd() {
        return validBetAmountUsd;
    }

    public boolean isCorrection() {
        return correction;
    }
}
