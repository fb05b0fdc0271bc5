/*
 * Counts open WebSocket connections per URL for debug logging. add increments a URL's count and
 * logs the whole map when more than two URLs are tracked; remove deletes the URL's entry. Each
 * public method returns at once when BaseConfig.APK_ENV equals 100. One instance is created lazily
 * and shared.
 */
package com.lp.st.lpsocket;

import android.text.TextUtils;

import com.lp.st.base.core.BaseConfig;
import com.lp.st.base.log.LogHelper;
import com.lp.st.base.utils.blankj.GsonUtils;

import java.util.HashMap;
import java.util.Map;

class SocketLog {
    private static SocketLog instance;
    private Map<String, Integer> requestCountMap = new HashMap<>();
    public static final String PUSH_TAG = "push_tag";

    public static SocketLog getInstance() {
        if (instance == null) {
            synchronized (SocketLog.class) {
                if (instance == null) {
                    instance = new SocketLog();
                }
            }
        }
        return instance;
    }

    private SocketLog() {
    }

    private void print() {
        if (BaseConfig.APK_ENV == 100) {
            return;
        }
        // Logging starts at three distinct URLs; with one or two tracked, nothing is printed.
        if (requestCountMap.size() > 2) {
            LogHelper.t("NetTotal").d("当前长链接情况");
            LogHelper.t("NetTotal").d(GsonUtils.toJson(requestCountMap));
        }
    }

    public void add(String url) {
        if (BaseConfig.APK_ENV == 100) {
            return;
        }
        // Empty or null URLs are ignored, so they never become keys.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (requestCountMap.containsKey(url)) {
            int count = requestCountMap.get(url);
            count++;
            requestCountMap.put(url, count);
        } else {
            requestCountMap.put(url, 1);
        }
        print();
    }

    /**
     * Removes the whole entry, not one count: after add(a) twice the map holds {a: 2}, and a
     * single remove(a) leaves it empty.
     */
    public void remove(String url) {
        if (BaseConfig.APK_ENV == 100) {
            return;
        }
        if (requestCountMap.containsKey(url)) {
            requestCountMap.remove(url);
        }
    }
}
