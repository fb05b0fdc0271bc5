package com.lp.st.cache.repository

/**
 * Marks a BaseRoomRepository that caches a list of models. isLogPrint turns on its load logs.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class ListRepository(val isLogPrint: Boolean = false)
