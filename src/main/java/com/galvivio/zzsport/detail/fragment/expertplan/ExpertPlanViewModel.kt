/*
 * Holds the expert-plan list state for a match detail screen and drives it through LiveData:
 * `statusObservable` for the screen state, `otherExpertPlanData` for the shown list and
 * `loadMoreComplete` for paging events. `onSportTypeClick` resets paging, then loads either the
 * unpaged list for this event (filter 0) or page 1 of the paged all-experts list.
 * `loadMoreExpertPlan` then appends further pages. `onPushOrderTabClick` shows cached push orders
 * supplied through `updatePushOrder`. Each tab switch bumps `requestGeneration`, and every
 * callback drops its response if the generation changed after it started.
 */
package com.galvivio.zzsport.detail.fragment.expertplan

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lp.st.base.log.LogHelper
import com.galvivio.zzcommon.source.live.model.AnchorModel
import com.galvivio.zzcommon.source.login.helper.LoginHelper
import com.galvivio.zzcommon.source.other.OtherRepository
import com.galvivio.zzcommon.source.other.model.PlanData
import com.galvivio.zzsport.R
import com.galvivio.zzsport.detail.BaseDetailViewModel
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.coroutinesinterop.asScopeProvider
import io.reactivex.schedulers.Schedulers

class ExpertPlanViewModel : BaseDetailViewModel() {

    var currentAnchor: AnchorModel? = null

    val statusObservable = MutableLiveData(0) // 0 懒加载请求 ， 1 请求失败或者没有网络   2 代表无数据  默认0 ，3代表成功展示内容
    var otherExpertPlanData = MutableLiveData<List<PlanData>>(emptyList())
    var expertPlanFilter = MutableLiveData(0)
    var hasAnchor = MutableLiveData<Boolean>(false)

    val selectedColor = R.color.color_C33E2D

    val unSelectedColor = R.color.color_222222_DDDDDD

    // 推单数据
    val pushOrderData = MutableLiveData<List<PlanData.PushOrderBean>>()

    // 分页相关
    private var currentPage = 1
    /**
     * Set from the last paged response; `loadMoreExpertPlan` only requests another page while this
     * is true.
     */
    private var hasNextPage = false
    /**
     * Captured when a request starts and compared in its callbacks. For example, a request starts
     * at 5, the user switches tabs so it becomes 6, and the late response is ignored instead of
     * overwriting the new tab.
     */
    private var requestGeneration = 0
    /**
     * True while a load-more request is in flight, so a second scroll trigger cannot fetch the
     * same page twice.
     */
    var isLoadingMore = false
        private set

    // 加载更多完成的事件
    val loadMoreComplete = MutableLiveData<Boolean>()

    /**
     * Keeps only plans with a match and a non-empty expert name, profile and title; a null list
     * yields null, which callers treat as no data.
     */
    private fun filterInvalidPlan(plans: List<PlanData.ExpertPlanData>?): List<PlanData.ExpertPlanData>? {
        return plans?.filter {
            it.sportsMessageMatch != null && it.professorName.isNotEmpty() && it.profile.isNotEmpty() && it.sportsTitle.isNotEmpty()
        }
    }

    /**
     * Shared by refresh (`isLoadMore` false, page reset to 1) and append (`isLoadMore` true, the
     * page continues from `currentPage`).
     */
    private fun getAllExpertPlanList(sportType: Int, isLoadMore: Boolean) {
        if (dataType != 3) return
        val generation = requestGeneration

        if (isLoadMore) {
            isLoadingMore = true
        } else {
            currentPage = 1
            statusObservable.value = 0
        }

        // 获取所有专家的预测列表
        OtherRepository.getInstance().getExpertPlanList(null, sportType, currentPage, PAGE_SIZE, 2)
            .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe({ pagedData ->
                if (generation != requestGeneration) return@subscribe
                isLoadingMore = false
                hasNextPage = pagedData.hasNextPage
                // The page advances only after a successful response, so a failed load-more asks
                // for the same page again next time.
                currentPage++

                // 处理数据：设置 sportsMessageMatch 字段
                pagedData.list?.forEach { planData ->
                    planData.sportsMessageMatch = planData.messageMatchList?.firstOrNull()
                }

                filterInvalidPlan(pagedData.list)?.let { validPlans ->
                    // 将当前赛事的专家数据放在上面，其他赛事的放在下面
                    val sortedPlans = validPlans.filter {
                        // Compares as strings, so a null `sportsId` becomes "null" and falls into
                        // the second group.
                        it.sportsMessageMatch?.sportsId.toString() == eventId
                    }.sortedByDescending { it.publishTime }.toMutableList()
                    // Result is this event's plans newest first, followed by all other plans
                    // newest first; on load-more this ordering applies only within the new page.
                    sortedPlans.addAll(validPlans.filter { 
                        it.sportsMessageMatch?.sportsId.toString() != eventId 
                    }.sortedByDescending { it.publishTime })
                    if (sortedPlans.isNotEmpty()) {
                        if (isLoadMore) {
                            // 加载更多时，将新数据追加到现有列表后面
                            val currentList = otherExpertPlanData.value.orEmpty().toMutableList()
                            currentList.addAll(sortedPlans)
                            otherExpertPlanData.postValue(currentList)
                        } else {
                            // 普通刷新时，直接更新整个列表
                            otherExpertPlanData.postValue(sortedPlans)
                        }
                        statusObservable.postValue(3)

                        // 如果是加载更多，发送完成事件
                        if (isLoadMore) {
                            loadMoreComplete.postValue(hasNextPage)
                        }
                        // Skips the no-data handling below once a non-empty page was published.
                        return@subscribe
                    }
                }

                // 没有数据
                if (isLoadMore) {
                    // A load-more page with no valid plans reports whether the server has further pages.
                    loadMoreComplete.postValue(hasNextPage)
                } else {
                    statusObservable.postValue(2)
                }
            }, { e ->
                if (generation != requestGeneration) return@subscribe
                // On failure the load-more path reports the previous `hasNextPage` rather than the
                // error; only a refresh switches the screen to state 1.
                isLoadingMore = false
                if (isLoadMore) {
                    loadMoreComplete.postValue(hasNextPage)
                } else {
                    statusObservable.postValue(1)
                }
                e.printStackTrace()
                LogHelper.e(TAG.orEmpty(), e.stackTrace)
            })
    }


    /**
     * Loads the unpaged plan list for this event (filter 0); when the user is not logged in it
     * returns without changing any state.
     */
    fun getExpertPlanList() {

        if (dataType != 3) return

        if (!LoginHelper.getInstance().isLogin) {
            return
        }

        statusObservable.value = 0
        val generation = requestGeneration

        OtherRepository.getInstance().getExpertPlanList(eventId.toInt())
            .observeOn(Schedulers.io())
            .`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))
            .subscribe({
                if (generation != requestGeneration) return@subscribe
                filterInvalidPlan(it)?.let { validPlans ->
                    val sortedPlans = validPlans.filter {
                        // Keeps only plans whose match `id` differs from `eventId`; this compares
                        // `id`, while the paged path compares `sportsId`.
                        it.sportsMessageMatch?.id.toString() != eventId
                    }.sortedByDescending { it.publishTime }

                    if (sortedPlans.isNotEmpty()) {
                        otherExpertPlanData.postValue(sortedPlans)
                        statusObservable.postValue(3)
                        return@subscribe
                    }
                }
                statusObservable.postValue(2)
            }, {
                if (generation != requestGeneration) return@subscribe
                it.printStackTrace()
                statusObservable.postValue(1)
            })
    }


    fun loadMoreExpertPlan() {
        val sportType = expertPlanFilter.value ?: return
        when (sportType) {
            // 0 与推单(4)不分页
            0,
            4 -> {
                // Filters 0 and 4 have no further pages, so completion is reported at once with
                // false.
                loadMoreComplete.postValue(false)
            }
            else -> {
                if (hasNextPage) {
                    if (isLoadingMore) return
                    getAllExpertPlanList(sportType, true)
                } else {
                    loadMoreComplete.postValue(false)
                }
            }
        }
    }

    fun onPushOrderTabClick() {
        expertPlanFilter.postValue(4)
        // No request is made here; bumping the generation discards any list response still in
        // flight for the previous tab.
        requestGeneration++
        statusObservable.value = 0
        //先使用缓存的pushOrder，没有的话就显示无数据
        if (pushOrderData.value == null || pushOrderData.value!!.isEmpty()) {
            statusObservable.value = 2
        } else {
            otherExpertPlanData.postValue(pushOrderData.value)
        }
    }

    /**
     * Paging state is reset before the request so the new filter starts from page 1 with no stale
     * next-page flag.
     */
    fun onSportTypeClick(sportType: Int) {
        expertPlanFilter.postValue(sportType)
        // 重置分页状态
        requestGeneration++
        isLoadingMore = false
        currentPage = 1
        hasNextPage = false
        
        if (sportType == 0) {
            getExpertPlanList()
        } else {
            getAllExpertPlanList(sportType, false)
        }
    }

    fun updatePushOrder(list: List<PlanData.PushOrderBean>) {
        pushOrderData.postValue(list)
        //如果此时选择了推单，就更新一下ui,否则只更新pushOrder
        if (expertPlanFilter.value ?: -1 == 4 && list.isNotEmpty()) {
            statusObservable.postValue(3)
            otherExpertPlanData.postValue(list)
        }
    }

    companion object {
        val TAG = ExpertPlanViewModel::class.simpleName
        /**
         * Number of plans requested per page in `getAllExpertPlanList`.
         */
        private const val PAGE_SIZE = 20
    }
}
