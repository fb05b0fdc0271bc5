package com.lp.st.lpupgrade;

/**
 * Base class with empty hooks, so subclasses override only the ones they need. status receives one
 * of the Code values below.
 */
public class UpgradeCallback {

    /**
     * 升级回调
     *
     * @param upgradeResult 安装包更新信息
     */
    public void callback(UpgradeResult upgradeResult) {

    }

    /**
     * status
     *
     * @param code code
     * @param msg  msg
     */
    public void status(int code, String msg) {

    }

    /**
     * 升级对话框确定按钮
     *
     * @param upgradeResult 安装包更新信息
     */
    public void comfireClick(UpgradeResult upgradeResult) {

    }

    /**
     * 升级状态码
     */
    public static class Code {
        /**
         * The dialog reports SHOW_DIALOG when it is created and NEW_CANCEL when it closes without
         * a download.
         */
        public static final int STATUS_SERVER_EXCEPTION = 1;
        public static final int STATUS_SHOW_DIALOG = 2;
        public static final int STATUS_NOT_NEW = 3;
        public static final int STATUS_DOWNLOAD = 4;
        public static final int STATUS_NEW_CANCEL = 5;
    }
}
