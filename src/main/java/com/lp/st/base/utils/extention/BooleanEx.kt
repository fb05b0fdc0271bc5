package com.lp.st.base.utils.extention

/**
 * Same as yes: flag.withData { a }.otherwise { b }.
 */
inline fun <reified T> Boolean.withData(block: () -> T): Ext<T> =
    if (this) WithData(block()) else Otherwise
