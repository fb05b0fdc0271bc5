/*
 * Keeps one OkHttp WebSocket open to a fixed URL and reconnects it after failures with growing
 * delays. startConnect opens the socket through buildConnect and initWebSocket, and starts a
 * background loop thread. OkHttp callbacks in mWebSocketListener update mCurrentStatus, schedule
 * retries through tryReconnect, and forward events to the PushStatusListener on the main thread.
 * Retries run as reconnectRunnable on the main-looper handler, and a successful open resets the
 * attempt count. stopConnect sets isManualClose, which the reconnect paths check, before
 * cancelling the socket.
 */
package com.lp.st.lpsocket;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.lp.st.base.base.AppManager;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

@Deprecated
public class PushProcessor implements IPush {
    private static final String TAG = "PushProcessor";
    /**
     * Step between reconnect delays and the loop thread's polling period: the attempt with count n
     * is delayed n × 10 s.
     */
    private static final int RECONNECT_INTERVAL = 10 * 1000;
    /**
     * Upper bound on one reconnect delay, and the loop thread's extra wait while the status is not
     * -1; 120 000 ms is two minutes.
     */
    private static final long RECONNECT_MAX_TIME = 2 * 60 * 1000;

    private String wsUrl;
    /**
     * Reused across reconnects; initWebSocket creates a default client only when the Builder
     * supplied none.
     */
    private OkHttpClient mOkHttpClient;
    /**
     * Built once from wsUrl on the first connect, so the URL stays fixed for the processor's
     * lifetime.
     */
    private Request mRequest;
    /**
     * Assigned only in onOpen, so it is null until the first successful open and then holds the
     * last opened socket.
     */
    private WebSocket mWebSocket;
    /**
     * Serializes newWebSocket calls; waiting for the lock can be interrupted, in which case no
     * socket is opened.
     */
    private Lock mLock;
    // -1 disconnected, 0 connecting, 1 connected, 2 reconnecting
    private int mCurrentStatus = -1;
    /**
     * Copied from the Builder; when false, tryReconnect returns at once and failures are never
     * retried.
     */
    private boolean isNeedReconnect = true;
    /**
     * Set by stopConnect and cleared by startConnect; the loop thread and tryReconnect stop acting
     * once it is true.
     */
    private boolean isManualClose = false;
    private PushStatusListener pushListener;

    /**
     * Reconnect runnables and listener callbacks run on the main looper through this handler.
     */
    private Handler wsMainHandler = new Handler(Looper.getMainLooper());
    private int reconnectCount = 0;//重连次数
    /**
     * tryReconnect gives up only when reconnectCount exceeds this value, so 5 allows six scheduled
     * attempts.
     */
    private int reconnectThreshold = 5;

    /**
     * Watchdog loop that wakes every 10 s. When the status is not -1, it sleeps another two
     * minutes before the next check. When the status is -1, it calls tryReconnect, so a socket
     * left at -1 still gets retried, for example after tryReconnect found no network and scheduled
     * nothing. The loop ends once isManualClose is true at its loop check.
     */
    Thread loopThread = new Thread(() -> {
        while (!isManualClose) {
            try {
                Thread.sleep(RECONNECT_INTERVAL);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            if (mCurrentStatus != -1 || isManualClose) {
                try {
                    Thread.sleep(RECONNECT_MAX_TIME);
                    continue;
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            tryReconnect();
        }
    }, "push_loop_thread" + System.currentTimeMillis());

    /**
     * needReconnect defaults to true; wsUrl and the client default to null, and a null client is
     * replaced by a default one on the first connect.
     */
    public static final class Builder {
        private String wsUrl;
        private boolean needReconnect;
        private OkHttpClient mOkHttpClient;

        public Builder() {
            needReconnect = true;
        }

        public Builder wsUrl(String val) {
            wsUrl = val;
            return this;
        }

        public Builder needReconnect(boolean val) {
            needReconnect = val;
            return this;
        }

        public Builder client(OkHttpClient val) {
            mOkHttpClient = val;
            return this;
        }

        public PushProcessor build() {
            return new PushProcessor(this);
        }
    }

    public PushProcessor(Builder builder) {
        wsUrl = builder.wsUrl;
        isNeedReconnect = builder.needReconnect;
        mOkHttpClient = builder.mOkHttpClient;
        mLock = new ReentrantLock();
    }

    /**
     * Clears the manual-close flag before buildConnect so the reconnect paths act again, then
     * starts the loop thread only if it is not running.
     */
    @Override
    public void startConnect() {
        isManualClose = false;
        buildConnect();
        if (!loopThread.isAlive()) {
            loopThread.start();
        }
    }

    /**
     * The flag is set first, so an onFailure or onClosing that arrives during disconnect schedules
     * no new attempt; interrupt wakes the loop thread from its sleep.
     */
    @Override
    public void stopConnect() {
        isManualClose = true;
        loopThread.interrupt();
        disconnect();
    }

    @Override
    public synchronized int getCurrentStatus() {
        return mCurrentStatus;
    }

    @Override
    public synchronized void setCurrentStatus(int currentState) {
        mCurrentStatus = currentState;
    }

    @Override
    public boolean sendMessage(String msg) {
        return send(msg);
    }

    @Override
    public boolean sendMessage(ByteString byteString) {
        return send(byteString);
    }

    @Override
    public WebSocket getWebSocket() {
        return mWebSocket;
    }

    /**
     * True only in state 1, which only onOpen sets.
     */
    @Override
    public synchronized boolean isWsConnected() {
        return mCurrentStatus == 1;
    }

    /**
     * Opens a socket only from state -1 or 2. A call while connecting (0) or connected (1) does
     * nothing, which stops startConnect and reconnectRunnable from opening duplicate sockets. With
     * no active network it records -1 and returns, leaving the retry to the loop thread.
     */
    private synchronized void buildConnect() {
        if (!isNetworkConnected()) {
            setCurrentStatus(-1);
            return;
        }
        int currentStatus = getCurrentStatus();
        if (currentStatus != 0 && currentStatus != 1) {
            setCurrentStatus(0);
            initWebSocket();
        }
    }

    /**
     * Dropping the pending retry and resetting the count means the next failure starts again with
     * a zero delay.
     */
    private void connected() {
        cancelReconnect();
    }

    /**
     * Does nothing in state -1. Otherwise it cancels the pending retry, every in-flight call on
     * the client and the socket, then records -1. Exceptions from cancelling are printed, so the
     * status is still set.
     */
    private void disconnect() {
        if (mCurrentStatus == -1) {
            return;
        }
        try {
            cancelReconnect();
            if (mOkHttpClient != null) {
                mOkHttpClient.dispatcher().cancelAll();
            }
            if (mWebSocket != null) {
                mWebSocket.cancel();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        setCurrentStatus(-1);
    }

    private void cancelReconnect() {
        wsMainHandler.removeCallbacks(reconnectRunnable);
        reconnectCount = 0;
    }

    /**
     * newWebSocket connects asynchronously and its return value is not kept; mWebSocket is set
     * only when onOpen fires. Cancelling the dispatcher first aborts any handshake still pending
     * on this client, so only the new attempt remains.
     */
    private void initWebSocket() {
        if (mOkHttpClient == null) {
            mOkHttpClient = new OkHttpClient.Builder()
                    .retryOnConnectionFailure(true)
                    .build();
        }
        if (mRequest == null) {
            mRequest = new Request.Builder()
                    .url(wsUrl)
                    .build();
        }
        //start connect
        mOkHttpClient.dispatcher().cancelAll();
        try {
            // If this thread is interrupted while waiting, the exception is swallowed and no
            // connection attempt is made.
            mLock.lockInterruptibly();
            try {
                mOkHttpClient.newWebSocket(mRequest, mWebSocketListener);
            } finally {
                mLock.unlock();
            }
        } catch (InterruptedException e) {
        }
    }


    /**
     * OkHttp calls these methods on its own threads. Each callback forwards to pushListener on the
     * main looper and checks the listener again inside the posted task, because it may be replaced
     * or set to null before the task runs.
     */
    private WebSocketListener mWebSocketListener = new WebSocketListener() {
        @Override
        public void onOpen(final WebSocket webSocket, final Response response) {
            // The socket is stored before state 1 is set, so send, which needs both, can use it as
            // soon as isWsConnected reports true.
            mWebSocket = webSocket;
            setCurrentStatus(1);
            connected();
            if (pushListener != null) {
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    wsMainHandler.post(() -> {
                        if (pushListener != null) {
                            pushListener.onOpen(response);
                        }
                    });
                } else {
                    pushListener.onOpen(response);
                }
            }
        }

        @Override
        public void onMessage(final WebSocket webSocket, final String text) {
            if (pushListener != null) {
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    wsMainHandler.post(() -> {
                        if (pushListener != null) {
                            pushListener.onMessage(text);
                        }
                    });
                } else {
                    pushListener.onMessage(text);
                }
            }
        }

        @Override
        public void onMessage(final WebSocket webSocket, final ByteString bytes) {
            if (pushListener != null) {
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    wsMainHandler.post(() -> {
                        if (pushListener != null) {
                            pushListener.onMessage(bytes);
                        }
                    });
                } else {
                    pushListener.onMessage(bytes);
                }
            }
        }

        // Closing from the peer answers the close, marks the socket disconnected and schedules a
        // reconnect, as onFailure does; closed does not change mCurrentStatus.
        @Override
        public void onClosing(final WebSocket webSocket, final int code, final String reason) {
            // Answered so OkHttp releases this socket instead of failing it on a later ping, when
            // the new socket may already be open.
            webSocket.close(1000, null);
            setCurrentStatus(-1);
            tryReconnect();
            if (pushListener != null) {
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    wsMainHandler.post(() -> {
                        if (pushListener != null) {
                            pushListener.onClosing(code, reason);
                        }
                    });
                } else {
                    pushListener.onClosing(code, reason);
                }
            }
        }

        @Override
        public void onClosed(final WebSocket webSocket, final int code, final String reason) {
            if (pushListener != null) {
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    wsMainHandler.post(() -> {
                        if (pushListener != null) {
                            pushListener.onClosed(code, reason);
                        }
                    });
                } else {
                    pushListener.onClosed(code, reason);
                }
            }
        }

        @Override
        public void onFailure(final WebSocket webSocket, final Throwable t, final Response response) {
            tryReconnect();
            if (pushListener != null) {
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    wsMainHandler.post(() -> {
                        if (pushListener != null) {
                            pushListener.onFailure(t, response);
                        }
                    });
                } else {
                    pushListener.onFailure(t, response);
                }
            }
        }
    };

    /**
     * Uses the application context from AppManager.getsApplication. With no active network,
     * getActiveNetworkInfo returns null and this reports false; otherwise it returns the network's
     * availability flag.
     */
    private boolean isNetworkConnected() {
        Context context = AppManager.getsApplication();
        ConnectivityManager mConnectivityManager = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
        if (mNetworkInfo != null) {
            return mNetworkInfo.isAvailable();
        }
        return false;
    }

    /**
     * true sender success,otherwise false;
     */
    private boolean send(Object msg) {
        // Sends only when a socket exists and the state is 1; a value that is neither String nor
        // ByteString is not sent. OkHttp's send returns false when the socket is closing, closed,
        // or its outgoing queue is full. That false triggers tryReconnect and is also returned to
        // the caller.
        boolean isSend = false;
        if (mWebSocket != null && mCurrentStatus == 1) {
            if (msg instanceof String) {
                isSend = mWebSocket.send((String) msg);
            } else if (msg instanceof ByteString) {
                isSend = mWebSocket.send((ByteString) msg);
            }

            if (!isSend) {
                tryReconnect();
            } else {
                new StringBuilder().append("seng msg : ").append(msg.toString());
            }
        }
        return isSend;
    }

    /**
     * Each call since the last open waits reconnectCount × 10 s, capped at 120 s. With the default
     * threshold of 5, counts 0 to 5 wait 0, 10, 20, 30, 40 and 50 s. The next call sees 6 > 5,
     * interrupts the loop thread and disconnects. The cap only matters with a threshold of 13 or
     * more: count 13 gives 130 s, which is reduced to 120 s. Without network, the method records
     * -1 and schedules nothing.
     */
    private void tryReconnect() {
        if (!isNeedReconnect | isManualClose) {
            return;
        }

        if (reconnectCount > reconnectThreshold) {
            try {
                loopThread.interrupt();
                disconnect();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }

        if (!isNetworkConnected()) {
            setCurrentStatus(-1);
            return;
        }
        setCurrentStatus(2);
        long delay = reconnectCount * RECONNECT_INTERVAL;
        wsMainHandler.postDelayed(reconnectRunnable, delay > RECONNECT_MAX_TIME ? RECONNECT_MAX_TIME : delay);
        reconnectCount++;
        new StringBuilder().append("tryReconnect  count : ").append(reconnectCount);
    }

    /**
     * Runs on the main looper. It tells the listener an attempt is starting, then buildConnect
     * opens a socket if the state is 2 or -1 and the network is up.
     */
    private Runnable reconnectRunnable = new Runnable() {
        @Override
        public void run() {
            if (pushListener != null) {
                pushListener.onReconnect();
            }
            buildConnect();
        }
    };

    /**
     * Takes effect on the next tryReconnect. A value of n allows n + 1 scheduled attempts, and a
     * negative value makes the first failure disconnect at once.
     */
    public void setReconnectThreshold(int threshold) {
        reconnectThreshold = threshold;
    }

    /**
     * The listener is read on each callback and again inside each posted task, so replacing it
     * redirects events that have not yet been delivered.
     */
    public void setPushListener(PushStatusListener pushListener) {
        this.pushListener = pushListener;
    }
}
