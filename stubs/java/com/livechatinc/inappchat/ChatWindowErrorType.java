// Stand-in for LiveChat chat-window-android 2.4.x (com.livechatinc.inappchat, not served by the
// registry): only the members this app calls.
package com.livechatinc.inappchat;

public enum ChatWindowErrorType {
    WebViewClient,
    WebViewConsole,
    InitialConfiguration,
    NoNetworkConnection
}
