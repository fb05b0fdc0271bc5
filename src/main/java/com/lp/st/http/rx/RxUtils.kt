/*
 * Runs a given Observable on the IO scheduler and delivers its results on the Android main thread.
 * Any upstream error becomes a plain completion, so the observer never gets onError.
 */
package com.lp.st.http.rx

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object RxUtils {


    fun <T> wrapObserver(observable: Observable<T>, observer: Observer<T>) {
        observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorResumeNext(Observable.empty())
            .subscribe(observer)
    }
}
