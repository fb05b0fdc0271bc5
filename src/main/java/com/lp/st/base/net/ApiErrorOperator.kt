/*
 * Inserts a mapper into RxJava Observable and Flowable chains (used with lift) and routes every
 * failure to downstream as an error. Upstream errors pass through ExceptionHandle and reach
 * downstream as ServiceException. Errors thrown by the mapper are sent downstream as they are.
 * createBaseResponse supplies a mapper that throws for any BaseResponse whose code is not in
 * successCodes, so failed replies reach onError instead of onNext. Each wrapper keeps a done flag
 * so that at most one terminal event reaches downstream. It also keeps the upstream handle so it
 * can stop upstream when mapping fails.
 */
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

    companion object {
        @JvmStatic
        @JvmOverloads
        fun <T : Any> create(mapper: (T) -> T = { it }) =
            ApiErrorOperator(mapper)

        @JvmStatic
        @JvmOverloads
        fun <T : BaseResponse<*>> createBaseResponse(
            successCodes: List<Int> = listOf(0, 1)
        ): ApiErrorOperator<T> {
            // With the default list, code 0 or 1 passes through unchanged. Code 2 throws a
            // ServiceException built from the whole response as JSON, its code, and its message
            // (empty text if the message is null).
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
            /**
             * Used to stop upstream if the mapper throws.
             */
            private var upstream: Disposable? = null
            /**
             * Set by the first terminal event; any event after it is dropped, so downstream sees
             * one onError or onComplete at most.
             */
            private var done = false

            override fun onComplete() {
                if (done) return
                done = true
                observer.onComplete()
            }

            override fun onSubscribe(disposable: Disposable) {
                upstream = disposable
                // The upstream Disposable goes down unchanged, so a dispose from downstream
                // reaches upstream directly.
                observer.onSubscribe(disposable)
            }

            override fun onError(e: Throwable) {
                if (done) return
                done = true
                observer.onError(ExceptionHandle.handleException(e))
            }

            override fun onNext(item: T) {
                if (done) return
                // If the mapper throws, the stream ends here: upstream is disposed so it stops
                // emitting, and the raw throwable goes downstream without passing through
                // ExceptionHandle.
                runCatching {
                    mapper(item)
                }.onSuccess {
                    observer.onNext(it)
                }.onFailure {
                    done = true
                    upstream?.dispose()
                    observer.onError(it)
                }
            }
        }
    }

    override fun apply(subscriber: Subscriber<in T>): Subscriber<in T> {
        return object : Subscriber<T> {
            private var upstream: Subscription? = null
            private var done = false

            override fun onComplete() {
                if (done) return
                done = true
                subscriber.onComplete()
            }

            override fun onSubscribe(subscription: Subscription?) {
                upstream = subscription
                // The Subscription is passed through as is, so downstream request and cancel calls
                // go straight to upstream.
                subscriber.onSubscribe(subscription)
            }

            override fun onError(e: Throwable?) {
                if (done) return
                done = true
                subscriber.onError(ExceptionHandle.handleException(e))
            }

            override fun onNext(item: T) {
                if (done) return
                // Same as the Observable path: a mapper failure cancels upstream and ends the
                // stream with the raw throwable.
                runCatching {
                    mapper(item)
                }.onSuccess {
                    subscriber.onNext(it)
                }.onFailure {
                    done = true
                    upstream?.cancel()
                    subscriber.onError(it)
                }
            }
        }
    }


}
