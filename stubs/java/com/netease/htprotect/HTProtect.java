// Stand-in for NetEase Yidun HTProtect (vendor AAR, not served by the registry): only the members
// this app calls. No Yidun service is contacted: init succeeds locally, and the token is an opaque
// local value (the app's server, not the app, validates tokens).
package com.netease.htprotect;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.netease.htprotect.callback.HTPCallback;

import java.util.UUID;

public final class HTProtect {

    public static final int CODE_OK = 200;
    public static final int CODE_NOT_INITIALIZED = 201;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static volatile String productId;

    private HTProtect() {
    }

    /** Result of getTokenAsync: code 200 and a token, or another code and an empty token. */
    public static final class AntiCheatResult {
        public final int code;
        public final String token;

        public AntiCheatResult(int code, String token) {
            this.code = code;
            this.token = token;
        }
    }

    public interface GetTokenCallback {
        void onResult(AntiCheatResult result);
    }

    public static void init(Context context, String productId, HTPCallback callback, HTProtectConfig config) {
        final boolean ok = context != null && productId != null && !productId.isEmpty();
        if (ok) {
            HTProtect.productId = productId;
        }
        if (callback != null) {
            MAIN.post(() -> callback.onReceive(ok ? CODE_OK : CODE_NOT_INITIALIZED,
                    ok ? "init success" : "init failed: missing context or product id"));
        }
    }

    public static void getTokenAsync(int timeoutMs, String businessId, GetTokenCallback callback) {
        if (callback == null) {
            return;
        }
        final AntiCheatResult result = productId == null
                ? new AntiCheatResult(CODE_NOT_INITIALIZED, "")
                : new AntiCheatResult(CODE_OK, businessId + ":" + UUID.randomUUID());
        MAIN.post(() -> callback.onResult(result));
    }
}
