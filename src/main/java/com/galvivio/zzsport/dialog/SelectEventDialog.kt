/*
 * Select-event dialog whose init picks a default handicap play from the shared detail parameters,
 * according to the sport business. Selecting an item opens the event detail screen. launch
 * configures a new instance and adds it as a fragment to the current activity.
 */
package com.galvivio.zzsport.dialog

import android.view.View

import com.lp.st.base.activity.BaseActivity
import com.lp.st.base.base.AppManager
import com.lp.st.base.utils.FragmentController
import com.lp.st.base.utils.blankj.StringUtils
import com.galvivio.zzcommon.live.DetailDataRepository
import com.galvivio.zzcommon.source.imsport.utils.IMMarketType
import com.galvivio.zzcommon.source.model.Odd
import com.galvivio.zzcommon.source.ob.utils.DBMarketType
import com.galvivio.zzcommon.source.sport.detail.deta.DetailParam
import com.galvivio.zzcommon.source.sport.stream.EventsStreamLeagueData
import com.galvivio.zzcommon.source.yj.utils.MarketType
import com.galvivio.zzsport.detail.EventDetailActivity
import com.galvivio.zzsport.select.SelectEvents

class SelectEventDialog : BaseSelectEventDialog() {

    init {
        // Businesses 3, 5 and 6 each take their handicap entry from their own market-type set. Any
        // other value, or no stored detailParam, leaves playData unchanged.
        DetailDataRepository.instance.detailParam?.apply {
            when (realSportBusiness) {
                3 -> playData = (Odd(MarketType.AsianHandicap.value.toString(),
                    StringUtils.getString(MarketType.AsianHandicap.desc)))

                5 -> playData = (Odd(IMMarketType.Handicap.value.toString(), StringUtils.getString(
                    IMMarketType.Handicap.desc)))

                6 -> playData = (Odd(DBMarketType.Handicap.value.toString(), StringUtils.getString(
                    DBMarketType.Handicap.desc)))
            }
        }

    }

    override fun firstSelect(): Int = 0

    override fun initViewObservable() {

    }

    override fun getPlay(sportID: Int): List<Odd> {
        // Always an empty list, whatever the sport ID.
        return ArrayList()
    }


    override fun jumpDetailImp(itemEvents: SelectEvents, view: View) {
        var param =  itemEvents.eventItem.run {
            // The sport business falls back to 3 and isCM to false when the repository holds no
            // detailParam. The IM and OB requests are then prepared from the item's sport ID.
            DetailParam(DetailDataRepository.instance.detailParam?.realSportBusiness ?: 3, eventId)
        }.apply {
            isCM = DetailDataRepository.instance.detailParam?.isCM ?: false
            initImRequest(itemEvents.eventItem.sportId)
            initObRequest(itemEvents.eventItem.sportId)
        }
        val activity = AppManager.currentActivity()
        EventDetailActivity.start(
            activity,
            param,
            itemEvents.eventItem
        )
    }

    companion object {
        fun launch(
            containerId: Int,
            otModels: List<EventsStreamLeagueData>,
            eventId: String,
            title: String
        ): BaseSelectEventDialog {
            return SelectEventDialog().apply {
                setData(otModels).setTitle(title).setEventsId(eventId)
                // Requires the current activity to be a BaseActivity; otherwise the cast throws
                // ClassCastException.
                FragmentController.add(
                    ((AppManager.currentActivity() as BaseActivity).supportFragmentManager),
                    this,
                    containerId
                )
            }
        }
    }

}
