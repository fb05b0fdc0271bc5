package com.lp.st.base.utils.blankj;

import android.annotation.SuppressLint;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.lp.st.base.base.AppManager;

import java.util.UUID;

public final class DeviceUtils {

    private static final String KEY_UNIQUE_ID = "KEY_DEVICE_UNIQUE_ID";

    /**
     * Device id issued by the risk-control service (set by DunDeviceId). Once set it is the id
     * that every request reports.
     */
    public static volatile String dunDeviceId;

    private static volatile String sLocalId;

    private DeviceUtils() {
    }

    /**
     * The service-issued id when there is one, otherwise an id made once on this install (from
     * ANDROID_ID, or a random UUID) and kept in preferences.
     */
    public static String getUniqueID() {
        String dun = dunDeviceId;
        if (!TextUtils.isEmpty(dun)) return dun;
        if (!TextUtils.isEmpty(sLocalId)) return sLocalId;
        synchronized (DeviceUtils.class) {
            if (TextUtils.isEmpty(sLocalId)) {
                SPUtils sp = SPUtils.getInstance();
                String saved = sp.getString(KEY_UNIQUE_ID, "");
                if (TextUtils.isEmpty(saved)) {
                    saved = createLocalId();
                    sp.put(KEY_UNIQUE_ID, saved);
                }
                sLocalId = saved;
            }
            return sLocalId;
        }
    }

    @SuppressLint("HardwareIds")
    private static String createLocalId() {
        String androidId = null;
        try {
            androidId = Settings.Secure.getString(AppManager.getsApplication().getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        } catch (Exception ignored) {
        }
        // 9774d56d682e549c is the well-known id shared by many broken devices.
        if (!TextUtils.isEmpty(androidId) && !"9774d56d682e549c".equals(androidId)) {
            return "2" + UUID.nameUUIDFromBytes(androidId.getBytes()).toString().replace("-", "");
        }
        return "9" + UUID.randomUUID().toString().replace("-", "");
    }

    /** Android release, e.g. "13". */
    public static String getSDKVersionName() {
        return Build.VERSION.RELEASE;
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }
}
