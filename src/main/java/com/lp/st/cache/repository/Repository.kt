package com.lp.st.cache.repository

/**
 * Marks a BaseRoomRepository that caches a single model. isLogPrint turns on its load logs.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class Repository(val isLogPrint: Boolean = false)
