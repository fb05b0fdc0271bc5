// Stand-in for LiveChat chat-window-android 2.4.x (com.livechatinc.inappchat, not served by the
// registry): only the members this app calls.
package com.livechatinc.inappchat;

import android.net.Uri;
import android.os.Bundle;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/** Who is chatting with which LiveChat licence and group; passed between activities as "config". */
public class ChatWindowConfiguration implements Serializable {

    public static final String KEY_CHAT_WINDOW_CONFIG = "config";
    private static final String CHAT_URL = "https://secure.livechatinc.com/licence/%s/open_chat.cgi";

    private final String licenceNumber;
    private final String groupId;
    private final String visitorName;
    private final String visitorEmail;
    private final HashMap<String, String> customParams;

    public ChatWindowConfiguration(String licenceNumber, String groupId, String visitorName,
                                   String visitorEmail, HashMap<String, String> customParams) {
        this.licenceNumber = licenceNumber;
        this.groupId = groupId;
        this.visitorName = visitorName;
        this.visitorEmail = visitorEmail;
        this.customParams = customParams;
    }

    public static ChatWindowConfiguration fromBundle(Bundle bundle) {
        return (ChatWindowConfiguration) bundle.getSerializable(KEY_CHAT_WINDOW_CONFIG);
    }

    public String getLicenceNumber() {
        return licenceNumber;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getVisitorName() {
        return visitorName;
    }

    public String getVisitorEmail() {
        return visitorEmail;
    }

    public HashMap<String, String> getCustomParams() {
        return customParams;
    }

    /** The chat page for this configuration. */
    String chatUrl() {
        // The chat address is built here from a fixed pattern and the configuration's fields,
        // whereas the library's view first downloads the chat address template from LiveChat's
        // servers and fills the licence, group and visitor values into it.
        Uri.Builder b = Uri.parse(String.format(CHAT_URL, Uri.encode(licenceNumber == null ? "" : licenceNumber)))
                .buildUpon();
        if (groupId != null) {
            b.appendQueryParameter("group", groupId);
        }
        if (visitorName != null && !visitorName.isEmpty()) {
            b.appendQueryParameter("name", visitorName);
        }
        if (visitorEmail != null && !visitorEmail.isEmpty()) {
            b.appendQueryParameter("email", visitorEmail);
        }
        if (customParams != null && !customParams.isEmpty()) {
            StringBuilder params = new StringBuilder();
            for (Map.Entry<String, String> e : customParams.entrySet()) {
                if (params.length() > 0) {
                    params.append('&');
                }
                params.append(Uri.encode(String.valueOf(e.getKey()))).append('=')
                        .append(Uri.encode(String.valueOf(e.getValue())));
            }
            b.appendQueryParameter("params", params.toString());
        }
        return b.build().toString();
    }
}
