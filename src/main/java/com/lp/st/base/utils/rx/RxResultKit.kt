/*
 * Kotlin entry points that forward Flowable sources to RxResultKit when elements are wrapped in
 * Optional, and to RxResultKitWithoutOptional when they are plain values. The combine form returns
 * CombinedResult and the concat form returns the element type. Each call site passes remote before
 * local, keeping that argument order. Overloads without a selector supply an inequality lambda, so
 * callers only give a callback.
 */
package com.lp.st.base.utils.rx

import com.github.dmstocking.optional.java.util.Optional
import io.reactivex.Flowable

/*
 * Flowable版本的多数据源组合封装
 */
fun <T> combineMultiSource(
    remote: Flowable<Optional<T>>,
    local: Flowable<Optional<T>>,
    selector: Selector<T>,
    onNewData : (T)->Unit
): Flowable<CombinedResult<T>> {
    // The trailing lambda re-wraps the Kotlin function type so it fits the callback parameter of
    // the Java-style kit method, and onNewData runs only when that kit invokes it.
    return RxResultKit.combineMultiSource(
        remote,
        local,
        selector,
        { onNewData(it) }
    )
}

fun <T> combineMultiSourceWithoutOptional(
    remote: Flowable<T>,
    local: Flowable<T>,
    selector: Selector<T>,
    onNewData : (T)->Unit
): Flowable<CombinedResult<T>> {
    return RxResultKitWithoutOptional.combineMultiSource(
        remote,
        local,
        selector,
        { onNewData(it) }
    )
}

fun <T> concatMultiSource(
    remote: Flowable<Optional<T>>,
    local: Flowable<Optional<T>>,
    selector: Selector<T>,
    onNewData : (T)->Unit
): Flowable<Optional<T>> {
    return RxResultKit.concatMultiSource(
        remote,
        local,
        selector,
        { onNewData(it) }
    )
}

fun <T> concatMultiSourceWithoutOptional(
    remote: Flowable<T>,
    local: Flowable<T>,
    selector: Selector<T>,
    onNewData : (T)->Unit
): Flowable<T> {
    return RxResultKitWithoutOptional.concatMultiSource(
        remote,
        local,
        selector,
        { onNewData(it) }
    )
}

fun <T> combineMultiSource(
    remote: Flowable<Optional<T>>,
    local: Flowable<Optional<T>>,
    onNewData : (T)->Unit
): Flowable<CombinedResult<T>>  {
    // The default selector uses !=, which is null-safe equals. For two equal lists [1, 2] and [1,
    // 2] it yields false, and for null against a value it yields true.
    return RxResultKit.combineMultiSource(
        remote,
        local,
        { old, new -> old != new },
        { onNewData(it) }
    )
}

fun <T> combineMultiSourceWithoutOptional(
    remote: Flowable<T>,
    local: Flowable<T>,
    onNewData : (T)->Unit
): Flowable<CombinedResult<T>>  {
    return RxResultKitWithoutOptional.combineMultiSource(
        remote,
        local,
        { old, new -> old != new },
        { onNewData(it) }
    )
}

fun <T> concatMultiSource(
    remote: Flowable<Optional<T>>,
    local: Flowable<Optional<T>>,
    onNewData : (T)->Unit
): Flowable<Optional<T>> {
    return RxResultKit.concatMultiSource(
        remote,
        local,
        { old, new -> old != new },
        { onNewData(it) }
    )
}

fun <T> concatMultiSourceWithoutOptional(
    remote: Flowable<T>,
    local: Flowable<T>,
    onNewData : (T)->Unit
): Flowable<T> {
    return RxResultKitWithoutOptional.concatMultiSource(
        remote,
        local,
        { old, new -> old != new },
        { onNewData(it) }
    )
}
