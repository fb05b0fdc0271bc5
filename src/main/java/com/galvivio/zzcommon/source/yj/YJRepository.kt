package com.galvivio.zzcommon.source.yj

import com.lp.st.base.log.LogHelper
import com.galvivio.zzcommon.constants.UrlManage

const val DEFAULT_YJ_URL = "https://api.primary.example/"
const val TEST_YJ_URL = "https://api.staging.example/"
/**
 * Falls back to DEFAULT_YJ_URL when UrlManage returns null. Every later assignment logs the new
 * host.
 */
var YJ_URL: String = UrlManage.getDefaultFbApi() ?: DEFAULT_YJ_URL
    get() = field
    set(value) {
        field = value
        LogHelper.i("YJ体育host====>$value")
    }
var FB_URL: String = DEFAULT_YJ_URL
    get() = field
    set(value) {
        field = value
        LogHelper.i("FB体育host====>$value")
    }
