/*
 * Lets any LifecycleOwner that implements this interface call autoDispose() on the five RxJava 2
 * stream types, and each call forwards to bindLifecycle with this owner. The overloads without
 * arguments pass only the owner, while the event overloads also pass a chosen Lifecycle.Event.
 * Each call returns an AutoDispose subscribe proxy, so the caller subscribes on that proxy rather
 * than on the raw stream.
 */
package com.lp.st.base.utils.rx

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.uber.autodispose.CompletableSubscribeProxy
import com.uber.autodispose.FlowableSubscribeProxy
import com.uber.autodispose.MaybeSubscribeProxy
import com.uber.autodispose.ObservableSubscribeProxy
import com.uber.autodispose.SingleSubscribeProxy

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

interface AutoDisposeLifecycleOwnerEx : LifecycleOwner {

    /**
     * Inside these extensions a plain this means the stream, so the owner has to be named as
     * this@AutoDisposeLifecycleOwnerEx.
     */
    fun Completable.autoDispose(): CompletableSubscribeProxy =
        this.bindLifecycle(this@AutoDisposeLifecycleOwnerEx)

    /**
     * The event goes unchanged to bindLifecycle along with the owner.
     */
    fun Completable.autoDispose(event: Lifecycle.Event): CompletableSubscribeProxy =
        this.bindLifecycle(this@AutoDisposeLifecycleOwnerEx, event)

    fun <T> Flowable<T>.autoDispose(): FlowableSubscribeProxy<T> =
        this.bindLifecycle(this@AutoDisposeLifecycleOwnerEx)

    fun <T> Flowable<T>.autoDispose(event: Lifecycle.Event): FlowableSubscribeProxy<T> =
        this.bindLifecycle(this@AutoDisposeLifecycleOwnerEx, event)

    fun <T> Maybe<T>.autoDispose(): MaybeSubscribeProxy<T> =
        this.bindLifecycle(this@AutoDisposeLifecycleOwnerEx)

    fun <T> Maybe<T>.autoDispose(event: Lifecycle.Event): MaybeSubscribeProxy<T> =
        this.bindLifecycle(this@AutoDisposeLifecycleOwnerEx, event)

    fun <T> Observable<T>.autoDispose(): ObservableSubscribeProxy<T> =
        this.bindLifecycle(this@AutoDisposeLifecycleOwnerEx)

    fun <T> Observable<T>.autoDispose(event: Lifecycle.Event): ObservableSubscribeProxy<T> =
        this.bindLifecycle(this@AutoDisposeLifecycleOwnerEx, event)

    fun <T> Single<T>.autoDispose(): SingleSubscribeProxy<T> =
        this.bindLifecycle(this@AutoDisposeLifecycleOwnerEx)

    fun <T> Single<T>.autoDispose(event: Lifecycle.Event): SingleSubscribeProxy<T> =
        this.bindLifecycle(this@AutoDisposeLifecycleOwnerEx, event)
}
