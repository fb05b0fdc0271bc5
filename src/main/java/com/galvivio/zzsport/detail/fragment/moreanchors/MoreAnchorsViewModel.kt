/*
 * Turns a shared LiveData of all plaza anchors into an ordered list of other anchors for one match
 * and host, and asks the repository to refresh that data. initParams stores the match, host and
 * sport values in LiveData fields. The mapping set up by initMergeSource reads those values each
 * time the wrapper emits, so initParams should run first. ldMoreAnchors stays null until
 * initMergeSource is called. A refresh reports back through mldRefreshingEvent.
 */
package com.galvivio.zzsport.detail.fragment.moreanchors

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.lp.st.base.event.SingleLiveEvent
import com.lp.st.base.viewmodel.BaseViewModel
import com.galvivio.zzcommon.constants.UrlManage
import com.galvivio.zzcommon.source.live.LiveRepo
import com.galvivio.zzcommon.source.live.model.MoreAnchorsVO
import com.galvivio.zzcommon.source.live.model.MoreAnchorsWrapper
import com.galvivio.zzcommon.source.live.model.PlazaAnchorModel
import com.galvivio.zzcommon.source.model.EventSportIdUtil
import com.galvivio.zzsport.leaguefilter.FindFirstLetter
import java.util.Locale

class MoreAnchorsViewModel : BaseViewModel() {
    private val mldMatchId = MutableLiveData<String>()
    private val mldHostId = MutableLiveData<Int>()
    private val mldSportId = MutableLiveData<Int>()
    private val mldSportSourceId = MutableLiveData<Int>()

    /**
     * Written only by findCurrentAnchor; getCurrentMatchType returns an empty string until it is
     * set.
     */
    private val mldCacheCurrentAnchors = MutableLiveData<MoreAnchorsVO>()

    /**
     * Null until initMergeSource runs, so observers must attach after that call.
     */
    var ldMoreAnchors: LiveData<List<MoreAnchorsVO>>?=null

    /**
     * The refresh callback sets this one-shot event.
     */
    val mldRefreshingEvent = SingleLiveEvent<Unit>()

    /**
     * findLast picks the final entry when several share hostId. With no match it returns null and
     * leaves the cache unchanged.
     */
    private fun findCurrentAnchor(hostId: Int, allAnchors: List<PlazaAnchorModel>): MoreAnchorsVO? {
        val currentOriAnchor = allAnchors.findLast { it.hostId == hostId }
        val result = currentOriAnchor?.convertMoreAnchorsVO(currentOriAnchor.hostName)
        return result?.apply { mldCacheCurrentAnchors.value = this }
    }

    /**
     * The host name is turned into pinyin and uppercased with the default locale before
     * firstLetter is applied. Callers pass an empty string when the result is null.
     */
    private fun getFirstLetterPinYin(it: PlazaAnchorModel): String? {
        return FindFirstLetter.firstLetter(
            FindFirstLetter.ChineseConvertPinYin(it.hostName)?.uppercase(Locale.getDefault())
        )
    }

    /**
     * These defaults apply when initParams has not run.
     */
    private fun getCurrentMatchId(): String = mldMatchId.value ?: ""

    private fun getCurrentHostId(): Int = mldHostId.value ?: -1

    private fun getCurrentMatchType():String = mldCacheCurrentAnchors.value?.matchType ?: ""

    /**
     * Only source id 3 is mapped through getYjSportId; every other source gives -1.
     */
    private fun getEventSportId(sportSourceId: Int, sportIdOri: Int): Int {
        return when (sportSourceId) {
            3 -> EventSportIdUtil.getYjSportId(sportIdOri)
            else -> -1
        }
    }

    /**
     * LiveData's value setter must be called on the main thread.
     */
    fun initParams(matchId: String, hostId: Int, sportSourceId: Int, sportIdOri: Int) {
        mldMatchId.value = matchId
        mldHostId.value = hostId
        mldSportSourceId.value = sportSourceId
        mldSportId.value = sportIdOri
    }

    fun initMergeSource(moreAnchorsWrapperLiveData : MutableLiveData<MoreAnchorsWrapper?>){
        // Order: other anchors of the current match (living, then not living),
        // then anchors of other matches (living, then not living), each sorted by start date
        ldMoreAnchors = moreAnchorsWrapperLiveData.map { wrapper ->
            if (wrapper == null) return@map listOf()
            // Current-match groups drop the current host. Other-match groups keep every host.
            val livingFilters = wrapper.allAnchorsList.asSequence()
                .filter { it.isLiving }
                .filter { it.matchId == getCurrentMatchId() && it.hostId != mldHostId.value }
                .sortedBy { it.startDate }
                .map { it.convertMoreAnchorsVO(getFirstLetterPinYin(it) ?: "") }.toList()
            val noLiveFilters = wrapper.allAnchorsList.asSequence()
                .filter { !it.isLiving }
                .filter { it.matchId == getCurrentMatchId() && it.hostId != mldHostId.value }
                .sortedBy { it.startDate }
                .map { it.convertMoreAnchorsVO(getFirstLetterPinYin(it) ?: "") }.toList()
            // Sorting happens only within a group. With A (current match, living, start 5), B
            // (current match, not living) and C (other match, living, start 2), the result is [A,
            // B, C].
            val otherLivingFilters = wrapper.allAnchorsList.asSequence()
                .filter { it.isLiving }
                .filter { it.matchId != getCurrentMatchId() }
                .sortedBy { it.startDate }
                .map { it.convertMoreAnchorsVO(getFirstLetterPinYin(it) ?: "") }.toList()
            val otherNoLiveFilters = wrapper.allAnchorsList.asSequence()
                .filter { !it.isLiving }
                .filter { it.matchId != getCurrentMatchId() }
                .sortedBy { it.startDate }
                .map { it.convertMoreAnchorsVO(getFirstLetterPinYin(it) ?: "") }.toList()
            // The outer list always holds four groups, so reduce has input even when every group
            // is empty.
            listOf(livingFilters, noLiveFilters, otherLivingFilters, otherNoLiveFilters)
                .reduce { acc, moreAnchorsVOS ->
                    acc.toMutableList().apply { addAll(moreAnchorsVOS) }
                }
        }
    }


    /**
     * The project id is "zzp3" when UrlManage.isVerification() is true, otherwise the ZZ value;
     * the request always uses the ALL source type.
     */
    fun refreshPlazaAllAnchorsInfo(viewLifecycleOwner: LifecycleOwner){
        LiveRepo.getPlazaAllAnchors(viewLifecycleOwner,if (UrlManage.isVerification()) "zzp3" else LiveRepo.ProjectPid.ZZ.value,
            LiveRepo.AnchorMatchSourceType.ALL.value,{
                mldRefreshingEvent.value = Unit
            })
    }
}
