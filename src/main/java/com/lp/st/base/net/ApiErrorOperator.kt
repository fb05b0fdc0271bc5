package com.lp.st.base.net

import com.lp.st.base.utils.blankj.GsonUtils
import io.reactivex.FlowableOperator
import io.reactivex.ObservableOperator
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import org.reactivestreams.Subscriber
import org.reactivestreams.Subscription

/**
 * 描述：异常处理
 *
 */
class ApiErrorOperator<T : Any> private constructor(private val mapper: (T) -> T) : ObservableOperator<T, T>, FlowableOperator<T, T> {

    /**
     * create() with no mapper passes items through unchanged, so only upstream errors get
     * converted.
     */
    companion object {
        @JvmStatic
        @JvmOverloads
        fun <T : Any> create(mapper: (T) -> T = { it }) =
            ApiErrorOperator(mapper)

        /**
         * Any code outside successCodes, 0 and 1 by default, becomes an error. With code 2, the
         * whole response is sent on as JSON inside a ServiceException.
         */
        @JvmStatic
        @JvmOverloads
        fun <T : BaseResponse<*>> createBaseResponse(
            successCodes: List<Int> = listOf(0, 1)
        ): ApiErrorOperator<T> {
            return create {
                if (successCodes.contains(it.code).not()) {
                    throw ServiceException(GsonUtils.toJson(it), it.code,  it.message?:"")
                }
                it
            }
        }


    }

    override fun apply(observer: Observer<in T>): Observer<in T> {
        return object : Observer<T> {
            override fun onComplete() {
                observer.onComplete()
            }

            override fun onSubscribe(disposable: Disposable) {
                observer.onSubscribe(disposable)
            }

            /**
             * Upstream errors always reach downstream as a ServiceException.
             */
            override fun onError(e: Throwable) {
                observer.onError(ExceptionHandle.handleException(e))
            }

            /**
             * A mapper failure goes straight to onError without handleException, so a
             * ServiceException thrown in createBaseResponse keeps its code and JSON.
             */
            override fun onNext(item: T) {
                runCatching {
                    mapper(item)
                }.onSuccess {
                    observer.onNext(it)
                }.onFailure {
                    observer.onError(it)
                }
            }
        }
    }

    /**
     * The Flowable path mirrors the Observable path exactly.
     */
    override fun apply(subscriber: Subscriber<in T>): Subscriber<in T> {
        return object : Subscriber<T> {
            override fun onComplete() {
                subscriber.onComplete()
            }

            override fun onSubscribe(subscription: Subscription?) {
                subscriber.onSubscribe(subscription)
            }

            override fun onError(e: Throwable?) {
                subscriber.onError(ExceptionHandle.handleException(e))
            }

            override fun onNext(item: T) {
                runCatching {
                    mapper(item)
                }.onSuccess {
                    subscriber.onNext(it)
                }.onFailure {
                    subscriber.onError(it)
                }
            }
        }
    }


}
