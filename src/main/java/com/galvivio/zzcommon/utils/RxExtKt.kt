/*
 * Extension functions that subscribe to an Observable of BaseResponse, one plain and one through
 * an AutoDispose proxy. Non-null data goes to success, and every error reaches failure as a
 * ServiceException.
 */
package com.galvivio.zzcommon.utils

import android.annotation.SuppressLint
import com.lp.st.base.net.BaseResponse
import com.lp.st.base.net.ExceptionHandle
import com.lp.st.base.net.ServiceException
import com.uber.autodispose.ObservableSubscribeProxy
import io.reactivex.Observable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

/** 订阅请求：data 不为空时回调 success；
 * 非 ServiceException 的异常经 ExceptionHandle 转换后回调 failure；结束时回调 finally */
@SuppressLint("CheckResult")
fun <T> Observable<BaseResponse<T>>.subscribeWrapper(
	success: (T) -> Unit = {},
	failure: (ServiceException) -> Unit = {},
	`finally`: () -> Unit = {}
) {

	// doFinally runs the callback after completion, error or disposal, so it also fires after
	// failure.
	this.doFinally(Action { `finally`() }).subscribe(Consumer {
		it.data?.let { entity ->
			success(entity)
		}
	}, Consumer {
		it.printStackTrace()
		// Other throwables are converted by ExceptionHandle, so failure receives a single type.
		if (it !is ServiceException) {
			failure(ExceptionHandle.handleException(it))
		} else {
			failure(it)
		}
	})
}

/** 同上，用于 AutoDispose 绑定生命周期后的订阅，finally 在完成时回调 */
@SuppressLint("CheckResult")
fun <T> ObservableSubscribeProxy<BaseResponse<T>>.subscribeWrapper(
	success: (T) -> Unit = {},
	failure: (ServiceException) -> Unit = {},
	`finally`: () -> Unit = {}) {

	// Here finally is the onComplete action, so it is skipped after an error.
	this.subscribe(Consumer {
		it.data?.let { entity ->
			success(entity)
		}
	}, Consumer {
		it.printStackTrace()
		if (it !is ServiceException) {
			failure(ExceptionHandle.handleException(it))
		} else {
			failure(it)
		}
	}, Action { `finally`() })
}
