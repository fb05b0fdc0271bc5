/*
 * Extension functions that turn AutoDispose subscribe proxies into LiveData. Each one creates a
 * MutableLiveData, subscribes at once and returns the LiveData, which then receives emissions
 * through postValue so that results from any thread reach the main thread. Resource variants wrap
 * results in State: loading is set before subscribing, then each value becomes success and a
 * failure becomes error. The IgnoreError variants post raw values through subscribeIgnoreError and
 * carry no error state.
 */
package com.lp.st.base.utils.rx

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.github.dmstocking.optional.java.util.Optional
import com.uber.autodispose.CompletableSubscribeProxy
import com.uber.autodispose.FlowableSubscribeProxy
import com.uber.autodispose.MaybeSubscribeProxy
import com.uber.autodispose.ObservableSubscribeProxy
import com.uber.autodispose.SingleSubscribeProxy

import io.reactivex.functions.Action

fun <T> ObservableSubscribeProxy<Optional<T>>.optionalToResourceLiveData(): LiveData<State<T>> {
    val data = MutableLiveData<State<T>>()
    // setValue runs synchronously and needs the main thread, so observers see loading at once and
    // any later posted result replaces it.
    data.value = State.loading()
    subscribe({
        // An empty Optional yields success with null data, not an error.
        data.postValue(State.success(it.orElse(null)))
    }, {
        data.postValue(State.error(it))
    })
    return data
}

fun <T> ObservableSubscribeProxy<T>.toLiveDataIgnoreError(): LiveData<T> {
    val data = MutableLiveData<T>()
    subscribeIgnoreError {
        // postValue keeps only the latest pending value, so rapid emissions before the main thread
        // runs may reach observers as just the last one.
        data.postValue(it)
    }
    return data
}

fun <T> ObservableSubscribeProxy<T>.toResourceLiveData(): LiveData<State<T>> {
    val data = MutableLiveData<State<T>>()
    data.value = State.loading()
    subscribe({
        data.postValue(State.success(it))
    }, {
        data.postValue(State.error(it))
    })
    return data
}

fun <T> FlowableSubscribeProxy<T>.toLiveDataIgnoreError(): LiveData<T> {
    val data = MutableLiveData<T>()
    subscribeIgnoreError {
        data.postValue(it)
    }
    return data
}

fun <T> SingleSubscribeProxy<T>.toLiveDataIgnoreError(): LiveData<T> {
    val data = MutableLiveData<T>()
    subscribeIgnoreError {
        data.postValue(it)
    }
    return data
}

fun <T> MaybeSubscribeProxy<T>.toLiveDataIgnoreError(): LiveData<T> {
    val data = MutableLiveData<T>()
    subscribeIgnoreError {
        data.postValue(it)
    }
    return data
}

fun <T> FlowableSubscribeProxy<Optional<T>>.optionalToResourceLiveData(): LiveData<State<T>> {
    val data = MutableLiveData<State<T>>()
    data.value = State.loading()
    subscribe({
        data.postValue(State.success(it.orElse(null)))
    }, {
        data.postValue(State.error(it))
    })
    return data
}

fun <T> FlowableSubscribeProxy<T>.toResourceLiveData(): LiveData<State<T>> {
    val data = MutableLiveData<State<T>>()
    data.value = State.loading()
    subscribe({
        data.postValue(State.success(it))
    }, {
        data.postValue(State.error(it))
    })
    return data
}

fun CompletableSubscribeProxy.toResourceLiveData(): LiveData<State<Any>> {
    val data = MutableLiveData<State<Any>>()
    data.value = State.loading()
    // The Action wrapper selects the subscribe(Action, Consumer) overload; completion has no
    // value, so success carries no data.
    subscribe(Action {
        data.postValue(State.success())
    }, {
        data.postValue(State.error(it))
    })
    return data
}
