package com.lp.st.cache.data.fetcher

import androidx.lifecycle.LiveData

/**
 * Loads one model, from cache and/or network, into the LiveData returned by getLiveData.
 */
interface IDataFetcher<M> {

    /**
     * Starts a load and returns the LiveData it posts to (the same one as getLiveData).
     */
    fun fetchData(description: String?, listener: OnLoadStateListener? = null): LiveData<M>

    fun getLiveData(): LiveData<M>

    /**
     * Drops the model held in memory; the cache store is left alone.
     */
    fun clearData()
}
