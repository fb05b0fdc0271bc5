/*
 * Maps each SchedulerProvider role onto RxJava's shared schedulers, and the private constructor
 * leaves sDefaultSchedulerProvider as the only instance.
 */
package com.lp.st.base.utils.rx

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class DefaultSchedulerProvider private constructor() : SchedulerProvider {

    companion object {
        val sDefaultSchedulerProvider = DefaultSchedulerProvider()
    }

    override fun computation(): Scheduler = Schedulers.computation()

    /**
     * Schedulers.single() runs all its work on one shared thread, so database tasks run one at a
     * time in the order they are submitted.
     */
    override fun database(): Scheduler = Schedulers.single()

    override fun io(): Scheduler = Schedulers.io()

    override fun ui(): Scheduler = AndroidSchedulers.mainThread()
}
