/*
 * Reactive transformers that wrap an IMBaseResponse in a BaseResponse and then apply
 * ApiErrorOperator, which judges each response against the given success codes.
 */
package com.galvivio.zzcommon.source.imsport.utils

import com.lp.st.base.net.ApiErrorOperator
import com.lp.st.base.net.BaseResponse
import com.galvivio.zzcommon.source.imsport.response.IMBaseResponse
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

object IMRxHandle {
    fun <T : IMBaseResponse> exceptionIoTransformerCode(succeedCode: List<Int>) =
        ObservableTransformer<T, BaseResponse<T>> {
            // Also runs the work on the io scheduler and delivers results on the Android main
            // thread.
            it.map(toBaseResponse())
                .lift(ApiErrorOperator.createBaseResponse<BaseResponse<T>>(succeedCode))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }

    fun <T : IMBaseResponse> onlyExceptionIoTransformerCode(succeedCode: List<Int>) =
        ObservableTransformer<T, BaseResponse<T>> {
            // Threading is left to the caller's chain.
            it.map(toBaseResponse())
                .lift(ApiErrorOperator.createBaseResponse<BaseResponse<T>>(succeedCode))
        }

    fun <T : IMBaseResponse> toBaseResponse(): Function<T, BaseResponse<T>> = Function {
        // StatusCode becomes the code checked by ApiErrorOperator and StatusDesc the message, and
        // the whole response stays as data.
        BaseResponse<T>().also { res ->
            res.data = it
            res.code = it.StatusCode
            res.message = it.StatusDesc
        }
    }
}
