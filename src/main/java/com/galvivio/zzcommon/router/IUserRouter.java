/*
 * Routing contract for user account screens: scanning, phone binding, security, VIP and the
 * welfare center, plus lists and add forms for bank, address, Pix, WeChat QR code and Alipay
 * entries.
 */
package com.galvivio.zzcommon.router;

import android.app.Activity;
import android.content.Context;

import com.lp.st.processor.router.IRouter;

public interface IUserRouter extends IRouter {

    /**
     * The requestCode lets the calling Activity match the result it gets back, as in
     * startSecurityForResult.
     */
    void jumpScanActivity(Activity context, int requestCode);

    void bindPhone(Context context);

    void startBindPhoneActivity(Activity activity);

    void startSecurity(Activity context);

    void startSecurityForResult(Activity context, int requestCode);

    void startBankListActivity();

    void startBankListActivity(String from);

    void jumpVip();

    void startVipActivity(Activity context);

    void startAddBankActivity(String from);

    void startAddAddressActivity(String from);

    void jumpMatchMsgActivity(int type);

    void startAddWeChatQRCodeActivity(boolean isEdit);

    void startPixListActivity();

    void startAddAliPayActivity(boolean isEdit);

    void startAddPixAddressActivity();

    void startAddressListActivity(String from);

    void startWelFareCenterActivity();


}
