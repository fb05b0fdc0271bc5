/*
 * Gives any LifecycleScopeProvider implementer an autoDispose() extension on each RxJava 2 stream
 * type. Each extension converts the stream through as(), using an AutoDispose converter built from
 * this provider itself.
 */
package com.lp.st.base.utils.rx

import com.uber.autodispose.AutoDispose
import com.uber.autodispose.CompletableSubscribeProxy
import com.uber.autodispose.FlowableSubscribeProxy
import com.uber.autodispose.MaybeSubscribeProxy
import com.uber.autodispose.ObservableSubscribeProxy
import com.uber.autodispose.SingleSubscribeProxy
import com.uber.autodispose.lifecycle.LifecycleScopeProvider

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

interface AutoDisposeLifecycleScopeProviderEx<T> : LifecycleScopeProvider<T> {

    /**
     * A Completable has no element type to infer, so the converter's type argument is fixed as
     * Any.
     */
    fun Completable.autoDispose(): CompletableSubscribeProxy =
        this.`as`(AutoDispose.autoDisposable<Any>(this@AutoDisposeLifecycleScopeProviderEx))

    /**
     * Here T is the stream's element type and shadows the interface's T, which is the provider's
     * lifecycle event type.
     */
    fun <T> Flowable<T>.autoDispose(): FlowableSubscribeProxy<T> =
        this.`as`(AutoDispose.autoDisposable(this@AutoDisposeLifecycleScopeProviderEx))

    fun <T> Maybe<T>.autoDispose(): MaybeSubscribeProxy<T> =
        this.`as`(AutoDispose.autoDisposable(this@AutoDisposeLifecycleScopeProviderEx))

    fun <T> Observable<T>.autoDispose(): ObservableSubscribeProxy<T> =
        this.`as`(AutoDispose.autoDisposable(this@AutoDisposeLifecycleScopeProviderEx))

    fun <T> Single<T>.autoDispose(): SingleSubscribeProxy<T> =
        this.`as`(AutoDispose.autoDisposable(this@AutoDisposeLifecycleScopeProviderEx))
}
