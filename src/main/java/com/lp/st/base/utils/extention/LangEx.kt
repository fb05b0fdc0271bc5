/*
 * Null and Boolean branching helpers that wrap a result in WithData or Otherwise, plus a guarded
 * division.
 */
package com.lp.st.base.utils.extention

fun <T, E> T?.ifNull(action: () -> E) {
    if (this == null) action()
}

inline fun <T, reified E> T?.ifNonNull(action: T.(T) -> E): Ext<E> =
    if (this != null) WithData(action(this, this)) else Otherwise

inline fun <reified T> Boolean.yes(block: () -> T): Ext<T> =
    if (this) WithData(block()) else Otherwise

inline fun <reified T> Boolean.no(block: () -> T): Ext<T> =
    if (this) Otherwise else WithData(block())

inline operator fun <reified T> Boolean.invoke(block: () -> T): Ext<T> =
    if (this) WithData(block()) else Otherwise

inline fun <reified T> Ext<T>.otherwise(block: () -> T): T =
    when (this) {
        is Otherwise -> block()
        is WithData -> this.data
    }

/**
 * Divides when b is positive, e.g. except(3f, 2f) = 1.5. Otherwise it gives 1 for a positive a and
 * 0.5 for anything else.
 */
fun except(a: Float, b: Float): Float {
    return if (b > 0.0f) a / b else if (a > 0.0f) 1.0f else 0.5f
}
