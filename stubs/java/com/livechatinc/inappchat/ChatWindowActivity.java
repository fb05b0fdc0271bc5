// Stand-in for LiveChat chat-window-android 2.4.x (com.livechatinc.inappchat, not served by the
// registry): only the members this app calls.
package com.livechatinc.inappchat;

import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.livechatinc.inappchat.models.NewMessageModel;

/** Full-screen chat for the ChatWindowConfiguration passed as extra "config"; hiding the chat finishes it. */
public class ChatWindowActivity extends FragmentActivity implements ChatWindowEventsListener {

    private ChatWindowView chatWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(root);
        Bundle extras = getIntent().getExtras();
        ChatWindowConfiguration config = extras == null ? null : ChatWindowConfiguration.fromBundle(extras);
        chatWindow = ChatWindowUtils.createAndAttachChatWindowInstance(this);
        chatWindow.setEventsListener(this);
        chatWindow.supportFileSharing(getActivityResultRegistry(), getLifecycle(), this);
        chatWindow.init(config);
        chatWindow.showChatWindow();
    }

    @Override
    public void onBackPressed() {
        if (chatWindow == null || !chatWindow.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onWindowInitialized() {
    }

    @Override
    public void onChatWindowVisibilityChanged(boolean visible) {
        if (!visible) {
            finish();
        }
    }

    @Override
    public void onNewMessage(NewMessageModel message, boolean windowVisible) {
    }

    @Override
    public void onRequestAudioPermissions(String[] permissions, int requestCode) {
        requestPermissions(permissions, requestCode);
    }

    @Override
    public boolean onError(ChatWindowErrorType errorType, int errorCode, String errorDescription) {
        return false;
    }

    @Override
    public boolean handleUri(Uri uri) {
        return false;
    }

    @Override
    public void onFilePickerActivityNotFound() {
    }
}
