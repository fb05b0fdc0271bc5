/*
 * Searches matches for the text in searchText and turns the reply into a flat display list.
 * search() takes the repository stream and builds an EventsStreamData bean from each record with
 * YJStreamBuilder and the current sportId. It then groups the beans into SportType headers, each
 * followed by its events, and publishes that list through resultList, the event count through
 * resultCount and a status code through dataStatus. The subscription is tied to viewModelScope, so
 * it is disposed with the view model. Event taps reach the view layer only through the
 * onEventClick callback that the owner assigns.
 */
package com.galvivio.zzsport.leaguefilter

import android.view.View
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lp.st.base.viewmodel.BaseViewModel
import com.galvivio.zzcommon.source.sport.stream.EventsStreamData
import com.galvivio.zzcommon.source.sport.stream.YJStreamBuilder
import com.galvivio.zzcommon.source.yj.YJRepository
import com.galvivio.zzcommon.source.yj.model.Record
import com.galvivio.zzcommon.source.yj.utils.SportType
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.coroutinesinterop.asScopeProvider
import timber.log.Timber

class LeagueSearchResultViewModel : BaseViewModel() {

    /**
     * 点击事件
     */
    var onEventClick: ((EventsStreamData) -> Unit)? = null

    /**
     * 数据状态
     */
    val dataStatus: ObservableInt = ObservableInt(0)

    /**
     * 球类id
     */
    var sportId = -1

    /**
     * 输入的文本
     */
    val searchText: MutableLiveData<String> = MutableLiveData("")

    var back = View.OnClickListener {
        ui!!.finish()
    }

    /**
     * 结果数量
     */
    private val privateResultCount = MutableLiveData<Int>(10)
    /**
     * Read-only view for observers; only search() writes it, and the value counts events while
     * leaving out the sport headers.
     */
    val resultCount: LiveData<Int> = privateResultCount


    /**
     * Mixed list in display order: SportType header objects interleaved with EventsStreamData
     * items.
     */
    private val privateResultList = MutableLiveData<List<Any>>()
    val resultList: LiveData<List<Any>> = privateResultList

    /**
     * Forwards to the assignable callback and does nothing while that callback is null.
     */
    fun onEventClick(eventsStreamData: EventsStreamData) {
        onEventClick?.invoke(eventsStreamData)
    }

    fun search() {

        // A null searchText returns from search() before any request is made; an empty string is
        // still sent.
        YJRepository.getInstance().queryMatchByRecommend(searchText.value ?: return)
            .doOnNext {
                Timber.d(it.toString())
            }
            .map { it.data }
            .map {
                it.map { r ->
                    YJStreamBuilder(r, sportId).createBean()
                }
            }.doOnNext {
                val list = arrayListOf<Any>()

                // 按球类分组，按预设顺序排列，每组前插入球类标题
                it.groupBy {
                    it.sportId
                }.entries.sortedBy {
                    // indexOf gives -1 for a type missing from sortSportTypeList, so such groups
                    // sort ahead of SOCCER at index 0; a BASKETBALL group at 1 follows a SOCCER
                    // group at 0.
                    sortSportTypeList.indexOf(SportType.getSportType(it.key))
                }.forEach { stringListEntry ->
                    val sportType =
                        SportType.values().find { it.value == stringListEntry.key } ?: SportType.BASEBALL
                    // Header for the group; a key that matches no SportType value is labelled
                    // BASEBALL.
                    list.add(sportType)
                    // Sorts by start time bt ascending, with a non-Record item or null bt counting
                    // as 0. The stable descending sort then moves going-live events to the front
                    // and keeps the time order within each half.
                    stringListEntry.value.sortedBy {
                        (it.originalData as? Record)?.bt ?: 0L
                    }.sortedByDescending { it.isGoingLive }.forEach {
                        list.add(it)
                    }

                }


                privateResultList.value = list
                // Headers are filtered out, so two sports with three events each give a list of 8
                // and a count of 6.
                privateResultCount.value = list.filter {
                    it !is SportType
                }.size

                Timber.e(it.toString())

                // 2 marks an empty result and 3 a non-empty one; the error handler sets 1, and 0
                // is the initial value.
                dataStatus.set(
                    if (list.size == 0) {
                        2
                    } else {
                        3
                    }
                )


            }.`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe({}, {
                // Errors from anywhere in the chain end up here; the list and count keep their
                // previous values.
                Timber.e(it)
                dataStatus.set(1)
            })


    }

    companion object {
        /**
         * 球类排序
         */
        private val sortSportTypeList = arrayOf(
            SportType.SOCCER,
            SportType.BASKETBALL,
            SportType.E_SOCCER,
            SportType.E_BASKETBALL,
            SportType.ESPORTS,
            SportType.TENIS,
            SportType.SNOOKER,
            SportType.VOLLEYBALL,
            SportType.BADMINTON,
            SportType.PINGPONG,
            SportType.BASEBALL,
            SportType.HANDBALL,
            SportType.ICEHOCKEY,
            SportType.AMERICAN_FOOTBALL,
            SportType.RUGBY,
            SportType.MIXED_MARTIAL_ARTS,
            SportType.BOXING,
            SportType.BEACH_VOLLEYBALL
        )
    }
}
