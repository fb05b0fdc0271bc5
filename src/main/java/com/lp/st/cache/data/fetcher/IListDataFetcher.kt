package com.lp.st.cache.data.fetcher

import androidx.lifecycle.LiveData
import com.lp.st.cache.data.page.IDataPager
import com.lp.st.http.ListCallback

/**
 * Loads a list of models, from cache and/or network, into the LiveData returned by
 * getListLiveData.
 */
interface IListDataFetcher<M> {

    fun fetchListData(description: String?, listener: OnLoadStateListener? = null): LiveData<List<M>>

    fun getListLiveData(): LiveData<List<M>>

    /**
     * The callback told about every network result of the list.
     */
    fun listCallback(): ListCallback<M>

    /**
     * A pager over the list currently held.
     */
    fun obtainPager(): IDataPager<M>

    /**
     * Drops the list held in memory; the cache store is left alone.
     */
    fun clearListData()
}
