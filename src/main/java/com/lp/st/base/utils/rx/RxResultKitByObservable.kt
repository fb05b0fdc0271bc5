/*
 * Mirrors the Flowable wrappers for Observable sources, delegating to RxResultKitByObservable for
 * Optional elements and to RxResultKitWithoutOptionalByObservable for plain ones. Both files share
 * a package and function names, so the compiler picks the Flowable or Observable overload from the
 * argument types, and the JVM keeps them apart through separate file classes.
 */
package com.lp.st.base.utils.rx

import com.github.dmstocking.optional.java.util.Optional
import io.reactivex.Observable

/*
 * Observable版本的多数据源组合封装
 */
fun <T> combineMultiSource(
    remote: Observable<Optional<T>>,
    local: Observable<Optional<T>>,
    selector: Selector<T>,
    onNewData : (T)->Unit
): Observable<CombinedResult<T>> {
    // Same adapter lambda as the Flowable side: it only forwards each value handed to it into
    // onNewData and adds no filtering of its own.
    return RxResultKitByObservable.combineMultiSource(
        remote,
        local,
        selector,
        { onNewData(it) }
    )
}

fun <T> combineMultiSourceWithoutOptional(
    remote: Observable<T>,
    local: Observable<T>,
    selector: Selector<T>,
    onNewData : (T)->Unit
): Observable<CombinedResult<T>> {
    return RxResultKitWithoutOptionalByObservable.combineMultiSource(
        remote,
        local,
        selector,
        { onNewData(it) }
    )
}

fun <T> concatMultiSource(
    remote: Observable<Optional<T>>,
    local: Observable<Optional<T>>,
    selector: Selector<T>,
    onNewData : (T)->Unit
): Observable<Optional<T>> {
    return RxResultKitByObservable.concatMultiSource(
        remote,
        local,
        selector,
        { onNewData(it) }
    )
}

fun <T> concatMultiSourceWithoutOptional(
    remote: Observable<T>,
    local: Observable<T>,
    selector: Selector<T>,
    onNewData : (T)->Unit
): Observable<T> {
    return RxResultKitWithoutOptionalByObservable.concatMultiSource(
        remote,
        local,
        selector,
        { onNewData(it) }
    )
}

fun <T> combineMultiSource(
    remote: Observable<Optional<T>>,
    local: Observable<Optional<T>>,
    onNewData : (T)->Unit
): Observable<CombinedResult<T>>  {
    // Without a selector, change is judged by equals through !=, so a caller needing identity or
    // field-level comparison must use the overload that takes a Selector.
    return RxResultKitByObservable.combineMultiSource(
        remote,
        local,
        { old, new -> old != new },
        { onNewData(it) }
    )
}

fun <T> combineMultiSourceWithoutOptional(
    remote: Observable<T>,
    local: Observable<T>,
    onNewData : (T)->Unit
): Observable<CombinedResult<T>>  {
    return RxResultKitWithoutOptionalByObservable.combineMultiSource(
        remote,
        local,
        { old, new -> old != new },
        { onNewData(it) }
    )
}

fun <T> concatMultiSource(
    remote: Observable<Optional<T>>,
    local: Observable<Optional<T>>,
    onNewData : (T)->Unit
): Observable<Optional<T>> {
    return RxResultKitByObservable.concatMultiSource(
        remote,
        local,
        { old, new -> old != new },
        { onNewData(it) }
    )
}

fun <T> concatMultiSourceWithoutOptional(
    remote: Observable<T>,
    local: Observable<T>,
    onNewData : (T)->Unit
): Observable<T> {
    // This returns Observable<T> rather than Observable<Optional<T>>, so elements arrive unwrapped
    // and the caller gets no Optional layer to check.
    return RxResultKitWithoutOptionalByObservable.concatMultiSource(
        remote,
        local,
        { old, new -> old != new },
        { onNewData(it) }
    )
}
