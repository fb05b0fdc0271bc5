package com.lp.st.base.utils.rx

import io.reactivex.Scheduler

/**
 * Schedulers by purpose, so code can be handed other ones (e.g. in tests).
 */
interface SchedulerProvider {

    fun computation(): Scheduler

    /** For database work. */
    fun database(): Scheduler

    fun io(): Scheduler

    fun ui(): Scheduler
}
