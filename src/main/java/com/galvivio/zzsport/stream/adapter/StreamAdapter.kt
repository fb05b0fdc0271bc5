/*
 * Drives a collapsible stream list of league, event and status nodes. It diffs nodes by league and
 * event identity, sends row and child taps to detail, video, follow and statistics actions, and
 * records which leagues differ from the shared expand state. Follow and unfollow go through
 * addCollection and removeCollection, which update the collection and the event flag before
 * showing a toast; for sportBusiness 5 they wait for IMRepository to succeed first. tempTime is
 * shared by both click listeners as a tap throttle, and statisticsDataViewStatus is a file-level
 * list of event ids with an open statistics panel, shared by every adapter.
 */
package com.galvivio.zzsport.stream.adapter

import android.view.View

import com.lp.st.base.base.AppManager
import com.lp.st.base.utils.ResourceUtils
import com.galvivio.zzcommon.collect.ICollection
import com.galvivio.zzcommon.source.sport.stream.EventsStreamData
import com.galvivio.zzcommon.utils.ZZToastAlertUtil
import com.galvivio.zzsport.R
import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.module.LoadMoreModule
import com.galvivio.zzcommon.source.imsport.IMRepository
import com.galvivio.zzcommon.source.sport.assist.sportCollection
import com.galvivio.zzcommon.utils.jumpLoginMethod
import com.galvivio.zzsport.stream.common.MULTIPLE_TYPE_EVENT
import com.galvivio.zzsport.stream.common.MULTIPLE_TYPE_LEAGUE
import com.galvivio.zzsport.stream.common.MULTIPLE_TYPE_LEAGUE_STATUS
import com.galvivio.zzsport.stream.common.updateInteractionTime

/**
 * Kept at file level, so open panels outlive any single adapter; clickStatisticsdata toggles ids
 * in and out of it.
 */
val statisticsDataViewStatus = mutableListOf<String>()

internal fun addCollection(
    collection: ICollection,
    event: EventsStreamData
) {
    // The collection changes before the event flag and toast; in clickCollect this runs only after
    // any remote call has succeeded.
    collection.add(event.sportId, event.eventId)
    event.isCollection = true
    val activity = AppManager.currentActivity()
    ZZToastAlertUtil.showSuccess(
        activity,
        ResourceUtils.getString(R.string.all_follow_success)
    )
}

/**
 * Installs both click listeners; jumpDetail gets the node and the tapped view, while playVideo may
 * be null, in which case media taps do nothing.
 */
fun StreamAdapter.childClickListener(
    jumpDetail: (eventsStreamData: SItemEvents, view: View) -> Unit,
    playVideo: ((view:View,eventsStreamData: EventsStreamData) -> Unit)? = null
) {

    setOnItemChildClickListener { adapter, view, position ->
        when (view.id) {
            // A collect tap is accepted only when more than 1000 ms have passed since tempTime,
            // which the row-click listener also writes.
            R.id.fl_collect -> {
                //防止重复点击
                if (System.currentTimeMillis() - tempTime > 1000) {
                    //处理收藏
                    clickCollect(adapter.getItem(position) as SItemEvents)
                    tempTime = System.currentTimeMillis()
                }

            }

            R.id.ll_statisticsdata -> {
                clickStatisticsdata(adapter.getItem(position) as SItemEvents)
            }

            // The media frame and the live animation both start playback for the same event.
            R.id.fl_media,R.id.liveLottie -> {
                val item = adapter.getItem(position) as SItemEvents
                playVideo?.invoke(view,item.eventItem)
            }

            // Unlike the other branches this checks the node type first, so a tap here on a
            // non-event node is ignored.
            R.id.dataRoot -> {
                if(adapter.getItem(position) is SItemEvents){
                    val item = adapter.getItem(position) as SItemEvents
                    jumpDetail(item, view)
                }
            }
        }
    }

    // tempTime is reset after every row tap, even an ignored one, so taps under 800 ms apart keep
    // being dropped; with an old tempTime, taps at 0, 500 and 1000 ms are handled only at 0 ms.
    setOnItemClickListener { adapter, view, position ->
        if (System.currentTimeMillis() - tempTime > 800) {//防止重复点击

            //列表跳转详情
            if(adapter.getItem(position) is SItemEvents){
                val item = adapter.getItem(position) as SItemEvents
                jumpDetail(item, view)
            }else if(adapter.getItem(position) is SItemLeague){
                // League rows toggle expansion instead of opening a detail page.
                onClickLeague(adapter.getItem(position) as SItemLeague ,position)
            }
        }
        tempTime = System.currentTimeMillis()
    }
}

internal fun removeCollection(
    collection: ICollection,
    event: EventsStreamData
) {
    collection.remove(event.sportId, event.eventId)
    event.isCollection = false
    val activity = AppManager.currentActivity()
    ZZToastAlertUtil.showSuccess(
        activity,
        ResourceUtils.getString(R.string.all_cancel_success)
    )
}


/**
 * Node adapter with load-more support; the three providers render nodes by the type getItemType
 * returns.
 */
class StreamAdapter() : BaseNodeAdapter(), LoadMoreModule {

    /**
     * Holds the leagues whose expansion differs from isExpand, the state applied to all leagues.
     */
    val collapseLeague = CloseLeague<SItemLeague>()
    var isExpand = true
    /**
     * Counts toggles away from isExpand minus toggles back; onClickLeague changes it and both
     * reset methods set it to zero.
     */
    var equilibrium = 0 //扩展和闭合之间的平衡
    var tempTime: Long = 0L
    var useNewUiLayout = false
    init {
        // Leagues match on id and name and events on eventId; any other pairing, including two
        // SItemStatus nodes, is never the same item, so status rows are always removed and
        // inserted again.
        setDiffCallback(object : DiffUtil.ItemCallback<BaseNode>() {
            override fun areContentsTheSame(oldItem: BaseNode, newItem: BaseNode): Boolean {
                return when {
                    oldItem is SItemLeague
                        && newItem is SItemLeague -> {
                        (oldItem.isExpanded == newItem.isExpanded)
                            && oldItem.leagueData.leagueId == newItem.leagueData.leagueId
                            && oldItem.leagueData.leagueName == newItem.leagueData.leagueName
                    }

                    oldItem is SItemEvents
                        && newItem is SItemEvents -> {
                        val old = oldItem.eventItem
                        val new = newItem.eventItem
                        val oldScore = old.eventsScore
                        val newScore = new.eventsScore
                        // A change in any of these fields, e.g. a new homeScore, makes DiffUtil
                        // rebind the row; a null score on both sides compares equal through the
                        // safe calls.
                        old.eventId == new.eventId &&
                            old.isGoingLive == new.isGoingLive &&
                            old.displayTime == new.displayTime &&
                            old.process == new.process &&
                            old.morePlay == new.morePlay &&
                            old.timeType == new.timeType &&
                            old.isCollection == new.isCollection &&
                            oldScore?.homeScore == newScore?.homeScore &&
                            oldScore?.awayScore == newScore?.awayScore &&
                            oldScore?.sectionScore == newScore?.sectionScore &&
                            oldScore?.allSectionScore == newScore?.allSectionScore &&
                            oldScore?.onServe == newScore?.onServe
                    }

                    else -> false
                }
            }

            override fun areItemsTheSame(oldItem: BaseNode, newItem: BaseNode): Boolean {
                return when {
                    oldItem is SItemLeague
                        && newItem is SItemLeague -> {
                        oldItem.leagueData.leagueId == newItem.leagueData.leagueId &&
                            oldItem.leagueData.leagueName == newItem.leagueData.leagueName
                    }

                    oldItem is SItemEvents
                        && newItem is SItemEvents -> {
                        oldItem.eventItem.eventId == newItem.eventItem.eventId
                    }

                    else -> false
                }
            }

        })

        // The lambdas read useNewUiLayout at bind time, so changing the flag affects rows bound
        // afterwards.
        addFullSpanNodeProvider(StreamLeagueProvider { useNewUiLayout })
        addFullSpanNodeProvider(StreamEventProvider { useNewUiLayout })
        addFullSpanNodeProvider(StreamStatusProvider())

        // Only these ids reach the child click listener set in childClickListener.
        addChildClickViewIds(
            R.id.fl_collect,
            R.id.ll_statisticsdata,
            R.id.fl_media,
            R.id.liveLottie,
            R.id.dataRoot,
        )
    }

    override fun getItemType(
        list: List<BaseNode>,
        position: Int,
    ): Int {
        val node = list[position]
        if (node is SItemLeague) {
            return MULTIPLE_TYPE_LEAGUE
        } else if (node is SItemEvents) {
            return MULTIPLE_TYPE_EVENT
        } else if (node is SItemStatus) {
            return MULTIPLE_TYPE_LEAGUE_STATUS
        }
        // Unknown node types get -1, which none of the providers registered here claims.
        return -1
    }



    fun onClickLeague(
        sItemLeague: SItemLeague,
        position: Int,
    ) {
        // changeStatus gets the state after the toggle, while isExpanded keeps the old value until
        // expandOrCollapse runs below.
        sItemLeague.changeStatus(!sItemLeague.isExpanded)
        // !isExpanded is the new state; when it equals isExpand the league matches the others
        // again and leaves collapseLeague. Example: isExpand true and an expanded league tapped
        // gives new state false, so equilibrium goes up and the league is added.
        if (!sItemLeague.isExpanded == isExpand) {
            equilibrium--
            collapseLeague.remove(sItemLeague)
        } else {
            equilibrium++
            collapseLeague.add(sItemLeague)
        }
        expandOrCollapse(position)
    }


    /**
     * Returns to all leagues expanded with no exceptions recorded.
     */
    fun resetStatus() {
        collapseLeague.clear()
        isExpand = true
        equilibrium = 0
    }

    /**
     * Unlike resetStatus it takes the target state, and it turns auto load more on when expanding
     * but never turns it off.
     */
    fun setAllExpandStatus(status: Boolean) {
        if (status) {
            loadMoreModule.isAutoLoadMore = true
        }
        isExpand = status
        equilibrium = 0
        collapseLeague.clear()
    }



    /**
     * 已收起的联赛列表，按联赛ID索引其下比赛键，用于判断联赛是否已收起
     */
    class CloseLeague<T> : AbstractMutableList<SItemLeague>() {
        /**
         * Keeps order and positions, while index answers contains by league id and event keys
         * rather than by object.
         */
        private val innerList = ArrayList<SItemLeague>()
        // 联赛ID -> 该联赛下已累积的所有比赛键的 set
        private val index = hashMapOf<String, HashSet<String>>()

        /** 从一个联赛里取出所有比赛键 */
        private fun collectEventKeys(item: SItemLeague): List<String> {
            // A league without an event list contributes no keys.
            val data = item.leagueData.events ?: return emptyList()
            return ArrayList<String>(data.size).apply {
                data.forEach { comp ->
                    add(keyOf(comp.eventId, comp.process))
                }
            }
        }

        private fun keyOf(
            eventId: String?,
            process: Any?,
        ): String {
            // A null eventId or process is written as null, e.g. id 42 with process 2 gives 42|2.
            return "${eventId}|$process"
        }

        /**
         * A league is contained when its id is indexed and at least one event has a matching
         * eventId and process, so a rebuilt SItemLeague for the same league still matches; null or
         * empty events never match.
         */
        override fun contains(element: SItemLeague): Boolean {
            val existed = index[element.leagueData.leagueId] ?: return false
            val myKeys = element.leagueData.events ?: return false
            return myKeys.any { comp ->
                existed.contains(keyOf(comp.eventId, comp.process))
            }
        }

        override fun add(index: Int, element: SItemLeague) {
            innerList.add(index, element)
            // Keys build up per league id across adds, so one set can hold keys from several
            // SItemLeague objects with the same id.
            this.index.getOrPut(element.leagueData.leagueId) {
                hashSetOf()
            }.addAll(collectEventKeys(element))
        }

        override val size: Int
            get() = innerList.size

        override fun clear() {
            innerList.clear()
            index.clear()
        }
        override fun get(index: Int): SItemLeague {
            return innerList.get(index)
        }

        override fun removeAt(index: Int): SItemLeague {
            val r = innerList.removeAt(index)
            // Drops the whole key set for that league id.
            this.index.remove(r.leagueData.leagueId)
            return r
        }

        override fun set(index: Int, element: SItemLeague): SItemLeague {
            val r = innerList.set(index, element)
            // The replaced league's keys go first, then the new league's keys are merged under its
            // id.
            this.index.remove(r.leagueData.leagueId)
            this.index.getOrPut(element.leagueData.leagueId) {
                hashSetOf()
            }.addAll(collectEventKeys(element))
            return r
        }
    }




    /**
     * Toggles the statistics panel: an id not yet listed is added with the arrow at 180, a listed
     * one is removed with the arrow at 0. Only sportId 1 then reloads data, live events through
     * handlerStatisticsData and others through handlerFoolBallLatelyData.
     */
    fun clickStatisticsdata(sItemEvents: SItemEvents) {
        updateInteractionTime()
        val eventId = sItemEvents.eventItem.eventId
        val indexOf = statisticsDataViewStatus.indexOf(eventId)
        if (indexOf == -1) {
            sItemEvents.arrowAngle.set(180)
            statisticsDataViewStatus.add(eventId)
        } else {
            statisticsDataViewStatus.remove(eventId)
            sItemEvents.arrowAngle.set(0)
        }
        if (sItemEvents.eventItem.sportId == 1) {
            if (sItemEvents.eventItem.isGoingLive) {
                sItemEvents.handlerStatisticsData(true)
            } else {
                sItemEvents.handlerFoolBallLatelyData()
            }
        }
    }

    /** 对外开放基于可见区域，懒更新进行修复 */
    fun footballPlayTime() {
        // 兼容异常情况回退到遍历兜底，确保功能不中断
        val lm = try { recyclerView?.layoutManager } catch (e: Throwable) { null } as? LinearLayoutManager
        // Without a LinearLayoutManager, or when reading it throws, every event is checked; toList
        // iterates over a copy of data.
        if (lm == null) {
            data.toList().forEach { node ->
                if (node is SItemEvents &&
                    node.eventItem.isGoingLive &&
                    node.eventItem.sportId == 1 &&
                    !node.eventItem.isEsport
                ) {
                    node.fixFootBallPlayTime()
                    node.refreshFootballRealtimeIfNeeded()
                }
            }
            return
        }

        // RV 内部索引 -> 数据索引（减 headerCount）
        var start = (lm.findFirstVisibleItemPosition() - headerLayoutCount).coerceAtLeast(0)
        // Positions are shifted by headerLayoutCount and clamped to data, e.g. one header and
        // visible rows 3 to 7 give indices 2 to 6. With nothing visible
        // findLastVisibleItemPosition gives -1, so end falls below 0.
        val end = (lm.findLastVisibleItemPosition() - headerLayoutCount).coerceAtMost(data.lastIndex)
        if (end < 0) return

        // 只遍历可见区间
        for (i in start..end) {
            // getOrNull skips positions past the end of data.
            val node = data.getOrNull(i) ?: continue
            if (node is SItemEvents &&
                node.eventItem.isGoingLive &&
                node.eventItem.sportId == 1 &&
                !node.eventItem.isEsport
            ) {
                node.fixFootBallPlayTime()
                node.refreshFootballRealtimeIfNeeded()
            }
        }
    }

    fun updateScrollStatus(verticalScrollStatus: Int) {
        // Settling is not forwarded, so items keep the idle or dragging state they last received.
        if (verticalScrollStatus == RecyclerView.SCROLL_STATE_IDLE || verticalScrollStatus == RecyclerView.SCROLL_STATE_DRAGGING) {
            data.forEach {
                if (it is SItemEvents) {
                    it.verticalScrollStatus.set(verticalScrollStatus)
                }
            }
        }

    }



    @SuppressLint("CheckResult")
    fun clickCollect(sItemEvents: SItemEvents) {
        // Nothing happens unless jumpLoginMethod returns true.
        if (jumpLoginMethod()) {
            val eventItem = sItemEvents.eventItem
            val sportCollection = sportCollection(eventItem.sportBusiness)
            // has decides the direction: an event already in the collection is unfollowed,
            // otherwise it is followed.
            if (sportCollection.has(eventItem.sportId, eventItem.eventId)) {//取消
                // For sportBusiness 5 the collection and row change only after IMRepository
                // succeeds; a failure prints the error and shows a warning.
                if (eventItem.sportBusiness == 5) {
                    IMRepository.getInstance()
                        .removeFavouriteEvent(sportId = eventItem.sportId, eventId = eventItem.eventId)
                        .subscribe({
                            removeCollection(
                                collection = sportCollection,
                                event = eventItem
                            )
                            sItemEvents.handlerCollect(true)
                        }, {
                            it.printStackTrace()
                            ZZToastAlertUtil.showWarn(
                                AppManager.currentActivity(),
                                ResourceUtils.getString(R.string.all_cancel_fail)
                            )
                        })
                } else {
                    removeCollection(
                        collection = sportCollection,
                        event = eventItem
                    )
                }
            } else {//关注
                // At the limit it warns and returns before any change, so handlerCollect below is
                // skipped.
                if (sportCollection.isMax()) {
                    ZZToastAlertUtil.showWarn(
                        AppManager.currentActivity(),
                        ResourceUtils.getString(R.string.all_collecte_max_limit)
                    )
                    return
                }
                if (eventItem.sportBusiness == 5) {
                    IMRepository.getInstance()
                        .addFavouriteEvent(eventItem.sportId, eventItem.eventId)
                        .subscribe({
                            addCollection(
                                collection = sportCollection,
                                event = eventItem
                            )
                            sItemEvents.handlerCollect(true)
                        }, {
                            it.printStackTrace()
                            ZZToastAlertUtil.showWarn(
                                AppManager.currentActivity(),
                                ResourceUtils.getString(R.string.all_follow_fail)
                            )
                        })
                } else {
                    addCollection(
                        collection = sportCollection,
                        event = eventItem
                    )
                }
            }

            // Other businesses update the row at once because their collection change above was
            // synchronous; for 5 the callbacks do it.
            if (eventItem.sportBusiness != 5) {
                sItemEvents.handlerCollect(true)
            }
        }
    }
}
