// Stand-in for the hCaptcha Android SDK (com.hcaptcha.sdk; JitPack-only, not served by the registry):
// only the members this app calls. No hCaptcha service is reachable from this build, so every
// verification fails with the SDK's general error (29) instead of producing a token.
package com.hcaptcha.sdk;

/** A solved challenge: the token the server verifies. */
public class HCaptchaTokenResponse {
    private final String tokenResult;

    public HCaptchaTokenResponse(String tokenResult) {
        this.tokenResult = tokenResult;
    }

    public String getTokenResult() {
        return tokenResult;
    }
}
