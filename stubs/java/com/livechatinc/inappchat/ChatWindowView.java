// Stand-in for LiveChat chat-window-android 2.4.x (com.livechatinc.inappchat, not served by the
// registry): only the members this app calls.
package com.livechatinc.inappchat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/** Shows the LiveChat chat page of a configuration in a WebView. */
public class ChatWindowView extends FrameLayout {

    private final WebView webView;
    private ChatWindowEventsListener listener;
    private ChatWindowConfiguration config;
    private boolean initialized;
    private boolean chatLoaded;
    private ValueCallback<Uri[]> pendingFileCallback;
    private ActivityResultLauncher<String> filePicker;

    @SuppressLint("SetJavaScriptEnabled")
    public ChatWindowView(Context context) {
        super(context);
        setVisibility(GONE);
        webView = new WebView(context);
        int id = context.getResources().getIdentifier("chat_window_web_view", "id", context.getPackageName());
        webView.setId(id != 0 ? id : View.generateViewId());
        // No JavaScript bridge is added to the page, so this view never calls onNewMessage or
        // onRequestAudioPermissions, unlike the library, whose view gets new messages and audio
        // requests from the chat page through such a bridge.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new ChatClient());
        webView.setWebChromeClient(new ChatChromeClient());
        addView(webView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setEventsListener(ChatWindowEventsListener listener) {
        this.listener = listener;
    }

    /** Lets the chat page pick files through the activity result registry. */
    public void supportFileSharing(ActivityResultRegistry registry, Lifecycle lifecycle, LifecycleOwner owner) {
        filePicker = registry.register("livechat_file_picker", owner,
                new ActivityResultContracts.GetMultipleContents(), uris -> {
                    if (pendingFileCallback != null) {
                        pendingFileCallback.onReceiveValue(uris == null ? null : uris.toArray(new Uri[0]));
                        pendingFileCallback = null;
                    }
                });
    }

    public void init(ChatWindowConfiguration configuration) {
        this.config = configuration;
        if (configuration == null || configuration.getLicenceNumber() == null) {
            if (listener == null || !listener.onError(ChatWindowErrorType.InitialConfiguration, -1,
                    "No licence number in the chat configuration")) {
                setVisibility(GONE);
            }
            return;
        }
        initialized = true;
        chatLoaded = false;
        webView.loadUrl(configuration.chatUrl());
        if (listener != null) {
            listener.onWindowInitialized();
        }
    }

    public boolean isInitialized() {
        return initialized;
    }

    public boolean isChatLoaded() {
        return chatLoaded;
    }

    public void showChatWindow() {
        setChatVisible(true);
    }

    public void hideChatWindow() {
        setChatVisible(false);
    }

    private void setChatVisible(boolean visible) {
        boolean wasVisible = getVisibility() == VISIBLE;
        setVisibility(visible ? VISIBLE : GONE);
        if (wasVisible != visible && listener != null) {
            listener.onChatWindowVisibilityChanged(visible);
        }
    }

    /** Back goes back in the chat page first, then hides the chat; false when it is already hidden. */
    public boolean onBackPressed() {
        if (getVisibility() != VISIBLE) {
            return false;
        }
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            hideChatWindow();
        }
        return true;
    }

    /** The view asks for no permissions itself, so no result is its own. */
    public boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        return false;
    }

    private final class ChatClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            chatLoaded = false;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            chatLoaded = true;
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            if (request != null && request.isForMainFrame() && listener != null) {
                // The value onError returns is ignored and nothing else is shown, so a failed page
                // stays as the WebView left it, whereas the library's view shows its own error
                // message and reload button when the listener returns false.
                listener.onError(ChatWindowErrorType.WebViewClient, error.getErrorCode(),
                        String.valueOf(error.getDescription()));
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            Uri uri = request.getUrl();
            if (config != null && uri.toString().startsWith("https://secure.livechatinc.com/")) {
                return false;
            }
            if (listener != null && listener.handleUri(uri)) {
                return true;
            }
            try {
                getContext().startActivity(new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } catch (RuntimeException ignored) {
                // no app for the link
            }
            return true;
        }
    }

    private final class ChatChromeClient extends WebChromeClient {
        @Override
        public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, FileChooserParams params) {
            if (filePicker == null) {
                if (listener != null) {
                    listener.onFilePickerActivityNotFound();
                }
                return false;
            }
            if (pendingFileCallback != null) {
                pendingFileCallback.onReceiveValue(null);
            }
            pendingFileCallback = callback;
            try {
                filePicker.launch("*/*");
            } catch (RuntimeException e) {
                pendingFileCallback = null;
                if (listener != null) {
                    listener.onFilePickerActivityNotFound();
                }
                return false;
            }
            return true;
        }
    }
}
