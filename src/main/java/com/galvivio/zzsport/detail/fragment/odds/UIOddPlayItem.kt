/*
 * Turns one DetailOdds market into an expandable tree node whose children are an optional
 * OddHeadNameItem header followed by one UIOddItem per odds entry. The ObservableField members
 * carry state to data binding. changeFiledInRefresh, expand and collapse drive that state. setRow
 * and setToTop recompute each child's grid position and the market's pinning. setRow reads the
 * inherited isExpanded, which expand and collapse leave untouched.
 */
package com.galvivio.zzsport.detail.fragment.odds

import androidx.databinding.ObservableField

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.lp.st.base.base.AppManager
import com.lp.st.base.utils.ResourceUtils
import com.lp.st.base.utils.extention.toPX
import com.galvivio.zzcommon.source.login.model.DetailTopBean
import com.galvivio.zzcommon.source.sport.detail.deta.DetailEvent
import com.galvivio.zzcommon.source.sport.detail.deta.DetailOdds
import com.galvivio.zzcommon.source.sport.detail.deta.DetailOddsItem
import com.galvivio.zzcommon.utils.TopOddHelper
import com.galvivio.zzsport.R
import com.galvivio.zzsport.detail.EventDetailActivity

import timber.log.Timber

open class UIOddPlayItem(val detailOdds: DetailOdds,
                         detailEvent: DetailEvent,
                         val order: Int,
                         override var childNode: MutableList<BaseNode> = mutableListOf(),
) : BaseExpandNode() {
    var toTopWeight = 0

    /**
     * Fixed once at construction from whichever activity is current then: 40 inside
     * EventDetailActivity, otherwise 44, passed through toPX. Later activity changes do not update
     * it.
     */
    val headerMinHeight = (if (AppManager.currentActivity() is EventDetailActivity) {
        40
    } else {
        44
    }).toPX()

    val headerTextColor = if (AppManager.currentActivity() is EventDetailActivity) {
        R.color.color_222222_CCCCCC
    } else {
        R.color.color_1F2022_FFFFFF
    }

    var spanSize: Int = 6

    /**
     * Seeded from the inherited isExpanded and not linked to it afterwards; changeFiledInRefresh
     * keeps the two in step.
     */
    val isExpandedField = ObservableField(isExpanded)

    val playNameFiled = ObservableField<String>()

    val isToTopField = ObservableField(false)

    init {
        detailOdds.topTitleName?.let { name ->
            childNode.add(OddHeadNameItem(name, detailEvent = detailEvent))
        }
        detailOdds.detailOddsList.forEach { item ->
            this.initFullName(item, detailEvent.homeName, detailEvent.awayName)
            // spanSize divides 6 by rowNumber; for example, rowNumber 3 gives each odds cell 2.
            this.childNode.add(
                UIOddItem(detailOddsItem = item,
                        playName = detailOdds.maketName,
                        spanSize = 6 / detailOdds.rowNumber))
        }
        playNameFiled.set(detailOdds.maketName)
        // Must run after the children are added, since it numbers them.
        setRow()
    }

    // Replaces the generic home/away label with the actual team name
    private fun initFullName(detailOdds: DetailOddsItem?, homeName: String?, awayName: String?) {
        detailOdds ?: return

        if (detailOdds.isShowFullName) {
            if (detailOdds.playNameFullLeftOf == ResourceUtils.getString(R.string.all_event_home)) {
                detailOdds.playNameFullLeftOf = homeName ?: detailOdds.playNameFullLeftOf
            } else if (detailOdds.playNameFullLeftOf == ResourceUtils.getString(R.string.all_event_away)) {
                detailOdds.playNameFullLeftOf = awayName ?: detailOdds.playNameFullLeftOf
            }
        }
    }

    /**
     * Updates both the inherited flag, which setRow and the adapter read, and the bound field. It
     * then tells every UIOddItem child to refresh; the header child is skipped.
     */
    fun changeFiledInRefresh(mIsExpanded: Boolean) {
        isExpanded = mIsExpanded
        isExpandedField.set(mIsExpanded)
        childNode.forEach {
            if (it is UIOddItem) {
                it.changeMultiInRefresh()
            }
        }
    }

    /**
     * Changes only the bound field; isExpanded stays as it was.
     */
    fun collapse() {
        isExpandedField.set(false)
    }

    fun expand() {
        isExpandedField.set(true)
    }

    fun setRow() {
        if (isExpanded.not() || childNode.isEmpty()) return
        var tmpRow = 0;
        // Counts only odds children: a header plus 5 items gives tmpCount 5.
        var tmpCount = childNode.size;
        try {
            if (childNode[0] is OddHeadNameItem) {
                tmpCount -= 1;
            }
        } catch (e: Exception) {
            Timber.w("Failed to . ${e.message}")
            e.printStackTrace();
        }
        val rowCount = detailOdds.rowNumber;
        // Each UIOddItem receives rowNumber, its index among odds children (header excluded) and
        // their total. With rowNumber 2 and 5 items, the calls run from (2,0,5) to (2,4,5).
        childNode.forEach {
            if (it is UIOddItem) {
                it.setIndexInspan(rowCount, tmpRow, tmpCount);
                tmpRow++;
            }
        }
    }

    fun setToTop() {
        // Matches pinned markets by name. Weight maps linearly: weight 7 gives 7*50-300 = 50, and
        // weight 6 gives 0. With no match, toTopWeight keeps its previous value and isToTopField
        // becomes false.
        var topBean: DetailTopBean? = TopOddHelper.topOdds.firstOrNull { item ->
            item.marketName == detailOdds.maketName
        }
        if (topBean != null) {
            toTopWeight = topBean.weight * 50 - 300
        }
        isToTopField.set(topBean != null)
    }

}
