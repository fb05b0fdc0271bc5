package com.lp.st.cache.data.fetcher

import timber.log.Timber

/**
 * Default listener of a repository: it only logs the load states.
 */
open class OnLoadStateListenerImpl : OnLoadStateListener {
    override fun onLoad(isCache: Boolean, state: Int) {
        Timber.tag("zzcache").d("load from %s %s", if (isCache) "cache" else "network", if (state == 0) "succeeded" else "failed")
    }
}
