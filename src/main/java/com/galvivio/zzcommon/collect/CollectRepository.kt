/*
 * Holds the current user's followed matches and followed-team count, fetched through
 * `NodeRepository`, and mirrors the totals into two LiveData counters. `collectOperate` starts the
 * match request, and the team request when asked. Each success callback first replaces the cache
 * (`updateMatchListDatas` / `updateTeamCount`) and then calls `collectEventsCount` /
 * `collectTeamCount`, which push a new total only when it differs from the current value. One
 * shared instance is created lazily by `getInstance`, and `clean` empties the match list and
 * zeroes both counters.
 */
package com.galvivio.zzcommon.collect

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.galvivio.zzcommon.source.CommonRepository
import com.galvivio.zzcommon.source.IRepository
import com.galvivio.zzcommon.source.node.NodeRepository
import com.galvivio.zzcommon.source.node.model.MatchData
import com.galvivio.zzcommon.source.node.model.MatchListData
import com.galvivio.zzcommon.source.node.model.TeamListData

/**
 * 收藏Repository,请不要删除，先留着，软件内未使用
 * */
@Deprecated("先留着，目前版本用不到")
class CollectRepository : IRepository {

    /**赛事id列表*/
    var yjmatchListDatas = mutableListOf<MatchListData>()

    /**关注球队数*/
    var yjcollectionTeamCount = 0

    /** 关注赛事数*/
    val collectionEventsCountLiveData = MutableLiveData<Int>(0)

    /** 关注球队数*/
    val collectionTeamCountLiveData = MutableLiveData<Int>(0)

    /**
     * Resets the match list and both counters. `yjcollectionTeamCount` keeps its value.
     */
    override fun clean() {
        yjmatchListDatas.clear()
        collectionEventsCountLiveData.value = 0
        collectionTeamCountLiveData.value = 0
    }

    companion object {

        @Volatile
        private var instance: CollectRepository? = null

        /**静态方法，Java使用*/
        @JvmStatic
        fun getInstance(): CollectRepository =
            instance ?: synchronized(this) {
                instance ?: CollectRepository().also { instance = it }
            }
    }

    /**获取关注的赛事总数，并存储*/
    fun collectEventsCount(sportBusiness:Int) {
        //获取所有收藏赛事 并更新数据
        val size = yjmatchListDatas.sumBy {
            // Sums each entry's `count` field, not the size of its `list`; for example, counts 3
            // and 4 give 7.
            it.count
        }
        //更新收藏夹数
        val count = collectionEventsCountLiveData.value
        // Skips setting the value when it is unchanged, so observers are not notified again for
        // the same total.
        if (count == null || (count != size))
            collectionEventsCountLiveData.value = size
    }

    fun collectOperate(sportBusiness:Int, isCollect: Boolean){
        //收藏赛事列表
        followedMatchList(sportBusiness)
        // The team list is fetched only when `isCollect` is true. The match list is always
        // fetched.
        if (isCollect) {
            //收藏球队列表
            followedTeamList(sportBusiness)
        }
    }

    /**获取关注球队总数，并存储*/
    fun collectTeamCount(sportBusiness:Int) {
        //更新收藏球队
        val size = yjcollectionTeamCount
        //更新关注球队数
        val count = collectionTeamCountLiveData.value
        if (count == null || (count != size))
            collectionTeamCountLiveData.value = size
    }

    /**网络请求关注的赛事列表*/
    @SuppressLint("CheckResult")
    fun followedMatchList(sportBusiness:Int) {
        //收藏赛事列表  **id 需要从用户数据中拿到
        val id = CommonRepository.getInstance().userData.id
        // The returned subscription is not kept. On error the trace is only printed, so the cache
        // and the counter keep their previous values.
        NodeRepository.getInstance().followedMatchList("zz", id, getTpid(sportBusiness)).subscribe({ response ->
            //收藏夹列表数据(把赛事id拿出来)
            updateMatchListDatas(sportBusiness, response.data?.toMutableList())
            //获取并更新收藏的赛事数
            collectEventsCount(sportBusiness)
        }, {
            it.printStackTrace()
        })
    }

    /**网络请求关注的球队列表*/
    @SuppressLint("CheckResult")
    fun followedTeamList(sportBusiness:Int) {
        //收藏球队数量  **id 需要从用户数据中拿到
        val id = CommonRepository.getInstance().userData.id
        // Follows the same pattern as the match request: the cache is updated first, then the
        // LiveData counter.
        NodeRepository.getInstance().followedTeamList("zz", id, getTpid(sportBusiness)).subscribe({ response ->
            //收藏夹列表数据(把球队id拿出来)
            updateTeamCount(sportBusiness, response.data?.toMutableList())
            //更新球队数量
            collectTeamCount(sportBusiness)
        }, {
            it.printStackTrace()
        })
    }


    /**获取收藏列表里的所有赛事ID List*/
    fun getAllEvents(sportBusiness:Int): MutableList<Int> {
        // Flattens the `matchId` values of all sports. Entries with a null `list` are skipped.
        val list = mutableListOf<Int>()
        yjmatchListDatas.forEach { data ->
            val children = data.list
            if (children != null)
                children.forEach { child ->
                    list.add(child.matchId)
                }
        }
        return list
    }

    /**获取接口使用的tpid，目前固定返回st*/
    fun getTpid(sportBusiness:Int): String{
        // Returns the same value whatever `sportBusiness` is.
        return "st"
    }

    /**
     * Returns true as soon as any entry with this `gameId` contains the `matchId`.
     */
    fun isEventsCollect(sportBusiness:Int,sportId: Int, eventId: Int): Boolean {
        yjmatchListDatas.forEach { data ->
            val children = data.list
            if (children != null && data.gameId == sportId) {
                val list = mutableListOf<MatchData>()
                children.forEach { child ->
                    if (child.matchId == eventId) {
                        list.add(child)
                    }
                }
                if (list.isNotEmpty()) {
                    return true
                }
            }
        }
        return false
    }

    fun getCollectionCountBySportId(sportBusiness:Int,sportId: Int): Int {
        yjmatchListDatas.forEach { data ->
            if (data.gameId == sportId) {
                // Uses the first entry with this `gameId`, while `getCollectionMatchesId` uses the
                // last. A null `list` counts as 0.
                return data.list?.size ?: 0
            }
        }
        return 0
    }

    fun getCollectionMatchesId(sportBusiness:Int,sportId: Int): MutableList<Int>? {
        //获取指定运动的赛事ID，多条匹配时取最后一条
        var list: MutableList<Int>? = null
        yjmatchListDatas.forEach { data ->
            if (data.gameId == sportId) {
                // The result is an empty list when the matching entry's `list` is null, and null
                // only when no `gameId` matches.
                val ids = mutableListOf<Int>()
                data.list?.forEach { item ->
                    ids.add(item.matchId)
                }
                list = ids
            }
        }
        return list
    }

    /**
     * 更新球队数量
     */
    fun updateTeamCount(sportBusiness:Int,data: MutableList<TeamListData> ?= null){
        var size = 0
        // Null `data` leaves the size at 0, so the cached team count is reset rather than kept.
        data?.run { size = data.sumBy { it.count }  }
        yjcollectionTeamCount = size
    }

    fun updateMatchListDatas(sportBusiness:Int,datas: MutableList<MatchListData>?){
        // Clears first, so a null or empty response empties the cache.
        yjmatchListDatas.clear()
        if (!datas.isNullOrEmpty()) {
            yjmatchListDatas.addAll(datas)
        }
    }

}
