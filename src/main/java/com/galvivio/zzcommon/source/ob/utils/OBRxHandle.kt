/*
 * Adapts OB responses into the shared BaseResponse wrapper for RxJava chains. Both transformers
 * map each item through toBaseResponse and then lift ApiErrorOperator with the accepted codes.
 * Only exceptionIoTransformerCode also sets threading: it subscribes on the io scheduler and
 * observes on the Android main thread.
 */
package com.galvivio.zzcommon.source.ob.utils

import com.lp.st.base.net.ApiErrorOperator
import com.lp.st.base.net.BaseResponse
import com.galvivio.zzcommon.source.ob.response.OBBaseResponse
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

object OBRxHandle   {

    fun <T : OBBaseResponse> exceptionIoTransformerCode(succeedCode: List<Int>): ObservableTransformer<T, BaseResponse<T>>
            = ObservableTransformer {
        it.map(toBaseResponse())
            .lift(ApiErrorOperator.createBaseResponse<BaseResponse<T>>(succeedCode))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Same mapping and error lift as above, but scheduling is left to the caller.
     */
    fun <T : OBBaseResponse> onlyExceptionIoTransformerCode(succeedCode: List<Int>): ObservableTransformer<T, BaseResponse<T>>
            = ObservableTransformer {
        it.map(toBaseResponse())
            .lift(ApiErrorOperator.createBaseResponse<BaseResponse<T>>(succeedCode))
    }

    /**
     * Wraps the response as data, copies msg, and converts its code; a null code becomes 0.
     */
    fun <T : OBBaseResponse> toBaseResponse() = Function<T, BaseResponse<T>> {
        BaseResponse<T>().apply {
            data = it
            code = it.code?.toInt() ?: 0
            message = it.msg
        }
    }
}
