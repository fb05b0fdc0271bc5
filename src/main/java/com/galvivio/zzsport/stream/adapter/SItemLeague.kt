/*
 * Wraps one league's data as an expandable list node whose children are SItemEvents built from its
 * events, with observable fields for the league row's binding. initData runs at construction and
 * can run again after leagueData is replaced. changeStatus keeps the arrow and top margin in step
 * with the expansion state.
 */
package com.galvivio.zzsport.stream.adapter

import android.view.View

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.galvivio.zzcommon.source.sport.stream.EventsStreamData
import com.galvivio.zzcommon.source.sport.stream.EventsStreamLeagueData

class SItemLeague(var leagueData: EventsStreamLeagueData ,var pt: Int,val position:Int,val mEventId: String?=null) : BaseExpandNode() {

    override val childNode: MutableList<BaseNode> = mutableListOf()
    val leagueName = ObservableField<String>()
    private val leagueLogoVisible = ObservableField<Int>(View.GONE)
    val marginTopVisible = ObservableInt(View.GONE)
    val leagueLogo = ObservableField<String>("")
    /**
     * Starts at 180, the same value changeStatus sets for an expanded league.
     */
    var arrowAngle= ObservableInt(180)

    init {
        initData()
    }

    private fun handlerLogo(){
        leagueLogoVisible.set(View.VISIBLE)
        leagueLogo.set(leagueData.leagueLogo)
    }

    fun changeStatus(isExpanded:Boolean){
        arrowAngle.set(if (isExpanded) 180 else 0)
        marginTopVisible.set(if (position==0||!isExpanded) View.GONE else View.VISIBLE)
    }

    fun initData(){
        leagueName.set(leagueData.leagueName)
        handlerLogo()
        // Cleared first so a repeated call rebuilds the children instead of appending duplicates;
        // null events leave the league with no children.
        childNode.clear()
        leagueData.events?.forEachIndexed { index, datum: EventsStreamData ->
            with(SItemEvents(datum,pt,index==leagueData.events!!.size-1)){
                if (datum.eventId==mEventId) currentVisible.set(View.VISIBLE)
                this@SItemLeague.childNode.add(this)
            }
        }
    }

}
