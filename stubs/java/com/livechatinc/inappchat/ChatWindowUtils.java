// Stand-in for LiveChat chat-window-android 2.4.x (com.livechatinc.inappchat, not served by the
// registry): only the members this app calls.
package com.livechatinc.inappchat;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebStorage;

public final class ChatWindowUtils {

    private ChatWindowUtils() {
    }

    /** Creates a full-window chat view, hidden until showChatWindow(), on top of the activity's content. */
    public static ChatWindowView createAndAttachChatWindowInstance(Activity activity) {
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        ChatWindowView view = new ChatWindowView(activity);
        content.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    /** Forgets the visitor's chat session (the chat page keeps it in cookies and web storage). */
    public static void clearSession() {
        try {
            CookieManager.getInstance().removeAllCookies(null);
            CookieManager.getInstance().flush();
            WebStorage.getInstance().deleteAllData();
        } catch (RuntimeException ignored) {
            // no WebView provider in this process
        }
    }
}
