// Stand-in for the EngageLab MTPush push SDK (com.engagelab.privates; not served by the registry):
// only the members this app calls. No push server is
// contacted: registration, tags and alias are kept on the device and reported to the app's
// MTCommonReceiver subclasses by local broadcasts.
package com.engagelab.privates.push.api;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.engagelab.privates.common.component.MTCommonReceiver;
import com.engagelab.privates.core.api.MTCorePrivatesApi;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

public final class MTPushPrivatesApi {

    private static final String TAG = "MTPush";
    private static final String KEY_TAGS = "tags";
    private static final String KEY_ALIAS = "alias";

    private MTPushPrivatesApi() {
    }

    /** Registers the device and reports the connection as alive. */
    public static void init(Context context) {
        String id = MTCorePrivatesApi.register(context);
        if (MTCorePrivatesApi.isDebugMode()) {
            Log.d(TAG, "init, registrationId=" + id);
        }
        send(context, new Intent(MTCommonReceiver.ACTION_CONNECT_STATUS)
                .putExtra(MTCommonReceiver.EXTRA_CONNECTED, true));
    }

    /** Adds {@code tags} to the device's tags; the result arrives in onTagMessage with {@code sequence}. */
    public static void addTag(Context context, int sequence, String... tags) {
        Set<String> all = new LinkedHashSet<>(
                MTCorePrivatesApi.prefs(context).getStringSet(KEY_TAGS, new LinkedHashSet<String>()));
        if (tags != null) {
            for (String tag : tags) {
                if (tag != null && !tag.isEmpty()) {
                    all.add(tag);
                }
            }
        }
        MTCorePrivatesApi.prefs(context).edit().putStringSet(KEY_TAGS, all).apply();
        if (MTCorePrivatesApi.isDebugMode()) {
            Log.d(TAG, "addTag " + sequence + " " + Arrays.toString(tags));
        }
        send(context, new Intent(MTCommonReceiver.ACTION_TAG)
                .putExtra(MTCommonReceiver.EXTRA_CODE, 0)
                .putExtra(MTCommonReceiver.EXTRA_SEQUENCE, sequence)
                .putExtra(MTCommonReceiver.EXTRA_TAGS, tags == null ? new String[0] : tags));
    }

    /** Replaces the device's tags with {@code tags}; the result arrives in onTagMessage with {@code sequence}. */
    public static void updateTag(Context context, int sequence, String... tags) {
        MTCorePrivatesApi.prefs(context).edit().remove(KEY_TAGS).apply();
        addTag(context, sequence, tags);
    }

    /** Sets the device's alias; the result arrives in onAliasMessage with {@code sequence}. */
    public static void setAlias(Context context, int sequence, String alias) {
        MTCorePrivatesApi.prefs(context).edit().putString(KEY_ALIAS, alias).apply();
        if (MTCorePrivatesApi.isDebugMode()) {
            Log.d(TAG, "setAlias " + sequence + " " + alias);
        }
        send(context, new Intent(MTCommonReceiver.ACTION_ALIAS)
                .putExtra(MTCommonReceiver.EXTRA_CODE, 0)
                .putExtra(MTCommonReceiver.EXTRA_SEQUENCE, sequence)
                .putExtra(MTCommonReceiver.EXTRA_ALIAS, alias));
    }

    private static void send(Context context, Intent intent) {
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }
}
