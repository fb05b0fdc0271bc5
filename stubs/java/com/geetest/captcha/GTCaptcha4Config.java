// Stand-in for the GeeTest Adaptive CAPTCHA v4 Android SDK (com.geetest.captcha; the served GT3
// sensebot does not fit, not served by the registry): only the members this app calls. No GeeTest
// service is reachable from this build, so a verification ends in the failure listener.
package com.geetest.captcha;

public class GTCaptcha4Config {
    private final boolean debug;
    private final String language;
    private final int timeOut;
    private final boolean canceledOnTouchOutside;

    private GTCaptcha4Config(Builder b) {
        this.debug = b.debug;
        this.language = b.language;
        this.timeOut = b.timeOut;
        this.canceledOnTouchOutside = b.canceledOnTouchOutside;
    }

    public boolean isDebug() {
        return debug;
    }

    public String getLanguage() {
        return language;
    }

    public int getTimeOut() {
        return timeOut;
    }

    public boolean isCanceledOnTouchOutside() {
        return canceledOnTouchOutside;
    }

    public static class Builder {
        private boolean debug;
        private String language;
        private int timeOut = 10000;
        private boolean canceledOnTouchOutside = true;

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder setLanguage(String language) {
            this.language = language;
            return this;
        }

        /** Request timeout in milliseconds. */
        public Builder setTimeOut(int timeOut) {
            this.timeOut = timeOut;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceled) {
            this.canceledOnTouchOutside = canceled;
            return this;
        }

        public GTCaptcha4Config build() {
            return new GTCaptcha4Config(this);
        }
    }
}
