/*
 * Preference keys written by UpgradeDialogFragment: the checkbox state, the dialog-shown flag and
 * the last version the user cancelled.
 */
package com.lp.st.lpupgrade;

public final class UpgradeConstants {
    /**
     * 版本更新checkbox
     */
    public static final String CACHE_CHECK_BOX = "cache_check_box";

    /**
     * 版本更新弹窗开关
     */
    public static final String USER_PAGE_SHOW = "user_page_show";

    /**
     * 缓存的版本号
     */
    public static final String CACHE_APP_VERSION = "cache_app_version";
}
