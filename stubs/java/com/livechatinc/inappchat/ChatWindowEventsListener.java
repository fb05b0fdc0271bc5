// Stand-in for LiveChat chat-window-android 2.4.x (com.livechatinc.inappchat, not served by the
// registry): only the members this app calls.
package com.livechatinc.inappchat;

import android.net.Uri;

import com.livechatinc.inappchat.models.NewMessageModel;

public interface ChatWindowEventsListener {
    void onWindowInitialized();

    void onChatWindowVisibilityChanged(boolean visible);

    void onNewMessage(NewMessageModel message, boolean windowVisible);

    void onRequestAudioPermissions(String[] permissions, int requestCode);

    /** Return true when the error was handled (the view then shows nothing itself). */
    boolean onError(ChatWindowErrorType errorType, int errorCode, String errorDescription);

    /** Return true when the app opened {@code uri} itself. */
    boolean handleUri(Uri uri);

    void onFilePickerActivityNotFound();
}
