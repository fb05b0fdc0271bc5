/*
 * RxKit hands out a SchedulersTransformer, one object that implements the transformer interface of
 * every RxJava stream type. The same instance can therefore be passed to compose() on an
 * Observable, Flowable, Single, Maybe or Completable. Each apply subscribes on the first scheduler
 * and delivers on the second. computation2UI pairs the computation scheduler with the Android main
 * thread.
 */
package com.lp.st.base.utils.rx

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.CompletableTransformer
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.Maybe
import io.reactivex.MaybeSource
import io.reactivex.MaybeTransformer
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.reactivestreams.Publisher

object RxKit {

    /**
     * Work on the computation scheduler, results on the main thread; usable with compose() on any
     * stream type.
     */
    @JvmStatic
    fun <T> computation2UI(): SchedulersTransformer<T> =
        SchedulersTransformer(Schedulers.computation(), AndroidSchedulers.mainThread())

    /**
     * Both schedulers are fixed at construction and the object holds no other state, so one
     * instance can serve many streams. T is unused by the Completable apply.
     */
    class SchedulersTransformer<T>(
        private val subscribeOn: Scheduler,
        private val observeOn: Scheduler
    ) : ObservableTransformer<T, T>, FlowableTransformer<T, T>, SingleTransformer<T, T>,
        MaybeTransformer<T, T>, CompletableTransformer {

        // subscribeOn sets where subscription and upstream work run, wherever it sits in the
        // chain; observeOn switches later items, errors and completion to the second scheduler.
        override fun apply(upstream: Observable<T>): ObservableSource<T> =
            upstream.subscribeOn(subscribeOn).observeOn(observeOn)

        override fun apply(upstream: Flowable<T>): Publisher<T> =
            upstream.subscribeOn(subscribeOn).observeOn(observeOn)

        override fun apply(upstream: Single<T>): SingleSource<T> =
            upstream.subscribeOn(subscribeOn).observeOn(observeOn)

        override fun apply(upstream: Maybe<T>): MaybeSource<T> =
            upstream.subscribeOn(subscribeOn).observeOn(observeOn)

        override fun apply(upstream: Completable): CompletableSource =
            upstream.subscribeOn(subscribeOn).observeOn(observeOn)
    }
}
