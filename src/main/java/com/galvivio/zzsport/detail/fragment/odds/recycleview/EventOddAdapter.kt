/*
 * Turns the cached odds of a match into a flat node list for a node-based RecyclerView adapter and
 * keeps each betting play's expanded or collapsed state across refreshes. updateData reads
 * DetailDataRepository, keeps the plays that belong to the chosen tab, and sorts them. It then
 * wraps them between a head node and a bottom node and replaces the adapter data. closePlay holds
 * the user's closed market names, which both updateData and handlerOpenStatus consult.
 */
package com.galvivio.zzsport.detail.fragment.odds.recycleview

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.lp.st.base.utils.blankj.StringUtils
import com.galvivio.zzcommon.live.DetailDataRepository
import com.galvivio.zzcommon.source.sport.detail.deta.DetailOddTab
import com.galvivio.zzsport.R
import com.galvivio.zzsport.detail.fragment.odds.MULTIPLE_TYPE_ODD
import com.galvivio.zzsport.detail.fragment.odds.MULTIPLE_TYPE_PLAY
import com.galvivio.zzsport.detail.fragment.odds.OddHeadNameItem
import com.galvivio.zzsport.detail.fragment.odds.UIOddBottomItem
import com.galvivio.zzsport.detail.fragment.odds.UIOddGroupBottomItem
import com.galvivio.zzsport.detail.fragment.odds.UIOddHeadItem
import com.galvivio.zzsport.detail.fragment.odds.UIOddItem
import com.galvivio.zzsport.detail.fragment.odds.UIOddPlayItem
import com.galvivio.zzsport.detail.fragment.odds.provider.OddBottomProvider
import com.galvivio.zzsport.detail.fragment.odds.provider.OddGroupBottomProvider
import com.galvivio.zzsport.detail.fragment.odds.provider.OddHeadItemProvider
import com.galvivio.zzsport.detail.fragment.odds.provider.OddHeadProvider
import com.galvivio.zzsport.detail.fragment.odds.provider.OddItemProvider
import com.galvivio.zzsport.detail.fragment.odds.provider.OddPlayProvider
import com.galvivio.zzsport.detail.timer.data.DetailEventOddAllData

open class EventOddAdapter : BaseNodeAdapter() {
    /**
     * Play nodes from the most recent updateData, in display order, so handlerOpenStatus can
     * reapply expansion without rebuilding the list.
     */
    var tempUIOddPlayList: MutableList<UIOddPlayItem> = mutableListOf()
    /**
     * Market names whose play section should stay collapsed; any play whose name is absent is
     * treated as open.
     */
    var closePlay: MutableSet<String> = mutableSetOf()

    init {
        addItemProvider(OddHeadProvider())
        addFullSpanNodeProvider(OddPlayProvider())
        addFooterNodeProvider(OddHeadItemProvider())
        addItemProvider(OddItemProvider())
        addItemProvider(OddGroupBottomProvider())
        addFooterNodeProvider(OddBottomProvider())
        // Clicks on these child view ids are reported through the adapter's child-click listener.
        addChildClickViewIds(R.id.rlExpanded)
        addChildClickViewIds(R.id.iv_top)
        addChildClickViewIds(R.id.layoutOdd)
    }

    override fun getItemType(
        data: List<BaseNode>,
        position: Int
    ): Int {
        // Any node class not listed maps to -1, which has no registered provider.
        return when (data[position]) {
            is UIOddHeadItem -> OddHeadProvider.MULTIPLE_TYPE_HEAD
            is UIOddPlayItem -> MULTIPLE_TYPE_PLAY
            is UIOddItem -> MULTIPLE_TYPE_ODD
            is OddHeadNameItem -> OddHeadItemProvider.MULTIPLE_TYPE_HEAD
            is UIOddBottomItem -> OddBottomProvider.MULTIPLE_TYPE_FOOTER
            is UIOddGroupBottomItem -> OddGroupBottomProvider.MULTIPLE_TYPE_GROUP_BOTTOM
            else -> -1
        }
    }

    fun collapseOrexpand(baseNode: UIOddPlayItem, position: Int) {
        applyExpandState(baseNode, position, true)
    }

    private fun applyExpandState(baseNode: UIOddPlayItem, position: Int, animate: Boolean = true) {
        // Only two transitions happen: an expanded play in closePlay collapses, and a collapsed
        // play not in closePlay expands; matching states are left untouched.
        if (closePlay.contains(baseNode.detailOdds.maketName)) {
            if (baseNode.isExpanded) {
                closePlay.add(baseNode.detailOdds.maketName)
                baseNode.collapse()
                collapse(position, animate)
            }
        } else {
            if (!baseNode.isExpanded) {
                baseNode.expand()
                expand(position, animate)
            }
        }
    }

    /**
     *  刷新处理玩法的开启状态
     */
    fun handlerOpenStatus() {
        tempUIOddPlayList.forEach {
            // The position is looked up in the current data list each time, because expanding or
            // collapsing earlier plays shifts the positions of later ones.
            applyExpandState(it,data.indexOf(it))
        }
    }

    fun updateData(detailOddTab: DetailOddTab) {
        val newEventDataLiveData =
            DetailDataRepository.instance.newEventDataLiveData
        // A null live-data object does not block the refresh; only an explicit false does.
        if (newEventDataLiveData?.isCanRefreshOdds == false) {
            return
        }
        val oddsKey = detailOddTab.key
        val oddAllData = DetailDataRepository.instance.detailEventAllDate?.detailAllOdds as? DetailEventOddAllData
        val updatePlaysList = (oddAllData?.uiOddPlayList?.filter {
            // The all-events tab keeps every play, and other tabs keep only plays whose group ids
            // contain the tab key.
            if (oddsKey == StringUtils.getString(R.string.all_event_all) || it.detailOdds.inMarketGroupIds.contains(oddsKey)) {
                it.setToTop()
                // The expanded flag is set before the list is shown, so plays in closePlay start
                // collapsed.
                it.changeFiledInRefresh(!closePlay.contains(it.detailOdds.maketName))
               return@filter true
            }
            return@filter false
        } ?: emptyList()).sortedBy { it.order + it.toTopWeight }.toMutableList()
        tempUIOddPlayList = updatePlaysList
        val data = mutableListOf<BaseNode>(UIOddHeadItem()).apply {
            addAll(updatePlaysList)
            add(UIOddBottomItem())
        }
        // If no odds data is cached, the new list holds only the head and bottom nodes.
        setNewInstance(data)
    }
}
