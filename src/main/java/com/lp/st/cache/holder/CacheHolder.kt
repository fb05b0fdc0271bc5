/*
 * Common holder base; implementations set up their storage in init before use.
 */
package com.lp.st.cache.holder

interface CacheHolder<M> {

    fun init()
}
