package com.lp.st.base.utils.event

/**
 * Wrapper for a value sent through LiveData that must be handled only once (navigation, toasts):
 * consume() hands the content out the first time and null afterwards.
 */
open class Event<out T>(private val content: T) {

    var hasBeenConsumed = false
        private set

    fun consume(): T? {
        return if (hasBeenConsumed) {
            null
        } else {
            hasBeenConsumed = true
            content
        }
    }

    /**
     * The content, whether or not it was consumed.
     */
    fun peek(): T = content
}
