package com.galvivio.zzcommon.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

/**
 * Entry point for the NetEase (Yidun) traditional captcha. The captcha id is set first, then
 * {@link #validate} runs one verification and reports to the callback on the main thread.
 * The NetEase captcha SDK is not part of this build, so a verification can not produce a
 * validate token: it always ends in {@link CaptchaCallback#error}.
 */
public final class CaptchaUtil {

    public interface CaptchaCallback {
        void error(String msg);

        /** The captcha window was closed by the user. */
        default void onClose() {
        }

        void succeed(String validate);
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private static String captchaId = "";

    private CaptchaUtil() {
    }

    public static void setTraditionalCaptchaid(String id) {
        captchaId = id == null ? "" : id;
    }

    public static void validate(final CaptchaCallback callback) {
        if (callback == null) {
            return;
        }
        final String id = captchaId;
        MAIN.post(() -> {
            if (TextUtils.isEmpty(id)) {
                callback.error("captcha id is not set");
            } else {
                callback.error("captcha service is not available");
            }
        });
    }
}
