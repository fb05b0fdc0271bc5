/*
 * Keeps the observable header fields of a match (logos, names, score, game type and time) in step
 * with DetailDataRepository for data binding. Once added as a lifecycle observer, onCreate stores
 * the owner and starts LiveData observation on it. Each new event makes onDataChange re-read the
 * repository's current detail event into the fields, and each new time value is copied into
 * gameTypeAndTime.
 */
package com.galvivio.zzsport.detail.realtime.base

import androidx.databinding.ObservableField
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.galvivio.zzcommon.live.DetailDataRepository
import com.galvivio.zzcommon.source.sport.detail.deta.DetailEvent
import com.galvivio.zzsport.detail.BaseDetailViewModel

/**
 *
 *
 * 功能描述：顶部选手数据信息.
 *
 *
 */
class MatchDataTitle : DefaultLifecycleObserver {
    var mOwner: LifecycleOwner? = null
    var homeLogo = ObservableField("")
    var awayLogo = ObservableField("")

    var scoreObservable = ObservableField("0-0")
    var homeNameOb = ObservableField("--")
    var awayNameOb = ObservableField("--")
    var gameTypeAndTime = ObservableField<CharSequence>("")    //比赛类型


    /**
     * 更新比分
     */
    private fun setTeamScore(homeScore: String?, awayScore: String?) {
        // Example: "3" and "1" give "3 - 1"; if either score is null it shows as empty and the
        // separator is one space, so null and "2" give " 2".
        var middle = " "
        if (homeScore != null && awayScore != null) {
            middle = " - "
        }
        scoreObservable.set(homeScore.orEmpty() + middle + awayScore.orEmpty())
    }

    fun initLiveData(owner: LifecycleOwner){
        DetailDataRepository.instance.newEventDataLiveData?.eventObserve(
            owner
        ) {
            // The event payload itself is not used; the current detail event is read from the
            // repository, and nothing changes when it is null.
            DetailDataRepository.instance.detailEventAllDate?.apply {
                detailEvent?.let {
                    onDataChange(it)
                }
            }
        }
        DetailDataRepository.instance.newEventTimeLiveData?.observe(owner){
            gameTypeAndTime.set(it)
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        mOwner = owner
        initLiveData(owner)
    }

    fun onDataChange(detailEvent: DetailEvent) {
        // Logos come from BaseDetailViewModel's shared values, not from the event, so they show
        // whatever was stored there last.
        homeLogo.set(BaseDetailViewModel.homeLogo)
        awayLogo.set(BaseDetailViewModel.awayLogo)
        homeNameOb.set(detailEvent.homeName)
        awayNameOb.set(detailEvent.awayName)
        updatingTeamScore()
    }


    fun updatingTeamScore(){
        // The score is read again from the repository rather than taken from the event passed to
        // onDataChange.
        val detailEvent = DetailDataRepository.instance.detailEventAllDate?.detailEvent
        setTeamScore(detailEvent?.homeScore, detailEvent?.awayScore)
    }

}
