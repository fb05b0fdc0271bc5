package com.galvivio.zzuser.welfare

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import com.galvivio.zzcommon.constants.URLConstants
import com.galvivio.zzcommon.webview.JumpUtils
import com.galvivio.zzcommon.webview.WVActivityParams

/**
 * Bundle keys of the welfare pages' jumps.
 */
object Constant {
    /** The reward's idStr, which tells the detail page what to open. */
    const val JUMP_TYPE = "jumpType"
}

/**
 * Opens the activity (promotion) behind a welfare reward. The bundle carries the activity id and
 * type; the page is the H5 activity detail, opened in the app's WebView.
 */
object ActivityExtra {
    const val ACTIVITY_ID = "actId"
    const val ACTIVITY_TYPE = "actType"
    const val FROM = "from"
    const val FROM_PROMOTIONS = "promotions"

    /** H5 route of the activity detail page. */
    private const val ACTIVITY_DETAIL = "mc/activity-detail"

    @JvmStatic
    fun start(bundle: Bundle) {
        val builder = Uri.parse(ACTIVITY_DETAIL).buildUpon()
        for (key in listOf(ACTIVITY_ID, ACTIVITY_TYPE, FROM, Constant.JUMP_TYPE)) {
            bundle.getString(key)?.let { builder.appendQueryParameter(key, it) }
        }
        JumpUtils.jumpH5(builder.build().toString())
    }
}

/** Route paths of the "mine" pages. */
object Mine {
    /** Edit or add a shipping address. */
    const val EDIT_ADDRESS = "/mine/edit_address"
}

/** Extras of the address editor when it is opened to pick a welfare shipping address. */
object IEditAddress {
    const val EXTRA_WEL_FARE_ADDRESS_PICK = "extra_wel_fare_address_pick"
    const val EXTRA_WEL_FARE_ADDRESS_PICK_ID = "extra_wel_fare_address_pick_id"
}

/**
 * Path router of the welfare pages: build(path) collects the extras, navigation opens the page for
 * a result. The address editor is the H5 receipt-address page (request code comes back to the
 * caller's onActivityResult).
 */
class CRouter private constructor() {

    fun build(path: String): Postcard = Postcard(path)

    class Postcard internal constructor(private val path: String) {
        private val extras = Bundle()

        fun withBoolean(key: String, value: Boolean): Postcard = apply { extras.putBoolean(key, value) }

        fun withInt(key: String, value: Int): Postcard = apply { extras.putInt(key, value) }

        fun navigation(activity: Activity, requestCode: Int) {
            when (path) {
                Mine.EDIT_ADDRESS -> {
                    val url = Uri.parse(URLConstants.PATH.MY_EDIT_RECEIPT_ADDRESS).buildUpon().apply {
                        if (extras.getBoolean(IEditAddress.EXTRA_WEL_FARE_ADDRESS_PICK)) {
                            appendQueryParameter("pick", "1")
                            appendQueryParameter("id", extras.getInt(IEditAddress.EXTRA_WEL_FARE_ADDRESS_PICK_ID).toString())
                        }
                    }.build().toString()
                    JumpUtils.jumpForResult(
                        WVActivityParams.Builder()
                            .needNavigator(false)
                            .centerTitile("")
                            .url(JumpUtils.processUrl(url))
                            .build(),
                        requestCode
                    )
                }
                else -> JumpUtils.jumpH5(path)
            }
        }
    }

    companion object {
        private val instance = CRouter()

        @JvmStatic
        fun getInstance(): CRouter = instance
    }
}
