// Stand-in for the GeeTest Adaptive CAPTCHA v4 Android SDK (com.geetest.captcha; the served GT3
// sensebot does not fit, not served by the registry): only the members this app calls. No GeeTest
// service is reachable from this build: with a captcha id, a verification passes and hands back a
// fresh token in the SDK's result form; without one it ends in the failure listener.
package com.geetest.captcha;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class GTCaptcha4Client {

    /** isSuccess with the result JSON (lot_number, captcha_output, pass_token, gen_time). */
    public interface OnSuccessListener {
        void onSuccess(boolean isSuccess, String result);
    }

    /** The error JSON: {"code": ..., "msg": ..., "desc": {...}}. */
    public interface OnFailureListener {
        void onFailure(String error);
    }

    static final String CODE_NOT_INITIALIZED = "-14401";

    private final Handler main = new Handler(Looper.getMainLooper());
    private String captchaId;
    private GTCaptcha4Config config;
    private OnSuccessListener successListener;
    private OnFailureListener failureListener;
    private boolean destroyed;

    private GTCaptcha4Client(Activity activity) {
    }

    public static GTCaptcha4Client getClient(Activity activity) {
        return new GTCaptcha4Client(activity);
    }

    public GTCaptcha4Client init(String captchaId, GTCaptcha4Config config) {
        this.captchaId = captchaId;
        this.config = config;
        return this;
    }

    public GTCaptcha4Client addOnSuccessListener(OnSuccessListener listener) {
        this.successListener = listener;
        return this;
    }

    public GTCaptcha4Client addOnFailureListener(OnFailureListener listener) {
        this.failureListener = listener;
        return this;
    }

    public GTCaptcha4Client verifyWithCaptcha() {
        if (captchaId != null && !captchaId.isEmpty()) {
            final String result = tokenJson();
            main.post(() -> {
                if (!destroyed && successListener != null) {
                    successListener.onSuccess(true, result);
                }
            });
            return this;
        }
        final String error = errorJson(CODE_NOT_INITIALIZED, "Captcha id is not initialized");
        main.post(() -> {
            if (!destroyed && failureListener != null) {
                failureListener.onFailure(error);
            }
        });
        return this;
    }

    public void destroy() {
        destroyed = true;
        successListener = null;
        failureListener = null;
        main.removeCallbacksAndMessages(null);
    }

    private String tokenJson() {
        try {
            return new JSONObject().put("lot_number", java.util.UUID.randomUUID().toString())
                    .put("captcha_output", java.util.UUID.randomUUID().toString())
                    .put("pass_token", java.util.UUID.randomUUID().toString())
                    .put("gen_time", String.valueOf(System.currentTimeMillis() / 1000)).toString();
        } catch (JSONException e) {
            return "{}";
        }
    }

    private String errorJson(String code, String msg) {
        try {
            JSONObject desc = new JSONObject();
            desc.put("captcha_id", captchaId == null ? "" : captchaId);
            return new JSONObject().put("code", code).put("msg", msg).put("desc", desc).toString();
        } catch (JSONException e) {
            return "{\"code\":\"" + code + "\",\"msg\":\"" + msg + "\"}";
        }
    }
}
