// Stand-in for the hCaptcha Android SDK (com.hcaptcha.sdk; JitPack-only, not served by the registry):
// only the members this app calls. No hCaptcha service is reachable from this build, so every
// verification fails with the SDK's general error (29) instead of producing a token.
package com.hcaptcha.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class HCaptcha {

    public interface OnSuccessListener {
        void onSuccess(HCaptchaTokenResponse response);
    }

    public interface OnFailureListener {
        void onFailure(HCaptchaException exception);
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<OnSuccessListener> successListeners = new ArrayList<>();
    private final List<OnFailureListener> failureListeners = new ArrayList<>();
    private String siteKey;
    private HCaptchaTokenResponse result;
    private HCaptchaException error;

    private HCaptcha(Activity activity) {
    }

    public static HCaptcha getClient(Activity activity) {
        return new HCaptcha(activity);
    }

    public HCaptcha setup(String siteKey) {
        this.siteKey = siteKey;
        return this;
    }

    /** Starts a verification; the outcome goes to the listeners, also to those added afterwards. */
    public HCaptcha verifyWithHCaptcha() {
        main.post(() -> {
            if (siteKey == null || siteKey.isEmpty()) {
                fail(new HCaptchaException(8, "No site key set up"));
            } else {
                fail(new HCaptchaException(HCaptchaException.GENERAL_FAILURE,
                        "The hCaptcha service is not available in this build"));
            }
        });
        return this;
    }

    public HCaptcha addOnSuccessListener(OnSuccessListener listener) {
        successListeners.add(listener);
        if (result != null) {
            listener.onSuccess(result);
        }
        return this;
    }

    public HCaptcha addOnFailureListener(OnFailureListener listener) {
        failureListeners.add(listener);
        if (error != null) {
            listener.onFailure(error);
        }
        return this;
    }

    private void fail(HCaptchaException e) {
        error = e;
        for (OnFailureListener l : new ArrayList<>(failureListeners)) {
            l.onFailure(e);
        }
    }
}
