package com.galvivio.zzcommon.webview.bean;

import com.lp.st.base.utils.blankj.AppUtils;
import com.lp.st.base.utils.blankj.DeviceUtils;

/**
 * What the page learns about the native app through getNativeInfo; the values are read when the
 * object is built.
 */
public class NativeInfo {
    public String platform = "android";
    public String version = AppUtils.getAppVersionName();
    public int versionCode = AppUtils.getAppVersionCode();
    public String deviceId = DeviceUtils.getUniqueID();
}
