// Stand-in for the EngageLab MTPush push SDK (com.engagelab.privates; not served by the registry):
// only the members this app calls. No push server is
// contacted: registration, tags and alias are kept on the device and reported to the app's
// MTCommonReceiver subclasses by local broadcasts.
package com.engagelab.privates.core.api;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public final class MTCorePrivatesApi {

    static final String PREFS = "mt_privates";
    static final String KEY_REGISTRATION_ID = "registration_id";

    private static volatile boolean debugMode;

    private MTCorePrivatesApi() {
    }

    public static void configDebugMode(Context context, boolean enable) {
        debugMode = enable;
    }

    public static boolean isDebugMode() {
        return debugMode;
    }

    /** The id this device is registered under, or "" before MTPushPrivatesApi.init. */
    public static String getRegistrationId(Context context) {
        return prefs(context).getString(KEY_REGISTRATION_ID, "");
    }

    /** Creates the registration id once; later calls return the same id. */
    public static synchronized String register(Context context) {
        SharedPreferences prefs = prefs(context);
        String id = prefs.getString(KEY_REGISTRATION_ID, "");
        if (id.isEmpty()) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_REGISTRATION_ID, id).apply();
        }
        return id;
    }

    public static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
