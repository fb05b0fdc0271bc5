/*
 * Fail-fast validation for an UpgradeParam before an upgrade check. It throws RuntimeException, in
 * this order, if AppManager has no application or current activity, appType is still negative, or
 * version or baseUrl is empty.
 */
package com.lp.st.lpupgrade;

import android.text.TextUtils;

import com.lp.st.base.base.AppManager;

public class UpgradeConfig {
    /**
     * 参数检查处理
     */
    public static void UpgradeParamCheck(UpgradeParam upgradeParam) {
        if (AppManager.getsApplication() == null) {
            throw new RuntimeException("please init Utils");
        }

        if (AppManager.currentActivity() == null) {
            throw new RuntimeException("please add activity AppManager");
        }

        // UpgradeParam.appType defaults to -1, so an unset value fails here while 0 passes.
        if (upgradeParam.appType < 0) {
            throw new RuntimeException("you must set Param <appType>");
        }

        if (TextUtils.isEmpty(upgradeParam.version)) {
            throw new RuntimeException("you must set Param <version>");
        }

        if (TextUtils.isEmpty(upgradeParam.baseUrl)) {
            throw new RuntimeException("you must set Param <baseUrl>");
        }
    }
}
