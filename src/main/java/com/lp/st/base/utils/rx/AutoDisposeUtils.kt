/*
 * Static wrappers around the extensions in AutoDisposeEx.kt. The import aliases bind and
 * subscribeQuietly make calls inside the object resolve to the top-level extensions, not to the
 * object's own members with the same names. Each bindLifecycle overload passes no event, so
 * disposal always follows the event that matches the owner's state at subscribe time. Each
 * subscribeIgnoreError form sends errors to the shared logging callback.
 */
package com.lp.st.base.utils.rx

import androidx.lifecycle.LifecycleOwner
import com.uber.autodispose.FlowableSubscribeProxy
import com.uber.autodispose.MaybeSubscribeProxy
import com.uber.autodispose.ObservableSubscribeProxy
import com.uber.autodispose.SingleSubscribeProxy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import com.lp.st.base.utils.rx.bindLifecycle as bind
import com.lp.st.base.utils.rx.subscribeIgnoreError as subscribeQuietly

/**
 * Call-style access to the helpers in AutoDisposeEx.kt: AutoDisposeUtils.bindLifecycle(source,
 * owner), AutoDisposeUtils.subscribeIgnoreError(proxy) { }, or the extension imported from here.
 */
object AutoDisposeUtils {

    /**
     * With no declared return type, this returns whatever the Completable extension returns, a
     * CompletableSubscribeProxy.
     */
    @JvmStatic
    fun bindLifecycle(source: Completable, owner: LifecycleOwner) = source.bind(owner)

    @JvmStatic
    fun <T> bindLifecycle(source: Flowable<T>, owner: LifecycleOwner): FlowableSubscribeProxy<T> = source.bind(owner)

    @JvmStatic
    fun <T> bindLifecycle(source: Maybe<T>, owner: LifecycleOwner): MaybeSubscribeProxy<T> = source.bind(owner)

    @JvmStatic
    fun <T> bindLifecycle(source: Observable<T>, owner: LifecycleOwner): ObservableSubscribeProxy<T> = source.bind(owner)

    @JvmStatic
    fun <T> bindLifecycle(source: Single<T>, owner: LifecycleOwner): SingleSubscribeProxy<T> = source.bind(owner)

    /**
     * Errors are only logged, and the subscription also ends at the proxy's lifecycle event.
     */
    @JvmStatic
    fun <T> subscribeIgnoreError(source: ObservableSubscribeProxy<T>, onNext: (T) -> Unit): Disposable =
        source.subscribeQuietly(onNext)

    @JvmStatic
    fun <T> subscribeIgnoreError(source: Observable<T>, onNext: (T) -> Unit): Disposable =
        source.subscribeQuietly(onNext)

    /**
     * Calling subscribeQuietly here rather than subscribeIgnoreError keeps this extension from
     * resolving to itself and recursing.
     */
    @JvmName("subscribeIgnoreErrorExt")
    fun <T> ObservableSubscribeProxy<T>.subscribeIgnoreError(onNext: (T) -> Unit): Disposable =
        subscribeQuietly(onNext)

    fun <T> FlowableSubscribeProxy<T>.subscribeIgnoreError(onNext: (T) -> Unit): Disposable =
        subscribeQuietly(onNext)

    @JvmName("subscribeIgnoreErrorExt")
    fun <T> Observable<T>.subscribeIgnoreError(onNext: (T) -> Unit): Disposable =
        subscribeQuietly(onNext)
}
