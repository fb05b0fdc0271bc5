/*
 * Binds one event row in the league search results. bind first refreshes timeType for a soccer
 * Record from its match clock period. It then computes the displayed elapsed time and pushes item,
 * numTime, view model and isLast into the binding. The refresh must run before getNumTime because
 * getNumTime reads timeType. getNumTime takes the time from FootballLiveTimeManage or strips
 * timeType out of displayTime.
 */
package com.galvivio.zzsport.leaguefilter

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.galvivio.zzcommon.source.sport.assist.MatchProcess
import com.galvivio.zzcommon.source.sport.football.FootballLiveTimeManage
import com.galvivio.zzcommon.source.sport.stream.EventsStreamData
import com.galvivio.zzcommon.source.yj.model.Record
import com.galvivio.zzcommon.source.yj.utils.SportType
import com.galvivio.zzcommon.source.yj.utils.YJMatchUtil
import com.galvivio.zzsport.BR

class LeagueFilterContentViewHolder(override val binding: ViewDataBinding) : LeagueFilterViewHolder(binding) {

    // 处理足球获取开场时间
    private fun getNumTime(itemData: EventsStreamData): String {
        var numTime = ""
        try {
            // The manager path needs isFixFootBallTime and a non-null numTime. If the manager
            // returns null, numTime stays "".
            if (isFixFootBallTime(itemData) && itemData.numTime != null) {
                FootballLiveTimeManage.getFootBallRealTime(itemData.eventId, itemData.numTime!!)
                    ?.let {
                        numTime = it
                    }
            } else if (itemData.timeType != itemData.displayTime) {
                // Every occurrence of timeType is removed. For example, "2Q 08:00" with timeType
                // "2Q" gives " 08:00". When the two values are equal, the result stays "".
                numTime = itemData.displayTime.replace(itemData.timeType, "")
            }
        } catch (e: Exception) {
            // If anything throws, the value built so far is returned, usually "".
            e.printStackTrace()
        }
        return numTime
    }

    private fun isFixFootBallTime(itemData: EventsStreamData): Boolean {
        // True only for live, non-esport matches with sportId 1, and not during HalfTime,
        // PenaltyTime or InProgress.
        return itemData.isGoingLive && !itemData.isEsport && itemData.sportId == 1 && !(itemData.process == MatchProcess.Going.Soccer.HalfTime || itemData.process == MatchProcess.Going.Soccer.PenaltyTime || itemData.process == MatchProcess.Going.Soccer.InProgress)
    }

    fun bind(
        eventsStreamData: EventsStreamData,
        viewModel: LeagueSearchResultViewModel,
        isLast: Boolean,
        lifecycleOwner: LifecycleOwner
    ) {
        binding.lifecycleOwner = lifecycleOwner
        when (eventsStreamData.originalData) {
            is Record -> {
                if (eventsStreamData.sportId == SportType.SOCCER.value) {
                    val matchClock = (eventsStreamData.originalData as Record).mc
                    // This mutates the shared stream item, so the new timeType persists beyond
                    // this row.
                    eventsStreamData.timeType = YJMatchUtil.formatTimeType(matchClock?.pe)
                }
            }
        }
        binding.setVariable(BR.item, eventsStreamData)
        binding.setVariable(BR.numTime, getNumTime(eventsStreamData))
        binding.setVariable(BR.viewModel, viewModel)
        binding.setVariable(BR.isLast, isLast)
        // Binding runs immediately so a recycled holder never shows the previous row's data for a
        // frame.
        binding.executePendingBindings()
    }
}
