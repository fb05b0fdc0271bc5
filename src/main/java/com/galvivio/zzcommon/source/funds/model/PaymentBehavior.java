/*
 * Flags that decide whether a special C2C deposit redirects; Pay.getBehavior sets them from the
 * payment id.
 */
package com.galvivio.zzcommon.source.funds.model;

import android.text.TextUtils;

/**
 * 支付行为
 */
public class PaymentBehavior {
    /**
     * 是否是特殊充值方式 - selectMoneyView样式
     */
    public boolean isSpecialC2C(int payId) {
        // Ids 29, 37 and 2013 count as special; every other id does not.
        return payId == 29 || payId == 37 || payId == 2013;
    }
    public boolean redirect;
    /**
     * Redirects only for a special method whose non-null entity asks to redirect and has non-empty
     * content.
     */
    public boolean needRedirect(C2CMatchingEntity c2CMatchingEntity) {
        return specialC2C
                && c2CMatchingEntity != null
                && c2CMatchingEntity.getRedirect()
                && !TextUtils.isEmpty(c2CMatchingEntity.getContent());
    }
    public boolean needTransferRedirect(String url) {
        return specialC2C
                && !TextUtils.isEmpty(url);
    }
    public boolean specialC2C;
    public boolean specialC2CAllAlready;
    public boolean showQuickAmount;
}
