package com.galvivio.zzentertainment

import android.annotation.SuppressLint
import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.Observer
import com.lp.st.base.binding.command.BindingCommand
import com.lp.st.base.list.StatusViewLayout
import com.lp.st.cache.data.fetcher.OnLoadStateListener
import com.lp.st.cache.repository.ListRepository
import com.lp.st.cache.room.BaseRoomRepository
import com.galvivio.zzcommon.maintain.MaintainRepository
import com.galvivio.zzcommon.source.entertainment.EntertainmentRepository
import com.galvivio.zzcommon.source.entertainment.model.AllGameV2Bean
import com.galvivio.zzcommon.source.other.model.AppStatusModel
import com.galvivio.zzentertainment.adapter.HomeGameAdapter
import com.galvivio.zzentertainment.adapter.HomeGameLeftTabAdapter
import io.reactivex.Observable

/**
 * Game lobby of the home page (old UI): the categories of all games, cached in Room, fill the left
 * tab list and the right list of category rows.
 */
@ListRepository
class HomeGameViewModel(applicationContext: Context) : AllGameV2BeanRoomRepository() {

    /** Right list: one row per category, each with its grid of games. */
    val adapter = HomeGameAdapter()

    /** Left list: one tab per category, kept in step with the right list. */
    val homeGameLeftTabAdapter = HomeGameLeftTabAdapter()

    /** True while a pull-to-refresh runs; the status view is then left as it is. */
    val autoRefresh = ObservableBoolean(false)

    /** One of the StatusViewLayout STATUS_* values. */
    val statusObservable = ObservableInt(StatusViewLayout.STATUS_LOADING)

    val onRefresh = BindingCommand { autoRefresh.set(true); getAllGameData() }
    val onErrorRetry = BindingCommand { autoRefresh.set(false); getAllGameData() }

    /** The last maintenance list, applied again to every newly loaded list. */
    private var maintainList: List<AppStatusModel> = emptyList()

    private val categoriesObserver = Observer<List<AllGameV2Bean>> { list ->
        val categories = list ?: emptyList()
        applyMaintain(categories, maintainList)
        adapter.setNewInstance(categories.toMutableList())
        homeGameLeftTabAdapter.setNewInstance(categories.toMutableList())
        if (categories.isNotEmpty()) {
            statusObservable.set(StatusViewLayout.STATUS_CONTENT)
        }
        MaintainRepository.processMaintain()
    }

    init {
        getListLiveData().observeForever(categoriesObserver)
    }

    override fun onCleared() {
        super.onCleared()
        getListLiveData().removeObserver(categoriesObserver)
    }

    override fun onFilterData(
        type: BaseRoomRepository.DataSource.Type,
        models: List<AllGameV2Bean>
    ): List<AllGameV2Bean> {
        // Categories without games or without a type are not shown.
        return models.filter { bean -> bean.gameList.isNotEmpty() && bean.type.isNotEmpty() }.toMutableList()
    }

    override fun onLoadFromNetworkObservableList(listener: OnLoadStateListener?): Observable<List<AllGameV2Bean>> =
        EntertainmentRepository.getAllGameV2().map { it.data }

    @SuppressLint("AutoDispose", "CheckResult")
    private fun getAllGameData() {
        // A pull-to-refresh keeps the current content on screen; other loads show loading first.
        if (!autoRefresh.get() && adapter.data.isEmpty()) {
            statusObservable.set(StatusViewLayout.STATUS_LOADING)
        }
        fetchListData(object : OnLoadStateListener {
            override fun onLoad(isCache: Boolean, state: Int) {
                // The cache read is followed by the network one, which ends the refresh.
                if (isCache) {
                    if (state == 0) statusObservable.set(StatusViewLayout.STATUS_CONTENT)
                    return
                }
                autoRefresh.set(false)
                if (state == 0) {
                    statusObservable.set(
                        if (adapter.data.isEmpty()) StatusViewLayout.STATUS_EMPTY
                        else StatusViewLayout.STATUS_CONTENT
                    )
                } else if (adapter.data.isEmpty()) {
                    statusObservable.set(StatusViewLayout.STATUS_ERROR)
                }
            }
        })
    }

    fun loadData() {
        getAllGameData()
    }

    /**
     * Marks the games named by the maintenance list (comma-separated maintenIds) as under
     * maintenance (status 1) or open again (status 0), and redraws both lists.
     */
    fun notityMantain(mantainList: List<AppStatusModel>?) {
        maintainList = mantainList ?: emptyList()
        val categories = adapter.data
        if (categories.isEmpty()) return
        applyMaintain(categories, maintainList)
        adapter.notifyDataSetChanged()
    }

    private fun applyMaintain(categories: List<AllGameV2Bean>, statusList: List<AppStatusModel>) {
        categories.forEach { bean ->
            bean.gameList.forEach { game ->
                // An empty status list clears maintenance on every game.
                if (statusList.isEmpty()) {
                    game.isMaintain = false
                    return@forEach
                }
                statusList.forEach { status ->
                    status.itemList.split(",").forEach { itemId ->
                        if (game.maintenId.toString() == itemId) {
                            if (status.status == 1) {
                                game.isMaintain = true
                                game.startDate = status.startDate
                                game.endDate = status.endDate
                            } else if (status.status == 0) {
                                game.isMaintain = false
                            }
                        }
                    }
                }
            }
        }
    }
}
