package com.lp.st.cache.data.fetcher

/**
 * Reports each step of a fetch. isCache tells whether the report comes from the cache read (true)
 * or from the network (false); state is 0 for success and 1 for failure or no data.
 */
interface OnLoadStateListener {
    fun onLoad(isCache: Boolean, state: Int)
}
