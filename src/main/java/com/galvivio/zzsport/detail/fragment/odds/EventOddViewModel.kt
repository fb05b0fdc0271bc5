/*
 * Backs the odds list of an event detail screen: it owns an EventOddAdapter and, in init, wires
 * its child clicks to expand or collapse a market, pin or unpin it through TopOddHelper, or run an
 * odd's click action. Expand and pin clicks switch off odds refresh in DetailDataRepository,
 * change the node, then switch refresh back on after a delay posted on the clicked view. Socket
 * bet lists take the other path: updateOddDataFromSocket rebuilds the detail data and hands it to
 * the same repository.
 */
package com.galvivio.zzsport.detail.fragment.odds

import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import com.lp.st.base.base.AppManager
import com.galvivio.zzcommon.live.DetailDataRepository
import com.galvivio.zzcommon.source.eventData.model.YLSelfBetBean
import com.galvivio.zzcommon.source.sport.detail.allDate.YLBetEventAllDataBuild
import com.galvivio.zzcommon.source.sport.detail.deta.DetailAllOdds
import com.galvivio.zzcommon.source.sport.detail.deta.DetailEvent
import com.galvivio.zzcommon.source.sport.detail.deta.DetailOddTab
import com.galvivio.zzcommon.utils.TopOddHelper
import com.galvivio.zzsport.R
import com.galvivio.zzsport.detail.BaseDetailViewModel
import com.galvivio.zzsport.detail.EventDetailActivity
import com.galvivio.zzsport.detail.fragment.odds.recycleview.EventOddAdapter
import com.galvivio.zzsport.detail.timer.data.DetailEventOddAllData
import com.galvivio.zzsport.entertain.FunAnchorActivity

/**
 * 作用：事件赔率列表ViewModel
 */
open class EventOddViewModel : BaseDetailViewModel() {

    //用于区别在数据集中的下标 ，
    var indexInFragments = 0

    /**
     * 防止连续点击，有弹窗
     */
    var isCanShowBetDialog = true

    var detailOddTab: DetailOddTab? = null

    //当前赔率类别下标，取自所在Activity的赔率类别Fragment
    var curIndexLiveData = lazy {
        // Resolved once, on first access, from whichever activity AppManager reports at that
        // moment; any activity other than the two checked gives null for the life of this
        // ViewModel.
        if (AppManager.currentActivity() is EventDetailActivity) {
            (AppManager.currentActivity() as EventDetailActivity).eventOddsTypeFragment.currentIndexLiveData
        } else if (AppManager.currentActivity() is FunAnchorActivity) {
            (AppManager.currentActivity() as FunAnchorActivity).oddsTypeFragment.currentIndexLiveData
        } else null
    }

    /**
     * Declared above init so it already exists when initRecycleView registers the listener; moving
     * it below init would leave it uninitialized at that call.
     */
    var eventOddsAdapter =
        EventOddAdapter()

    init {
        initRecycleView()
    }

    fun initRecycleView() {
        eventOddsAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.rlExpanded -> {
                    synchronized(this) {
                        DetailDataRepository.getInstance().apply {
                            // Refresh stays off while the node toggles and is turned back on 500
                            // ms later by the task posted below.
                            newEventDataLiveData?.setIsCanRefreshOdds(false)
                        }
                        val itemNode = adapter.data[position]
                        if (itemNode is UIOddPlayItem) {
                            if (itemNode.isExpanded) {
                                // closePlay keeps the market names of collapsed plays: an expanded
                                // item is being closed by this click, so its name is added, while
                                // a collapsed one is opening, so its name is removed.
                                eventOddsAdapter.closePlay.add(itemNode.detailOdds.maketName)
                            } else {
                                eventOddsAdapter.closePlay.remove(itemNode.detailOdds.maketName)
                            }
                            eventOddsAdapter?.collapseOrexpand(itemNode, position)

                        }
                        view.postDelayed({ DetailDataRepository.getInstance().apply {
                            newEventDataLiveData?.setIsCanRefreshOdds(true)
                        } }, 500)
                    }
                }
                R.id.iv_top -> {
                    synchronized(this) {
                        DetailDataRepository.getInstance().apply {
                            newEventDataLiveData?.setIsCanRefreshOdds(false)
                        }
                        val itemNode = eventOddsAdapter.data[position]
                        if (itemNode is UIOddPlayItem) {
                            val key = itemNode.detailOdds.maketName
                            // The count is read before putTopOdds, so it is the new pin's
                            // position; the weight below then gives, for example, -300 for the
                            // first pin and -400 for the third (-2*50-300).
                            val size = TopOddHelper.topOdds.size
                            var isToTop = false
                            // A market that is already pinned, matched by name, is unpinned and
                            // its weight reset to 0.
                            if (TopOddHelper.topOdds.any { key == it.marketName }) {
                                TopOddHelper.deleteTopOdds(key)
                                itemNode.toTopWeight = 0
                                isToTop = false
                            } else {
                                TopOddHelper.putTopOdds(key, size)
                                itemNode.toTopWeight = -size * 50 - 300
                                isToTop = true
                            }
                            itemNode.isToTopField.set(isToTop)
                            view.postDelayed({ DetailDataRepository.getInstance().apply {
                                newEventDataLiveData?.setIsCanRefreshOdds(true)
                            } }, 200)
                        }
                    }
                }
                // After a handled tap, further taps on any odd cell are ignored until the flag is
                // restored 300 ms later.
                R.id.layoutOdd -> {
                    synchronized(this) {
                        if (isCanShowBetDialog){
                            isCanShowBetDialog=false
                            val item = adapter.data[position]
                            if (item is UIOddItem)
                                item.clickConstrain(view)
                            view.postDelayed({ isCanShowBetDialog=true },300)
                        }
                    }
                }
            }

        }
    }


    var layoutStatus = ObservableInt(3)

    fun updateOddDataFromSocket(
        ylBetList: MutableList<YLSelfBetBean>,
        liveRoomId: Int,
        eventId: String
    ) {
        val detailDate = YLBetEventAllDataBuild(eventId).build(ylBetList, liveRoomId).source
        val newAll: DetailAllOdds =
            detailDate.detailAllOdds ?: DetailAllOdds(
                ArrayList(),
                HashSet(),
                HashSet<String>()
            )
        // A null odds part or event is replaced with an empty DetailAllOdds or a default
        // DetailEvent, so the wrapper below always gets both values.
        val event: DetailEvent = detailDate.detailEvent ?: DetailEvent()

        // The odds are replaced by a DetailEventOddAllData that carries them together with the
        // event before the data goes to DetailDataRepository.onSuccess.
        detailDate.detailAllOdds =
            DetailEventOddAllData(
                newAll,
                event
            )
        DetailDataRepository.getInstance().onSuccess(detailDate)
    }
}
