/*
 * Keeps parlay selections in memory as one LiveData list per sport type. Codes 3, 5 and 6 each map
 * to their own list, and any other code falls back to the IM list. addMultiple and delete are the
 * write path: they copy the current list, adjust per-bean flags such as isSingleBet and
 * isCanMultiple, publish the new list, then bump a counter that observers watch for any selection
 * change. A separate pair of LiveData fields tracks the bet item the user last clicked. delete
 * resets it when that item is removed, while clear and clearAll always reset it. updateOdd and
 * updateOddByIM edit stored beans in place without republishing the list.
 */
package com.galvivio.zzcommon.source.sport.bet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lp.st.base.base.AppManager
import com.lp.st.base.utils.blankj.StringUtils
import com.galvivio.zzcommon.R
import com.galvivio.zzcommon.source.ConfigRepository
import com.galvivio.zzcommon.source.imsport.model.betbean.IMPreBetResponse
import com.galvivio.zzcommon.source.sport.assist.SPORT_DB
import com.galvivio.zzcommon.source.sport.assist.SPORT_IM
import com.galvivio.zzcommon.source.sport.assist.SPORT_YJ
import com.galvivio.zzcommon.source.sport.bet.response.BetEventBean
import com.galvivio.zzcommon.source.sport.detail.odd.OddHelper
import com.galvivio.zzcommon.utils.ZZToastAlertUtil

/**
 * 串关仓库：仅在内存中维护四个体系的串关列表。
 */
class MultipleRepository private constructor() {

    /**
     * Last sport type passed to subscribe; the repository's own methods take the type as a
     * parameter instead of reading this.
     */
    var sportType: Int = -1

    private val btMultiple = MutableLiveData<List<BetEventBean>>()
    private val yjMultiple = MutableLiveData<List<BetEventBean>>()
    private val imMultiple = MutableLiveData<List<BetEventBean>>()
    private val obMultiple = MutableLiveData<List<BetEventBean>>()
    // 选中状态变化的通知流
    private val selectionInvalidation = MutableLiveData<Int>(0)

    // 全局点击事件状态，统一管理用户选中的投注项
    private val _playItemClickState = MutableLiveData<Boolean>(false)
    val playItemClickState: LiveData<Boolean> = _playItemClickState

    private val _playBetEventBean = MutableLiveData<BetEventBean?>()
    val betEventBean: LiveData<BetEventBean?> = _playBetEventBean

    /**
     * postValue sets these asynchronously, so the lists' value stays null until the main thread
     * dispatches; getMultipleList and count read that null as empty.
     */
    init {
        btMultiple.postValue(emptyList())
        yjMultiple.postValue(emptyList())
        imMultiple.postValue(emptyList())
        obMultiple.postValue(emptyList())
        // 初始化全局点击事件状态
        _playItemClickState.postValue(false)
        _playBetEventBean.postValue(null)
    }

    companion object {
        private var sharedInstance: MultipleRepository? = null
        @get:JvmName("instanceOf") val instance: MultipleRepository get() = getInstance()

        @JvmStatic
        fun getInstance(): MultipleRepository =
            sharedInstance ?: synchronized(this) {
                sharedInstance ?: MultipleRepository().also { sharedInstance = it }
            }

        /**
         * Whether a bean's odds should be converted for display: for type 5 only when the bean's
         * IMIsSupportNonEU flag is set, for every other type always.
         */
        private fun needConvert(sportType: Int, event: BetEventBean): Boolean {
            return when (sportType) {
                5 -> event.IMIsSupportNonEU
                else -> true
            }
        }
    }

    /**
     * Runs before the new bean is appended, so a non-empty events list means the selection becomes
     * a parlay. When the type is not set to EU odds, the new bean's odds are converted with that
     * type's handicap. If exactly one item was already there, it was single until now, so it is
     * marked non-single and converted too. Example: list [A], add B, non-EU type 5,
     * B.IMIsSupportNonEU true and A's false: both become non-single, but only B's odds change.
     */
    private fun convertEUOdds(events: MutableList<BetEventBean>, eventBean: BetEventBean, sportType: Int) {
        if (events.isNotEmpty()) {
            eventBean.isSingleBet = false
            if (!ConfigRepository.getInstance().isEU(sportType)) {
                if (needConvert(sportType, eventBean)) {
                    eventBean.odd = OddHelper.getDisplayOdds(eventBean.odd, ConfigRepository.getInstance().getHandicap(sportType),1)
                }
                if (events.size == 1) {
                    events.first().isSingleBet = false
                    if (needConvert(sportType, events.first())) {
                        events.first().odd = OddHelper.getDisplayOdds(events.first().odd, ConfigRepository.getInstance().getHandicap(sportType),1)
                    }
                }
            }
        }
    }

    /**
     * Unknown types fall back to the IM list, matching getMultipleLiveData and getMultipleList.
     */
    fun subscribe(sportType: Int): MutableLiveData<List<BetEventBean>> {
        this.sportType = sportType
        return when (sportType) {
            3 -> yjMultiple
            5 -> imMultiple
            6 -> obMultiple
            else -> imMultiple
        }
    }

    /**
     * The counter's value carries no meaning; observers only react to it changing.
     */
    private fun notifySelectionChanged() {
        val next = (selectionInvalidation.value ?: 0) + 1
        selectionInvalidation.postValue(next)
    }

    fun observeSelectionInvalidation(): LiveData<Int> = selectionInvalidation

    /**
     * Removes the last bean with this id. setValue is used here, so the list and click state
     * change synchronously and this must run on the main thread.
     */
    fun delete(id: String, sportType: Int) {
        val target = getMultipleList(sportType).lastOrNull { it.id == id }
        if (target != null) {
            val clickedEvent = _playBetEventBean.value
            // Clearing the clicked item first keeps the global selection from pointing at a bean
            // that is no longer in the list.
            if (clickedEvent?.id == id) {
                _playItemClickState.value = false
                _playBetEventBean.value = null
            }

            val current = mutableListOf<BetEventBean>()
            current.addAll(getMultipleList(sportType))
            current.remove(target)
            // Removing a bean frees its same-team neighbours, so their isCanMultiple is restored
            // from isObCanMultiple, undoing what addMultiple set to false.
            if (sportType == SPORT_DB) {
                val teammates = getSameTeamEvents(current, target)
                teammates.forEach { it.isCanMultiple = it.isObCanMultiple }
            }
            // With one or zero beans left there is no parlay, so the remaining bean goes back to
            // single-bet mode.
            if (current.size <= 1) {
                current.forEach { it.isSingleBet = true }
            }

            getMultipleLiveData(sportType).value = current
            notifySelectionChanged()
        }
    }

    fun hasMultipleData(eventBean: BetEventBean, sportType: Int): Boolean {
        return hasMultipleData(eventBean.id, sportType)
    }

    fun hasMultipleData(id: String, sportType: Int): Boolean {
        return getMultipleList(sportType).any { it.id == id }
    }

    /**
     * Acts as a toggle: a bean whose id is already stored is removed, and false is returned.
     */
    fun addMultiple(betEventBean: BetEventBean, sportType: Int): Boolean {
        if (hasMultipleData(betEventBean, sportType)) {
            delete(betEventBean, sportType)
            return false
        }

        val currentList = getMultipleList(sportType).toMutableList()
        // Only one selection per match is kept. A new bean replaces any stored bean with the same
        // pid for SPORT_IM, or with the same matchId otherwise, so the list can stay the same
        // size.
        val filtered = currentList.filter { item ->
            if (sportType == SPORT_IM) {
                item.pid != betEventBean.pid
            } else {
                item.matchId != betEventBean.matchId
            }
        }.toMutableList()

        // For SPORT_DB, beans sharing a team with the new one are marked as not combinable, and so
        // is the new bean itself when any such bean exists.
        if (sportType == SPORT_DB && filtered.size < 10) {
            val teammates = getSameTeamEvents(filtered, betEventBean)
            teammates.forEach {
                it.isCanMultiple = false
                betEventBean.isCanMultiple = false
            }
        }

        convertEUOdds(filtered, betEventBean, sportType)
        filtered.add(betEventBean)

        if (filtered.size > 1) {
            filtered.forEach { it.isSingleBet = false }
        }

        // The limit is checked after the add. Ten stored beans from other matches plus one more
        // gives 11 and is rejected, while a bean replacing one of the ten keeps the count at 10
        // and is accepted.
        if (filtered.size > 10) {
            ZZToastAlertUtil.showWarnToast(AppManager.currentActivity(), StringUtils.getString(R.string.all_combo_number_limit))
            return false
        }

        // postValue publishes asynchronously, so getMultipleList called right after this may still
        // return the previous list.
        getMultipleLiveData(sportType).postValue(filtered)
        notifySelectionChanged()
        ZZToastAlertUtil.showSuccessToast(AppManager.currentActivity(), StringUtils.getString(R.string.all_add_combo_success))
        return true
    }

    /**
     * Returns the stored list itself, so beans read from it are the stored beans; a null value
     * before the first dispatch reads as empty.
     */
    fun getMultipleList(sportType: Int): List<BetEventBean> {
        return when (sportType) {
            3 -> yjMultiple.value ?: emptyList()
            5 -> imMultiple.value ?: emptyList()
            6 -> obMultiple.value ?: emptyList()
            else -> imMultiple.value ?: emptyList()
        }
    }

    fun count(sportType: Int): Int {
        return when (sportType) {
            3 -> yjMultiple.value?.size ?: 0
            5 -> imMultiple.value?.size ?: 0
            6 -> obMultiple.value?.size ?: 0
            else -> imMultiple.value?.size ?: 0
        }
    }

    fun delete(betEventBean: BetEventBean, sportType: Int) {
        delete(betEventBean.id, sportType)
    }

    /**
     * Matches stored beans to incoming items by comparing marketId with getDishId. When exactly
     * one item arrives, its getConfigOdd is used; with two or more, getEuropeOdd is used for every
     * match.
     */
    fun updateOdd(eventBeanList: List<IBetEvent>, sportType: Int) {
        val isToConfigOdds = eventBeanList.size == 1
        getMultipleList(sportType).forEach { betEvent ->
            eventBeanList.forEach { odd ->
                if (betEvent.marketId == odd.getDishId()) {
                    betEvent.odd = if (isToConfigOdds) odd.getConfigOdd() else odd.getEuropeOdd()
                    // For SPORT_YJ the selected team name is only overwritten by a non-empty name,
                    // while the score is always taken.
                    if (sportType == SPORT_YJ) {
                        if (odd.getSelectName().isNotEmpty()) {
                            betEvent.selectTeamName = odd.getSelectName()
                        }
                        betEvent.score_ = odd.getScore()
                    }
                }
            }
        }
    }

    /**
     * Works on the type 5 list. Unlike updateOdd, the choice between getOdd_ and getEuropeOdd
     * depends on how many beans are stored, not on how many items arrived.
     */
    fun updateOddByIM(wagerSelectionInfos: List<IMPreBetResponse.WagerSelectionInfo>) {
        val isOdds = getMultipleList(5).size == 1
        getMultipleList(5).forEach { betEvent ->
            wagerSelectionInfos.forEach { odd ->
                if (betEvent.marketId == odd.getDishId()) {
                    betEvent.odd = if (isOdds) odd.getOdd_() else odd.getEuropeOdd()
                    betEvent.score_ = odd.getScore()
                }
            }
        }
    }

    /**
     * Only types 3, 5 and 6 have a list emptied here; any other type empties nothing but still
     * resets the click state and notifies observers.
     */
    fun clear(sportType: Int) {
        when (sportType) {
            3 -> yjMultiple.postValue(emptyList())
            5 -> imMultiple.postValue(emptyList())
            6 -> obMultiple.postValue(emptyList())
        }
        // 清理全局点击事件状态
        _playItemClickState.postValue(false)
        _playBetEventBean.postValue(null)
        notifySelectionChanged()
    }

    fun clearAll() {
        btMultiple.postValue(emptyList())
        yjMultiple.postValue(emptyList())
        imMultiple.postValue(emptyList())
        obMultiple.postValue(emptyList())
        _playItemClickState.postValue(false)
        _playBetEventBean.postValue(null)
        notifySelectionChanged()
    }

    private fun getMultipleLiveData(sportType: Int): MutableLiveData<List<BetEventBean>> {
        return when (sportType) {
            3 -> yjMultiple
            5 -> imMultiple
            6 -> obMultiple
            else -> imMultiple
        }
    }

    /**
     * A bean counts as same-team when either of its team ids, mhid or maid, equals either of
     * betEvent's.
     */
    private fun getSameTeamEvents(list: MutableList<BetEventBean>, betEvent: BetEventBean): MutableList<BetEventBean> {
        val result = mutableListOf<BetEventBean>()
        list.forEach { multiple ->
            if (multiple.mhid == betEvent.mhid || multiple.mhid == betEvent.maid || multiple.maid == betEvent.maid || multiple.maid == betEvent.mhid) {
                result.add(multiple)
            }
        }
        return result
    }

    /**
     * 设置是否有点击事件的状态
     * @param isClicked true: 有选中项, false: 无选中项
     */
    fun setPlayItemClicked(isClicked: Boolean) {
        // Like the other setters below, this uses setValue, so it must be called on the main
        // thread.
        _playItemClickState.value = isClicked
    }

    /**
     * 将点击事件状态恢复为默认状态(false)
     */
    fun togglePlayItemClickState() {
        _playItemClickState.value = false
    }

    /**
     * 设置当前选中的投注项
     * @param event 选中的投注事件,null 表示未选中
     */
    fun setClickSelectedBetEventBean(event: BetEventBean?) {
        _playBetEventBean.value = event
    }

    /**
     * 获取当前选中的投注项
     * @return 选中的投注事件,null 表示未选中
     */
    fun playBetEventBean(): BetEventBean? = _playBetEventBean.value

    /**
     * 获取当前点击事件状态
     * @return true: 有选中项, false: 未选中项
     */
    fun playItemClickState(): Boolean = _playItemClickState.value ?: false
}
