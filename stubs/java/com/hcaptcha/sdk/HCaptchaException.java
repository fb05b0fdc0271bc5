// Stand-in for the hCaptcha Android SDK (com.hcaptcha.sdk; JitPack-only, not served by the registry):
// only the members this app calls. No hCaptcha service is reachable from this build, so every
// verification fails with the SDK's general error (29) instead of producing a token.
package com.hcaptcha.sdk;

/** A failed verification; status codes: 7 network, 8 invalid data, 9 challenge error, 10 internal,
 * 15 session timeout, 16 token timeout, 29 general failure, 30 closed, 31 rate limited,
 * 32 invalid custom theme, 33 insecure HTTP request. */
public class HCaptchaException extends Exception {
    public static final int NETWORK_ERROR = 7;
    public static final int GENERAL_FAILURE = 29;
    public static final int CHALLENGE_CLOSED = 30;

    private final int statusCode;

    public HCaptchaException(int statusCode, String message) {
        super(message);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
