// Stand-in for NetEase Yidun HTProtect (vendor AAR, not served by the registry): only the members
// this app calls.
package com.netease.htprotect.callback;

/** Result of HTProtect.init: code 200 means the SDK is ready. */
public interface HTPCallback {
    void onReceive(int code, String msg);
}
