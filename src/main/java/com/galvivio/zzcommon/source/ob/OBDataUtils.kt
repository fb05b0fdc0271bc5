/*
 * Turns raw sports responses into BaseResponse, maps the success code and can gunzip the data
 * field before parsing it with Gson.
 */
package com.galvivio.zzcommon.source.ob

import com.google.gson.JsonArray
import com.google.gson.reflect.TypeToken
import com.lp.st.base.log.LogHelper
import com.lp.st.base.net.BaseResponse
import com.lp.st.base.utils.blankj.GsonUtils
import com.galvivio.zzcommon.utils.OBGzip

import okhttp3.ResponseBody

import org.json.JSONObject

const val PM_API_SUCCESSFUL_CODE: String = "0000000"

/**
 * The service's success string "0000000" becomes this code in BaseResponse.
 */
const val PM_SUCCESSFUL_CODE: Int = 100

/**
 * Reads the body once, so it cannot be read again afterwards. A missing or null "data" leaves data
 * null. isDecompress must not be null. A code that is neither "0000000" nor numeric throws in
 * toInt().
 */
inline fun <reified T : Any> parseOBResponse(
    responseBody: ResponseBody,
    isDecompress: Boolean? = false
): BaseResponse<T> {
    val jsonObject = JSONObject(responseBody.string())
    var data: T? = null
    val tip = jsonObject.getString("code")
    if (jsonObject.has("data") && !jsonObject.isNull("data")) {
        var string = jsonObject.getString("data")
        if (isDecompress!!) {
            string = OBGzip.decompress(string)
        }
        LogHelper.t("OB_Sport_Data").d(string)
        // List types go through a TypeToken so that the element type is kept.
        data = if (List::class.java.isAssignableFrom(T::class.java)
            || JsonArray::class.java.isAssignableFrom(T::class.java)
        ) {
            GsonUtils.fromJson(string, object : TypeToken<T>() {}.type)
        } else {
            GsonUtils.fromJson(string, T::class.java)
        }
    }
    return BaseResponse(
        if (tip == PM_API_SUCCESSFUL_CODE) PM_SUCCESSFUL_CODE else tip.toInt(),
        jsonObject.optString("msg"),
        data
    )
}
