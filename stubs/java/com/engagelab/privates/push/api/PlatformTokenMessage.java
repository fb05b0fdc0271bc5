// Stand-in for the EngageLab MTPush push SDK (com.engagelab.privates; not served by the registry):
// only the members this app calls. No push server is
// contacted: registration, tags and alias are kept on the device and reported to the app's
// MTCommonReceiver subclasses by local broadcasts.
package com.engagelab.privates.push.api;

/** The token of a vendor push channel (e.g. FCM) the device registered with. */
public class PlatformTokenMessage {
    private final int platform;
    private final String token;

    public PlatformTokenMessage(int platform, String token) {
        this.platform = platform;
        this.token = token;
    }

    public int getPlatform() {
        return platform;
    }

    public String getToken() {
        return token;
    }

    @Override
    public String toString() {
        return "PlatformTokenMessage{platform=" + platform + ", token=" + token + "}";
    }
}
