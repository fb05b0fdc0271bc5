/*
 * Supplies launch adverts to a list repository: network loads turn the funds repository's launch
 * advertising response into a list of AdvertData, and database reads keep only rows whose
 * category_id equals type. getAdvertData sets that category before calling fetchListData, so the
 * query built afterwards matches it.
 */
package com.galvivio.sport.launch

import android.content.Context

import com.lp.st.cache.data.fetcher.OnLoadStateListener
import com.lp.st.cache.repository.ListRepository
import com.lp.st.db.builder.Query
import com.lp.st.db.builder.WhereBuilder
import com.galvivio.zzcommon.source.funds.FundsRepository
import com.galvivio.zzcommon.source.other.model.AdvertData
import com.galvivio.zzuser.AdvertDataRoomRepository

import io.reactivex.Observable

@ListRepository
class LaunchAdvertRepository(context: Context) : AdvertDataRoomRepository() {

    private var type: String = "20110"

    private fun getAdvertImages(): Observable<List<AdvertData>> =
            FundsRepository.getInstance().getLaunchAdvertising().map {
                it.data as MutableList<AdvertData>
            }

    override fun onLoadFromNetworkObservableList(listener: OnLoadStateListener?): Observable<List<AdvertData>> =
            getAdvertImages()


    fun getAdvertData(){
        // Reset here so that query, which reads type, filters by this category rather than any
        // earlier value.
        type = "20110"
        fetchListData()
    }

    /**
     * 查询，从数据库中取数据时，发起该请求，返回一个[Query]
     */
    override fun query(): Query = WhereBuilder.create()
            .addWhereEqualTo("category_id", type)
            .toQuery()
}
