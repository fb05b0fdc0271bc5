package com.galvivio.zzcommon.source.withdraw.model;

import com.lp.st.base.net.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * The last withdraw order (withdraw/lastStatus): its withdraws (one entry, or several for a large
 * withdrawal split into parts) and the step the order has reached; step 4 means it is finished.
 * The coin fields come at the top level and are copied onto the first withdraw by
 * WithdrawRepository.lastStatus.
 */
public class WithdrawStatusNewData implements Serializable {

    public List<WithdrawStatus> withdraws;

    public int currentStep;

    public boolean isCurrencyToDigitalCoin;

    public String digitalCoin;

    /** Total fee of all the records of the order, as sent by the server (0 when absent). */
    public double totalFee;

    /**
     * Wraps the given withdraws in a response of their own, as a stand-in when the request
     * fails.
     */
    public static BaseResponse<WithdrawStatusNewData> createWith(List<WithdrawStatus> withdraws) {
        WithdrawStatusNewData data = new WithdrawStatusNewData();
        data.withdraws = withdraws;
        BaseResponse<WithdrawStatusNewData> response = new BaseResponse<>();
        response.setData(data);
        return response;
    }
}
