/*
 * Shows a full-screen chat window and, once it is initialized, posts a recharge message into the
 * chat for the user. onCreate reads the chat configuration and recharge text from the launch
 * intent, attaches the chat view, pads it for the status bar and keyboard, and looks up the chat
 * WebView. onWindowInitialized starts a main-thread retry loop that injects JavaScript into that
 * WebView every 500 ms until the script reports the message as sent or 40 attempts pass. When the
 * chat window becomes hidden the activity finishes, and onDestroy cancels pending retries.
 */
package com.galvivio.zzcommon.livechat;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.livechatinc.inappchat.ChatWindowConfiguration;
import com.livechatinc.inappchat.ChatWindowErrorType;
import com.livechatinc.inappchat.ChatWindowEventsListener;
import com.livechatinc.inappchat.ChatWindowUtils;
import com.livechatinc.inappchat.ChatWindowView;
import com.livechatinc.inappchat.models.NewMessageModel;

import java.util.Objects;

import org.json.JSONObject;

public class LiveChatRechargeCustomerActivity extends FragmentActivity implements ChatWindowEventsListener {
    /**
     * Extra key for the recharge text; onCreate reads it back with an empty string as the default.
     */
    private static final String EXTRA_RECHARGE_INFO = "recharge_info";
    /**
     * With SEND_INTERVAL_MS at 500, 40 attempts allow roughly 20 seconds of retries after
     * initialization, plus the time the scripts take to run.
     */
    private static final int MAX_SEND_ATTEMPTS = 40;
    private static final long SEND_INTERVAL_MS = 500L;
    private static final String TAG = "LiveChatRecharge";

    /**
     * Main-looper handler, so retries run on the UI thread, where WebView calls must be made;
     * onDestroy clears it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ChatWindowView chatWindow;
    private WebView webView;
    private String rechargeInfo;
    /**
     * Attempts made since the last onWindowInitialized; it also decides when to stop waiting for
     * isChatLoaded.
     */
    private int sendAttempts;

    /**
     * Launch through this method, because onCreate requires extras and reads the chat
     * configuration back from them.
     */
    public static Intent createIntent(Context context, ChatWindowConfiguration config, String rechargeInfo) {
        Intent intent = new Intent(context, LiveChatRechargeCustomerActivity.class);
        intent.putExtra("config", config);
        intent.putExtra(EXTRA_RECHARGE_INFO, rechargeInfo);
        return intent;
    }

    @Override
    public void onFilePickerActivityNotFound() {
    }

    @Override
    public void onNewMessage(NewMessageModel message, boolean windowVisible) {
    }

    @Override
    public void onChatWindowVisibilityChanged(boolean visible) {
        // Any report that the chat window became hidden finishes the activity, so it does not stay
        // open without a visible chat.
        if (!visible) {
            finish();
        }
    }

    @Override
    public boolean handleUri(Uri uri) {
        return false;
    }

    @Override
    public boolean onError(ChatWindowErrorType errorType, int errorCode, String errorMessage) {
        return false;
    }

    @Override
    public void onWindowInitialized() {
        // Resetting the count gives a re-initialized window a full 40 attempts; the first try
        // waits one interval.
        sendAttempts = 0;
        handler.postDelayed(this::sendRechargeInfoWhenReady, SEND_INTERVAL_MS);
    }

    @Override
    public void onRequestAudioPermissions(String[] permissions, int resultCode) {
        requestPermissions(permissions, resultCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The chat window handles permission results first; results it does not handle, or any
        // that arrive before it exists, go to the superclass.
        if (chatWindow == null || !chatWindow.onRequestPermissionsResult(requestCode, permissions, grantResults)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onBackPressed() {
        // Back presses go to the chat window first and fall through to the default behavior only
        // if it does not consume them.
        if (chatWindow == null || !chatWindow.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because Android throws if a window feature is requested
        // after content is added.
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);

        FrameLayout root = new FrameLayout(this);
        root.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(root);

        Bundle bundle = getIntent().getExtras();
        // Fails immediately when the activity is started without extras, for example when it is
        // not launched through createIntent.
        Objects.requireNonNull(bundle);
        ChatWindowConfiguration config = ChatWindowConfiguration.fromBundle(bundle);
        // Missing recharge text becomes an empty string, which the script reports as not sent, so
        // retries go on until the attempt limit.
        rechargeInfo = bundle.getString(EXTRA_RECHARGE_INFO, "");

        chatWindow = ChatWindowUtils.createAndAttachChatWindowInstance(this);
        chatWindow.setEventsListener(this);
        chatWindow.supportFileSharing(getActivityResultRegistry(), getLifecycle(), this);

        // System-window fitting is disabled and padding zeroed so that, on API 30 and later, the
        // inset listener below is the only source of padding.
        View chatWindowView = (View) chatWindow;
        chatWindowView.setFitsSystemWindows(false);
        chatWindowView.setPadding(0, 0, 0, 0);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            chatWindowView.setOnApplyWindowInsetsListener((view, insets) -> {
                int statusTop = insets.getInsets(WindowInsets.Type.statusBars()).top;
                int keyboardBottom = insets.getInsets(WindowInsets.Type.ime()).bottom;
                int navigationBottom = insets.getInsets(WindowInsets.Type.navigationBars()).bottom;
                // Subtracting the navigation bar keeps content above the keyboard without counting
                // the bar twice: a 900 px keyboard and a 48 px bar give 852, and with the keyboard
                // closed max(0, 0 - 48) gives 0.
                int bottomPadding = Math.max(0, keyboardBottom - navigationBottom);
                // Padding is reset only when it changes, which avoids a new layout pass for
                // identical insets; the insets are returned unconsumed.
                if (view.getPaddingTop() != statusTop || view.getPaddingBottom() != bottomPadding) {
                    view.setPadding(0, statusTop, 0, bottomPadding);
                }
                return insets;
            });
            // Requests an inset dispatch right away so the padding applies before the first inset
            // change.
            chatWindowView.requestApplyInsets();
        }
        // If no view has this id, webView stays null and sendRechargeInfoWhenReady does nothing.
        webView = chatWindowView.findViewById(com.livechatinc.inappchat.R.id.chat_window_web_view);

        chatWindow.init(config);
        chatWindow.showChatWindow();
    }

    @Override
    protected void onDestroy() {
        // Drops queued retries so none of them runs against a destroyed activity.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Each attempt either waits for the chat to load or runs the send script, and reschedules
     * itself 500 ms later until the script reports success, the activity finishes or the attempt
     * cap is reached.
     */
    private void sendRechargeInfoWhenReady() {
        if (isFinishing() || webView == null) {
            return;
        }
        if (sendAttempts >= MAX_SEND_ATTEMPTS) {
            return;
        }
        sendAttempts++;
        // Attempts 1 to 5 only wait for isChatLoaded; from the 6th attempt, about 3 seconds after
        // initialization, the script runs even if the chat does not report loaded.
        if (!chatWindow.isChatLoaded() && sendAttempts < 6) {
            handler.postDelayed(this::sendRechargeInfoWhenReady, SEND_INTERVAL_MS);
            return;
        }

        webView.evaluateJavascript(buildSendRechargeScript(), result -> {
            // evaluateJavascript returns the script's string result JSON-encoded, with its inner
            // quotes escaped; stripping backslashes lets the plain "messageSent":true text match.
            // A null result, an ERROR string or any other state schedules another attempt.
            String cleanedResult = result != null ? result.replace("\\", "") : "";
            if (!cleanedResult.contains("\"messageSent\":true")) {
                handler.postDelayed(this::sendRechargeInfoWhenReady, SEND_INTERVAL_MS);
            }
        });
    }

    // Fills the chat editor with the recharge info and submits it once; reports the state as JSON
    private String buildSendRechargeScript() {
        // JSONObject.quote produces a quoted and escaped string literal, so quotes, backslashes or
        // line breaks in the recharge text stay inside the script's string.
        String quotedRechargeInfo = JSONObject.quote(rechargeInfo);
        // The script counts the message as delivered when the editor is empty and the page text
        // contains the message's last line. It keeps window flags across calls, so a later attempt
        // reports success or waits instead of typing again while a send is pending. It sets the
        // text through the native value setter and resets _valueTracker so a framework watching
        // the old value sees the input event, then polls every 100 ms, up to 20 times, for an
        // enabled submit button. After submitting it presses Enter at 800 ms if text remains and
        // records delivery at 1500 ms.
        return "(function(){"
                + "try{"
                + "const rechargeInfo=" + quotedRechargeInfo + ";"
                + "const editor=document.querySelector('textarea[enterkeyhint=\"send\"]');"
                + "if(!editor||!rechargeInfo)return JSON.stringify({messageSent:false,editorFound:!!editor});"
                + "const marker=rechargeInfo.split('\\n').pop();"
                + "const pageText=(document.body&&document.body.innerText)||'';"
                + "if(window.__liveChatRechargeSent||(!editor.value.trim()&&pageText.includes(marker))){"
                + "window.__liveChatRechargeSent=true;"
                + "window.__liveChatRechargeSending=false;"
                + "return JSON.stringify({messageSent:true});"
                + "}"
                + "if(window.__liveChatRechargeSending)return JSON.stringify({messageSent:false,sendScheduled:true});"
                + "const previousValue=editor.value||'';"
                + "const setter=Object.getOwnPropertyDescriptor(HTMLTextAreaElement.prototype,'value').set;"
                + "setter.call(editor,rechargeInfo);"
                + "if(editor._valueTracker)editor._valueTracker.setValue(previousValue);"
                + "editor.dispatchEvent(new Event('input',{bubbles:true}));"
                + "editor.dispatchEvent(new Event('change',{bubbles:true}));"
                + "window.__liveChatRechargeSending=true;"
                + "let buttonAttempts=0;"
                + "const sendTimer=setInterval(()=>{"
                + "buttonAttempts++;"
                + "const sendButton=Array.from(document.querySelectorAll('button')).find(button=>button.type==='submit');"
                + "const disabled=!sendButton||sendButton.disabled||sendButton.getAttribute('aria-disabled')==='true';"
                + "if(!disabled){"
                + "clearInterval(sendTimer);"
                + "const form=sendButton.form||sendButton.closest('form')||editor.closest('form');"
                + "if(form&&form.requestSubmit)form.requestSubmit(sendButton);else sendButton.click();"
                + "setTimeout(()=>{"
                + "if(editor.value.trim()){"
                + "editor.dispatchEvent(new KeyboardEvent('keydown',{key:'Enter',code:'Enter',keyCode:13,which:13,bubbles:true,cancelable:true}));"
                + "editor.dispatchEvent(new KeyboardEvent('keypress',{key:'Enter',code:'Enter',keyCode:13,which:13,bubbles:true,cancelable:true}));"
                + "editor.dispatchEvent(new KeyboardEvent('keyup',{key:'Enter',code:'Enter',keyCode:13,which:13,bubbles:true,cancelable:true}));"
                + "}"
                + "},800);"
                + "setTimeout(()=>{"
                + "const delivered=!editor.value.trim()&&((document.body&&document.body.innerText)||'').includes(marker);"
                + "window.__liveChatRechargeSent=delivered;"
                + "window.__liveChatRechargeSending=false;"
                + "},1500);"
                + "}else if(buttonAttempts>=20){"
                + "clearInterval(sendTimer);"
                + "window.__liveChatRechargeSending=false;"
                + "}"
                + "},100);"
                + "return JSON.stringify({messageSent:false,sendScheduled:true,valueLength:editor.value.length});"
                + "}catch(error){"
                + "return 'ERROR: '+error.message;"
                + "}"
                + "})();";
    }
}
