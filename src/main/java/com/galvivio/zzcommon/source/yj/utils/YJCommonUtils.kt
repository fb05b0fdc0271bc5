/*
 * Helpers for reservation bet limits and for unwrapping network responses. getAppointmentBetMax
 * scales a stake cap down by the odds and rounds it. The two inline reified helpers reparse a
 * response's data from its toString form into a typed object with Gson, but only when code is 0.
 */
package com.galvivio.zzcommon.source.yj.utils

import com.google.gson.reflect.TypeToken
import com.lp.st.base.net.BaseResponse
import com.lp.st.base.utils.blankj.GsonUtils
import com.galvivio.zzcommon.source.yj.model.betbean.YJReserveParamsResponse

object YJCommonUtils {
    fun getAppointmentBetMax(
        response: YJReserveParamsResponse,
        appointmentOdd: Double,
        handicap: Int,
    ): Double {
        var appointmentOdd = appointmentOdd
        var betMax = response.mly// 预约单注最大值

        // With handicap 2 the odds are raised by one before the threshold check, so 1.5 becomes
        // 2.5.
        if (handicap == 2) {
            appointmentOdd += 1
        } //当前盘口是小的话,赔率 +1

        if (appointmentOdd > 2) {
            // For example, mly 10000 at odds 4 gives 3333.33. That falls in the 1000 to 10000 band
            // and floors to 3300.
            val betMax1 = response.mly / (appointmentOdd - 1)
            if (betMax1 < 50) {
                // Values under 1000 floor to a multiple of 10, so 47.9 becomes 40.
                betMax = Math.floor(betMax1 / 10) * 10 //去掉个位取整数
            } else if (betMax1 >= 50 && betMax1 < 1000) {
                betMax = Math.floor(betMax1 / 10) * 10
            } else if (betMax1 >= 1000 && betMax1 < 10000) {
                betMax = Math.floor(betMax1 / 100) * 100
            } else if (betMax1 >= 10000 && betMax1 < 100000) {
                betMax = Math.floor(betMax1 / 1000) * 1000
            } else {
                betMax = Math.floor(betMax1 / 10000) * 10000
            }
        }

        return betMax
    }

    /**
     * Returns null unless code is 0. A List uses a TypeToken so element types survive parsing.
     * Null data with code 0 throws at the !! check.
     */
    inline fun <reified T> handlerResponse(netResponse: BaseResponse<*>): T? {
        var result: T? = null
        if (netResponse.code == 0) {
            val temp = netResponse.data
            val dataString = temp.toString()
            if (List::class.java.isAssignableFrom(temp!!.javaClass)) {
                result = GsonUtils.fromJson(dataString, object : TypeToken<T>() {
                }.type)
            } else {
                result = GsonUtils.fromJson(dataString, T::class.java)
            }
        }
        return result
    }

    /**
     * Copies code and message, then fills data only when code is 0, parsing it the same way as
     * handlerResponse.
     */
    inline fun <reified T> yjHandlerBetResult(netResponse: BaseResponse<*>): BaseResponse<T> {
        val response = BaseResponse<T>()
        response.code = netResponse.code
        response.message = netResponse.message
        if (netResponse.code == 0) {
            val temp = netResponse.data!!
            var data: T? = null
            val dataString = temp.toString()

            if (List::class.java.isAssignableFrom(temp.javaClass)) {
                data = GsonUtils.fromJson(dataString, object : TypeToken<T>() {
                }.type)
            } else {
                data = GsonUtils.fromJson(dataString, T::class.java)
            }
            response.data = data
        } else {
            response.data = null
        }
        return response
    }
}
