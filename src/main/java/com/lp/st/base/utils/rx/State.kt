/*
 * Extension helpers for reacting to a State<T> and for posting states into a MutableLiveData.
 * handleState routes through a StateHandler built from a DSL block, while each onX helper tests
 * one condition and returns the receiver so calls can be chained.
 */
package com.lp.st.base.utils.rx

import androidx.lifecycle.MutableLiveData

/**
 * Tests error, then loading, then success, so only the first matching branch runs. A success calls
 * onSuccess first, then exactly one of onSuccessWithData or onEmpty depending on hasData(). Unset
 * callbacks are skipped, and a no-change state reaches none of them.
 */
fun <T : Any> State<T>.handleState(handler: StateHandler<T>.() -> Unit) {
    val stateHandler = StateHandler<T>().apply(handler)

    if (this.isError()) {
        stateHandler.onError?.let { it(this.error()) }
    } else if (this.isLoading()) {
        stateHandler.onLoading?.let { it() }
    } else if (this.isSuccess()) {
        stateHandler.onSuccess?.let { it(this.get()) }

        if (this.hasData()) {
            stateHandler.onSuccessWithData?.let { it(this.data()) }
        } else {
            stateHandler.onEmpty?.let { it() }
        }
    }
}

fun <T> State<T>.onError(onError: (Throwable?) -> Unit): State<T> {
    if (this.isError()) onError(this.error())
    return this
}

fun <T> State<T>.onLoading(onLoading: () -> Unit): State<T> {
    if (this.isLoading()) onLoading()
    return this
}

fun <T> State<T>.onNoChange(onNoChange: () -> Unit): State<T> {
    if (this.isNoChange()) onNoChange()
    return this
}

fun <T> State<T>.onSuccess(onSuccess: (T?) -> Unit): State<T> {
    if (this.isSuccess()) onSuccess(this.orElse(null))
    return this
}

fun <T : Any> State<T>.onSuccessWithData(onSuccess: (T) -> Unit): State<T> {
    val data = this.get()
    if (this.isSuccess() && data != null) onSuccess(data)
    return this
}

/**
 * postValue can be called from any thread, and observers receive the value later on the main
 * thread.
 */
fun <T> MutableLiveData<State<T>>.postLoading() = postValue(State.loading<T>())
fun <T> MutableLiveData<State<T>>.postError(error: Throwable) = postValue(State.error<T>(error))
