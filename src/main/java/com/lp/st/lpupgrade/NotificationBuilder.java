/*
 * Fluent holder for notification title, text, ticker, icon and ringtone choice. create() is the
 * only way to get an instance, each setter returns the same object so calls can be chained, and
 * the getters read the values back. Nothing here posts a notification itself.
 */
package com.lp.st.lpupgrade;

import com.lp.st.base.R;
import com.lp.st.base.utils.blankj.StringUtils;

public class NotificationBuilder {

    /**
     * Defaults to the app_name string resource, resolved when create() runs; setContentTitle
     * replaces it.
     */
    private String contentTitle = StringUtils.getString(R.string.app_name);
    private String contentText;
    private String ticker;
    private int icon;
    /**
     * The ringtone is on unless setRingtone(false) is called, while icon stays 0 until setIcon is
     * used.
     */
    private boolean isRingtone = true;

    private NotificationBuilder() {
    }

    public static NotificationBuilder create() {
        return new NotificationBuilder();
    }

    public String getContentText() {
        return contentText;
    }

    public String getContentTitle() {
        return contentTitle;
    }

    public int getIcon() {
        return icon;
    }

    public String getTicker() {
        return ticker;
    }

    public boolean isRingtone() {
        return isRingtone;
    }

    public NotificationBuilder setContentText(String contentText) {
        this.contentText = contentText;
        return this;
    }

    public NotificationBuilder setContentTitle(String contentTitle) {
        this.contentTitle = contentTitle;
        return this;
    }

    public NotificationBuilder setIcon(int icon) {
        this.icon = icon;
        return this;
    }

    public NotificationBuilder setRingtone(boolean ringtone) {
        isRingtone = ringtone;
        return this;
    }

    public NotificationBuilder setTicker(String ticker) {
        this.ticker = ticker;
        return this;
    }
}
