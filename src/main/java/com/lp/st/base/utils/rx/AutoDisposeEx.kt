/*
 * Extension functions for RxJava 2 streams: they bind a stream to an Android lifecycle through
 * AutoDispose, move delivery to the main thread, subscribe with errors that are only logged, and
 * resubscribe after a delay. Each bindLifecycle overload builds its scope with the private scope
 * helper. A null event lets AndroidLifecycleScopeProvider choose the event that matches the
 * current lifecycle state, and any other event is used as given. The proxy each one returns can go
 * straight into the proxy overloads of subscribeIgnoreError. All subscribeIgnoreError variants
 * pass the shared logIgnoredError as the error callback.
 */
package com.lp.st.base.utils.rx

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.CompletableSubscribeProxy
import com.uber.autodispose.FlowableSubscribeProxy
import com.uber.autodispose.MaybeSubscribeProxy
import com.uber.autodispose.ObservableSubscribeProxy
import com.uber.autodispose.SingleSubscribeProxy
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/*
 * Rx helpers shared across the app: lifecycle binding (AutoDispose), main-thread delivery,
 * error-ignoring subscriptions and retry with delay.
 */

// ---- bindLifecycle: disposed at the matching lifecycle event, or at the given event ----

private fun scope(owner: LifecycleOwner, event: Lifecycle.Event?): AndroidLifecycleScopeProvider =
    if (event == null) AndroidLifecycleScopeProvider.from(owner) else AndroidLifecycleScopeProvider.from(owner, event)

/**
 * Completable carries no item type, so the converter is built with Any. With no event, a stream
 * bound in onStart is disposed at onStop.
 */
fun Completable.bindLifecycle(owner: LifecycleOwner, event: Lifecycle.Event? = null): CompletableSubscribeProxy =
    this.`as`(AutoDispose.autoDisposable<Any>(scope(owner, event)))

/**
 * Disposal follows the lifecycle only for subscriptions made through the returned proxy, not
 * through the original Flowable.
 */
fun <T> Flowable<T>.bindLifecycle(owner: LifecycleOwner, event: Lifecycle.Event? = null): FlowableSubscribeProxy<T> =
    this.`as`(AutoDispose.autoDisposable(scope(owner, event)))

fun <T> Maybe<T>.bindLifecycle(owner: LifecycleOwner, event: Lifecycle.Event? = null): MaybeSubscribeProxy<T> =
    this.`as`(AutoDispose.autoDisposable(scope(owner, event)))

fun <T> Observable<T>.bindLifecycle(owner: LifecycleOwner, event: Lifecycle.Event? = null): ObservableSubscribeProxy<T> =
    this.`as`(AutoDispose.autoDisposable(scope(owner, event)))

fun <T> Single<T>.bindLifecycle(owner: LifecycleOwner, event: Lifecycle.Event? = null): SingleSubscribeProxy<T> =
    this.`as`(AutoDispose.autoDisposable(scope(owner, event)))

// ---- observeOnUI ----

fun <T> Observable<T>.observeOnUI(): Observable<T> = observeOn(AndroidSchedulers.mainThread())

/**
 * observeOn moves only downstream signals, including errors and completion; the upstream keeps
 * running on whatever scheduler subscribeOn chose.
 */
fun <T> Flowable<T>.observeOnUI(): Flowable<T> = observeOn(AndroidSchedulers.mainThread())

fun <T> Single<T>.observeOnUI(): Single<T> = observeOn(AndroidSchedulers.mainThread())

fun <T> Maybe<T>.observeOnUI(): Maybe<T> = observeOn(AndroidSchedulers.mainThread())

fun Completable.observeOnUI(): Completable = observeOn(AndroidSchedulers.mainThread())

// ---- subscribeIgnoreError: errors are only logged ----

internal val logIgnoredError: (Throwable) -> Unit = {
    Log.e(RxConstant.ERROR_TAG, "ignored error: ${it.message}", it)
}

/**
 * The lambda adapts the Kotlin function type to RxJava's Consumer. After an error is logged the
 * stream has ended, so no further items arrive.
 */
fun <T> Observable<T>.subscribeIgnoreError(onNext: (T) -> Unit): Disposable =
    subscribe({ onNext(it) }, logIgnoredError)

fun <T> Flowable<T>.subscribeIgnoreError(onNext: (T) -> Unit): Disposable =
    subscribe({ onNext(it) }, logIgnoredError)

fun <T> Single<T>.subscribeIgnoreError(onSuccess: (T) -> Unit): Disposable =
    subscribe({ onSuccess(it) }, logIgnoredError)

fun <T> Maybe<T>.subscribeIgnoreError(onSuccess: (T) -> Unit): Disposable =
    subscribe({ onSuccess(it) }, logIgnoredError)

/**
 * The error handling is the same, but the subscription also ends at the lifecycle event the proxy
 * was bound to; the returned Disposable can still end it sooner.
 */
fun <T> ObservableSubscribeProxy<T>.subscribeIgnoreError(onNext: (T) -> Unit): Disposable =
    subscribe({ onNext(it) }, logIgnoredError)

fun <T> FlowableSubscribeProxy<T>.subscribeIgnoreError(onNext: (T) -> Unit): Disposable =
    subscribe({ onNext(it) }, logIgnoredError)

fun <T> SingleSubscribeProxy<T>.subscribeIgnoreError(onSuccess: (T) -> Unit): Disposable =
    subscribe({ onSuccess(it) }, logIgnoredError)

fun <T> MaybeSubscribeProxy<T>.subscribeIgnoreError(onSuccess: (T) -> Unit): Disposable =
    subscribe({ onSuccess(it) }, logIgnoredError)

/**
 * Function form: subscribeIgnoreError(source) { ... }.
 */
@JvmName("subscribeIgnoreErrorOf")
fun <T> subscribeIgnoreError(observable: Observable<T>, onNext: (T) -> Unit): Disposable =
    observable.subscribeIgnoreError(onNext)

// ---- retry ----

/**
 * Resubscribes after an error up to maxRetries times, waiting delayMillis before each attempt;
 * the error after the last attempt is passed on.
 */
fun <T> Observable<T>.retryWhen(maxRetries: Int, delayMillis: Long): Observable<T> =
    retryWhen { errors ->
        errors.zipWith(Observable.range(1, maxRetries + 1)) { error: Throwable, attempt: Int -> error to attempt }
            .flatMap { (error, attempt) ->
                if (attempt > maxRetries) Observable.error<Long>(error)
                else Observable.timer(delayMillis, TimeUnit.MILLISECONDS)
            }
    }

/**
 * Each error is paired with an attempt number from 1 to maxRetries + 1. With maxRetries = 2,
 * errors 1 and 2 each wait delayMillis before resubscribing, and error 3 is passed downstream.
 * With maxRetries = 0 the first error is passed on at once, with no wait.
 */
fun <T> Flowable<T>.retryWhen(maxRetries: Int, delayMillis: Long): Flowable<T> =
    retryWhen { errors ->
        errors.zipWith(Flowable.range(1, maxRetries + 1)) { error: Throwable, attempt: Int -> error to attempt }
            .flatMap { (error, attempt) ->
                if (attempt > maxRetries) Flowable.error<Long>(error)
                else Flowable.timer(delayMillis, TimeUnit.MILLISECONDS)
            }
    }
