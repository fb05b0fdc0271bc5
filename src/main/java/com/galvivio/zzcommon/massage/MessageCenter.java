package com.galvivio.zzcommon.massage;

import android.os.SystemClock;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.galvivio.zzcommon.source.login.helper.LoginHelper;
import com.galvivio.zzcommon.source.userinfo.UserRepository;
import com.galvivio.zzcommon.source.userinfo.model.MessageResult;
import com.galvivio.zzcommon.source.userinfo.model.NumberCountModel;

/**
 * 消息中心: 未读消息数的唯一来源, 以及系统公告的已读处理。
 * Observers of unReadLiveData get a value after every request (the last known count when the
 * request fails), so a waiting refresh indicator is always released.
 */
public class MessageCenter {

    /**
     * Calls made with checkInterval skip the request when the last one is more recent than this.
     */
    private static final long MIN_INTERVAL_MS = 10_000L;

    public static final MutableLiveData<NumberCountModel> unReadLiveData = new MutableLiveData<>();

    private static long lastRequestTime = 0L;

    private MessageCenter() {
    }

    public static LiveData<NumberCountModel> getUnReadLiveData() {
        return unReadLiveData;
    }

    public static void getUnreadCount() {
        getUnreadCount(false);
    }

    /**
     * 获取未读消息数
     *
     * @param checkInterval true 时, 距上次请求不足 MIN_INTERVAL_MS 则不再请求 (页面频繁 onResume)
     */
    public static void getUnreadCount(boolean checkInterval) {
        if (!LoginHelper.getInstance().isLogin()) {
            // Logged out: nothing is unread.
            unReadLiveData.postValue(new NumberCountModel(0));
            return;
        }
        long now = SystemClock.elapsedRealtime();
        if (checkInterval && lastRequestTime != 0L && now - lastRequestTime < MIN_INTERVAL_MS) {
            return;
        }
        lastRequestTime = now;
        UserRepository.getInstance().getUnReadSystemMessageCount()
                .subscribe(response -> {
                    NumberCountModel model = response.getData();
                    unReadLiveData.postValue(model != null ? model : new NumberCountModel(0));
                }, throwable -> {
                    // Allow the next call to retry at once.
                    lastRequestTime = 0L;
                    NumberCountModel last = unReadLiveData.getValue();
                    unReadLiveData.postValue(last != null ? last : new NumberCountModel(0));
                });
    }

    /**
     * 系统公告置为已读: loading the notice detail marks it read on the server, then the unread
     * count is refreshed.
     */
    public static void readMessage(MessageResult.MessageDetail messageDetail) {
        if (messageDetail == null || messageDetail.isShow()) {
            return;
        }
        messageDetail.setShow(true);
        if (!LoginHelper.getInstance().isLogin()) {
            return;
        }
        UserRepository.getInstance().messageDetail(String.valueOf(messageDetail.getId()))
                .subscribe(response -> getUnreadCount(false),
                        throwable -> messageDetail.setShow(false));
    }
}
