// Stand-in for the Lebo Lelink cast SDK (com.hpplay.sdk.source, a vendor AAR not served by the
// registry): only the members this app calls. No cast protocol is built in: browsing finds no
// receivers, and connecting or pushing media fails through the listeners.
package com.hpplay.sdk.source.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import com.hpplay.sdk.source.bean.CastBean;
import com.hpplay.sdk.source.browse.api.IBrowseListener;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.Collections;

/**
 * The SDK singleton. bindSdk() succeeds once app id and secret are set. Browsing runs until
 * stopBrowse() and finds nothing (no receiver protocol is built in), so no result is reported;
 * browsing before binding reports code 0 (failure). connect() reports a failed connection through
 * onDisconnect, and startPlayMedia() an offline receiver through onError; nothing is ever
 * connected, so disconnect() returns false and the playback controls do nothing. Callbacks run on
 * the main thread.
 */
public final class LelinkSourceSDK {

    private static final String TAG = "LelinkSourceSDK";

    /** Browse result codes. */
    public static final int BROWSE_FAILED = 0;
    public static final int BROWSE_SUCCESS = 1;

    /** onDisconnect "what": the connection could not be made; extra: the receiver did not answer. */
    public static final int CONNECT_ERROR_FAILED = 212000;
    public static final int CONNECT_ERROR_IO = 212011;

    /** onError "what": pushing failed; extra: the receiver is offline. */
    public static final int PUSH_ERROR_INIT = 210000;
    public static final int PUSH_ERROR_NOT_ONLINE = 210004;

    private static final LelinkSourceSDK INSTANCE = new LelinkSourceSDK();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    @Nullable
    private IBindSdkListener bindSdkListener;
    @Nullable
    private INewPlayerListener newPlayerListener;
    @Nullable
    private IBrowseListener browseListener;
    @Nullable
    private IConnectListener connectListener;
    @Nullable
    private Context context;
    @Nullable
    private String appId;
    @Nullable
    private String appSecret;
    private boolean bound;
    private boolean browsing;
    private boolean logCache;

    private LelinkSourceSDK() {
    }

    public static LelinkSourceSDK getInstance() {
        return INSTANCE;
    }

    public LelinkSourceSDK setBindSdkListener(IBindSdkListener listener) {
        this.bindSdkListener = listener;
        return this;
    }

    public LelinkSourceSDK setSdkInitInfo(Context context, String appId, String appSecret) {
        this.context = context.getApplicationContext();
        this.appId = appId;
        this.appSecret = appSecret;
        return this;
    }

    /** Binds the SDK; the bind listener hears whether it worked. */
    public void bindSdk() {
        final boolean ok = context != null && !TextUtils.isEmpty(appId) && !TextUtils.isEmpty(appSecret);
        bound = ok;
        final IBindSdkListener listener = bindSdkListener;
        if (listener != null) {
            mainHandler.post(() -> listener.onBindCallback(ok));
        }
    }

    public void unBindSdk() {
        bound = false;
        browsing = false;
    }

    /** Whether the SDK keeps its log in a file cache. */
    public void enableLogCache(boolean enable) {
        this.logCache = enable;
    }

    public void setNewPlayListener(INewPlayerListener listener) {
        this.newPlayerListener = listener;
    }

    public void setBrowseResultListener(IBrowseListener listener) {
        this.browseListener = listener;
    }

    public void startBrowse() {
        if (!bound) {
            final IBrowseListener listener = browseListener;
            if (listener != null) {
                mainHandler.post(() -> listener.onBrowse(BROWSE_FAILED,
                        Collections.<LelinkServiceInfo>emptyList()));
            }
            return;
        }
        browsing = true;
        if (logCache) {
            Log.i(TAG, "browse started: no receiver protocol available, nothing will be found");
        }
    }

    public void stopBrowse() {
        browsing = false;
    }

    public void setConnectListener(IConnectListener listener) {
        this.connectListener = listener;
    }

    /** Tries to connect; always ends in onDisconnect (connection failed). */
    public void connect(final LelinkServiceInfo info) {
        final IConnectListener listener = connectListener;
        if (listener != null) {
            mainHandler.post(() -> listener.onDisconnect(info, CONNECT_ERROR_FAILED, CONNECT_ERROR_IO));
        }
    }

    /** False: the receiver was not connected. */
    public boolean disconnect(LelinkServiceInfo info) {
        return false;
    }

    /** Pushes media to the connected receiver; with none, onError tells the receiver is offline. */
    public void startPlayMedia(@Nullable LelinkPlayerInfo info) {
        final INewPlayerListener listener = newPlayerListener;
        if (listener == null) {
            return;
        }
        String url = info == null ? null : (info.getUrl() != null ? info.getUrl() : info.getLocalPath());
        final CastBean bean = new CastBean(url, info == null ? 0 : info.getType());
        mainHandler.post(() -> listener.onError(bean,
                bound ? PUSH_ERROR_NOT_ONLINE : PUSH_ERROR_INIT, PUSH_ERROR_NOT_ONLINE));
    }

    public void stopPlay() {
    }

    public void pause() {
    }

    /** Seek position in seconds. */
    public void seekTo(int position) {
    }

    public void addVolume() {
    }

    public void subVolume() {
    }
}
