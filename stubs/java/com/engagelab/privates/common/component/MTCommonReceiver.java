// Stand-in for the EngageLab MTPush push SDK (com.engagelab.privates; not served by the registry):
// only the members this app calls. No push server is
// contacted: registration, tags and alias are kept on the device and reported to the app's
// MTCommonReceiver subclasses by local broadcasts.
package com.engagelab.privates.common.component;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.engagelab.privates.push.api.AliasMessage;
import com.engagelab.privates.push.api.CustomMessage;
import com.engagelab.privates.push.api.NotificationMessage;
import com.engagelab.privates.push.api.PlatformTokenMessage;
import com.engagelab.privates.push.api.TagMessage;

/**
 * Receives the SDK's broadcasts and turns them into callbacks; the app subclasses it and overrides
 * the callbacks it cares about (all do nothing here).
 */
public class MTCommonReceiver extends BroadcastReceiver {

    public static final String ACTION_CONNECT_STATUS = "com.engagelab.privates.intent.CONNECT_STATUS";
    public static final String ACTION_TAG = "com.engagelab.privates.intent.TAG";
    public static final String ACTION_ALIAS = "com.engagelab.privates.intent.ALIAS";
    public static final String ACTION_PLATFORM_TOKEN = "com.engagelab.privates.intent.PLATFORM_TOKEN";
    public static final String ACTION_NOTIFICATION_STATUS = "com.engagelab.privates.intent.NOTIFICATION_STATUS";
    public static final String ACTION_NOTIFICATION_ARRIVED = "com.engagelab.privates.intent.NOTIFICATION_ARRIVED";
    public static final String ACTION_NOTIFICATION_CLICKED = "com.engagelab.privates.intent.NOTIFICATION_CLICKED";
    public static final String ACTION_NOTIFICATION_DELETED = "com.engagelab.privates.intent.NOTIFICATION_DELETED";
    public static final String ACTION_NOTIFICATION_UNSHOW = "com.engagelab.privates.intent.NOTIFICATION_UNSHOW";
    public static final String ACTION_CUSTOM_MESSAGE = "com.engagelab.privates.intent.CUSTOM_MESSAGE";

    public static final String EXTRA_CONNECTED = "connected";
    public static final String EXTRA_ENABLED = "enabled";
    public static final String EXTRA_CODE = "code";
    public static final String EXTRA_SEQUENCE = "sequence";
    public static final String EXTRA_TAGS = "tags";
    public static final String EXTRA_ALIAS = "alias";
    public static final String EXTRA_PLATFORM = "platform";
    public static final String EXTRA_TOKEN = "token";
    public static final String EXTRA_MESSAGE_ID = "message_id";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_CONTENT = "content";
    public static final String EXTRA_EXTRAS = "extras";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent == null ? null : intent.getAction();
        if (action == null) {
            return;
        }
        switch (action) {
            case ACTION_CONNECT_STATUS:
                onConnectStatus(context, intent.getBooleanExtra(EXTRA_CONNECTED, false));
                break;
            case ACTION_TAG:
                onTagMessage(context, new TagMessage(intent.getIntExtra(EXTRA_CODE, -1),
                        intent.getIntExtra(EXTRA_SEQUENCE, 0), intent.getStringArrayExtra(EXTRA_TAGS)));
                break;
            case ACTION_ALIAS:
                onAliasMessage(context, new AliasMessage(intent.getIntExtra(EXTRA_CODE, -1),
                        intent.getIntExtra(EXTRA_SEQUENCE, 0), intent.getStringExtra(EXTRA_ALIAS)));
                break;
            case ACTION_PLATFORM_TOKEN:
                onPlatformToken(context, new PlatformTokenMessage(intent.getIntExtra(EXTRA_PLATFORM, 0),
                        intent.getStringExtra(EXTRA_TOKEN)));
                break;
            case ACTION_NOTIFICATION_STATUS:
                onNotificationStatus(context, intent.getBooleanExtra(EXTRA_ENABLED, false));
                break;
            case ACTION_NOTIFICATION_ARRIVED:
                onNotificationArrived(context, notification(intent));
                break;
            case ACTION_NOTIFICATION_CLICKED:
                onNotificationClicked(context, notification(intent));
                break;
            case ACTION_NOTIFICATION_DELETED:
                onNotificationDeleted(context, notification(intent));
                break;
            case ACTION_NOTIFICATION_UNSHOW:
                onNotificationUnShow(context, notification(intent));
                break;
            case ACTION_CUSTOM_MESSAGE:
                onCustomMessage(context, new CustomMessage(intent.getStringExtra(EXTRA_MESSAGE_ID),
                        intent.getStringExtra(EXTRA_CONTENT), intent.getBundleExtra(EXTRA_EXTRAS)));
                break;
            default:
                break;
        }
    }

    private static NotificationMessage notification(Intent intent) {
        Bundle extras = intent.getBundleExtra(EXTRA_EXTRAS);
        return new NotificationMessage(intent.getStringExtra(EXTRA_MESSAGE_ID),
                intent.getStringExtra(EXTRA_TITLE), intent.getStringExtra(EXTRA_CONTENT), extras);
    }

    public void onConnectStatus(Context context, boolean enable) {
    }

    public void onTagMessage(Context context, TagMessage tagMessage) {
    }

    public void onAliasMessage(Context context, AliasMessage aliasMessage) {
    }

    public void onPlatformToken(Context context, PlatformTokenMessage platformTokenMessage) {
    }

    public void onNotificationStatus(Context context, boolean enable) {
    }

    public void onNotificationArrived(Context context, NotificationMessage notificationMessage) {
    }

    public void onNotificationClicked(Context context, NotificationMessage notificationMessage) {
    }

    public void onNotificationDeleted(Context context, NotificationMessage notificationMessage) {
    }

    public void onNotificationUnShow(Context context, NotificationMessage notificationMessage) {
    }

    public void onCustomMessage(Context context, CustomMessage customMessage) {
    }
}
