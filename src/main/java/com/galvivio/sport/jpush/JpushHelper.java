/*
 * Pulls the payload of a tapped push notification out of the launching activity's intent and
 * parses it into `JpushData` with Gson.
 */
package com.galvivio.sport.jpush;

import android.app.Activity;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.lp.st.base.log.LogHelper;

public class JpushHelper {
    public static final String TAG = "Jpush-";


    /**
     * Takes the intent's data URI string first and falls back to the "JMessageExtra" string extra
     * only when that is empty. Returns true once a non-empty value has been passed to
     * `jumpMethod`, and false otherwise.
     */
    public static boolean handleOpenClick(Activity activity) {
        LogHelper.t(TAG).d("用户点击打开了通知--");
        String myValue;
        if (activity.getIntent().getData() != null) {
            myValue = activity.getIntent().getData().toString();
        } else {
            myValue = null;
        }
        if (TextUtils.isEmpty(myValue) && activity.getIntent().getExtras() != null) {
            myValue = activity.getIntent().getExtras().getString("JMessageExtra");
        }
        if (!TextUtils.isEmpty(myValue)) {
            jumpMethod(myValue);
            return true;
        }
        return false;
    }

    public static void jumpMethod(String myValue) {
        // `fromJson` throws `JsonSyntaxException` on malformed input, and that exception reaches
        // the caller of `handleOpenClick`.
        Gson gson = new Gson();
        JpushData mData = gson.fromJson(myValue, JpushData.class);
    }

}
