package com.galvivio.zzcommon.source.ob

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.CompletableSubject

/**
 * Lets the requests passed through it run one at a time: a request starts only once the one
 * subscribed before it has completed, failed or been disposed, so pages of the match list never
 * overlap. Nothing is queued until the returned Observable is subscribed.
 */
internal class DBRequestGate {

    /** Completes when the most recently subscribed request has finished. */
    private var last: Completable = Completable.complete()

    fun <T> execute(request: () -> Observable<T>): Observable<T> {
        return Observable.defer {
            val done = CompletableSubject.create()
            val previous = synchronized(this) {
                val before = last
                last = done
                before
            }
            previous.andThen(Observable.defer { request() })
                .doFinally { done.onComplete() }
        }
    }
}
