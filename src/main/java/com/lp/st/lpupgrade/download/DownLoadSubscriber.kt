/*
 * Turns Rx stream events into ProgressCallBack calls. onStart, onNext and onError are passed
 * straight through when a callback exists.
 */
package com.lp.st.lpupgrade.download

import com.lp.st.base.utils.blankj.NetworkUtils
import com.lp.st.lpupgrade.NetworkErrorException
import io.reactivex.observers.DisposableObserver

/**
 * 下载回调订阅者
 */
class DownLoadSubscriber<T : Any> internal constructor(private val fileCallBack: ProgressCallBack<T>?) :
    DisposableObserver<T>() {

    override fun onComplete() {

        if (fileCallBack != null) {
            // A stream can complete normally while the device is offline. In that case the
            // callback gets onError with NetworkErrorException instead of onCompleted.
            if (NetworkUtils.isConnected()) {
                fileCallBack.onCompleted()
            } else {
                fileCallBack.onError(NetworkErrorException("网络异常!"))
            }
        }
    }

    override fun onError(e: Throwable) {
        fileCallBack?.onError(e)
    }

    override fun onNext(t: T) {
        fileCallBack?.onSuccess(t)
    }

    override fun onStart() {
        super.onStart()
        fileCallBack?.onStart()
    }
}
