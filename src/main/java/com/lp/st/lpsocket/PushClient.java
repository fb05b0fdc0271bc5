/*
 * Front end to PushProcessor. startConnect builds an OkHttp client with TLS settings and a
 * keep-alive ping, then wraps it in a reconnecting processor for one URL. sendMsg serializes a map
 * to JSON and sends it on a single dedicated background thread. The listener given to
 * setPushListener is kept here and attached to each new processor, so it carries over when a new
 * URL is connected. At most one processor is held at a time.
 */
package com.lp.st.lpsocket;

import android.os.Handler;
import android.os.HandlerThread;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lp.st.base.net.SslSocketFactory;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import timber.log.Timber;

@Deprecated
public class PushClient {

    /**
     * A single high-priority thread is shared by every PushClient; tasks posted to it run one
     * after another in posting order.
     */
    private static final HandlerThread SENDER_THREAD = new HandlerThread("PushSender",
            Thread.MAX_PRIORITY);
    private static final Handler SENDER;
    private static final Gson GSON;
    private static final String TAG = "push_tag";

    static {
        SENDER_THREAD.start();
        SENDER = new Handler(SENDER_THREAD.getLooper());
        GSON = new GsonBuilder().disableHtmlEscaping().create();
    }


    private PushProcessor pushProcessor;
    private PushStatusListener pushListener;


    /**
     * The map is converted on the sender thread, not the caller's, so the caller must not change
     * it before the task runs. pushProcessor is checked again inside the task because stopConnect
     * may clear it in between. A message sent while the socket is not connected is dropped with a
     * warning, not queued. Any Throwable is logged, so it never escapes into the sender thread's
     * loop.
     */
    public void sendMsg(Map<String, Object> map) {
        if (pushProcessor == null) {
            Timber.tag(TAG).w("sendMsg ignored: pushProcessor == null");
            return;
        }
        SENDER.post(() -> {
            try {
                String msg = GSON.toJson(map);
                if (pushProcessor != null && pushProcessor.isWsConnected()) {
                    pushProcessor.sendMessage(msg);
                } else {
                    Timber.tag(TAG).w("sendMsg dropped: websocket not connected");
                }
            } catch (Throwable e) {
                Timber.tag(TAG).e(e, "sendMsg failed");
            }

        });
    }


    public void setPushListener(PushStatusListener pushListener) {
        this.pushListener = pushListener;
        if (pushProcessor != null) {
            pushProcessor.setPushListener(pushListener);
        }
    }

    /**
     * While the current processor is connected, the call returns at once, even for a different
     * url. Otherwise the previous processor is stopped and replaced, including one that is still
     * connecting or waiting to reconnect. The listener is attached before startConnect, so onOpen
     * reaches it.
     */
    public void startConnect(String url) {
        Timber.tag(TAG).d("url: %s", url);
        if (pushProcessor != null && pushProcessor.isWsConnected()) {
            return;
        }
        if (pushProcessor != null) {
            pushProcessor.stopConnect();
            pushProcessor = null;
        }
        SslSocketFactory.SSLParams sslParams = SslSocketFactory.getSslSocketFactory();
        // Connect and read timeouts are 50 s; a ping every 25 s lets OkHttp detect a silent link.
        OkHttpClient mOkHttpClient = new OkHttpClient.Builder()
                .connectTimeout(50000, TimeUnit.MILLISECONDS)
                .readTimeout(50000, TimeUnit.MILLISECONDS)
                .sslSocketFactory(sslParams.sSLSocketFactory, sslParams.trustManager)
                .pingInterval(25, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .build();
        pushProcessor = new PushProcessor.Builder()
                .client(mOkHttpClient)
                .needReconnect(true)
                .wsUrl(url)
                .build();
        pushProcessor.setPushListener(pushListener);
        pushProcessor.startConnect();
    }

    /**
     * After this, sendMsg is ignored until startConnect runs again.
     */
    public void stopConnect() {
        if (pushProcessor != null) {
            pushProcessor.stopConnect();
            pushProcessor = null;
        }
    }

}
