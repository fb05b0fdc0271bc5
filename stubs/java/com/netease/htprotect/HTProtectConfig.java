// Stand-in for NetEase Yidun HTProtect (vendor AAR, not served by the registry): only the members
// this app calls.
package com.netease.htprotect;

/** Options for HTProtect.init; the app uses the defaults. */
public class HTProtectConfig {
    private String channel;

    public HTProtectConfig() {
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }
}
