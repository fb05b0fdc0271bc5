/*
 * Keeps the favourited event ids grouped by sport in `datas`, where each `CollectionBean` pairs a
 * sport key `k` with its list of event ids. Every query scans `datas` linearly and works on the
 * first bean whose key matches. `add` and `remove` change the lists and record the time in `time`.
 * `refreshDatas` uses that time to decide whether a change in a server-supplied list should be
 * reported. Subclasses must assign `spKey` and `datas` before any member runs, because both are
 * lateinit.
 */
package com.galvivio.zzcommon.collect

import androidx.lifecycle.MutableLiveData
import com.lp.st.base.log.LogHelper
import com.galvivio.zzcommon.collect.model.CollectionBean
import com.galvivio.zzcommon.collect.model.CollectionEvent
import com.galvivio.zzcommon.source.other.OtherRepository

/**
 * One top-level LiveData shared by every subclass instance. It is written with `value`, so
 * `notifyCollectionChanged` must run on the main thread.
 */
val collectionLiveData = MutableLiveData<CollectionEvent>()

abstract class AbsCollection : ICollection {

    lateinit var spKey: String

    //和业务相关
    lateinit var datas: MutableList<CollectionBean>

    //最近一次本地添加或删除收藏的时间
    private var time:Long = 0


    // Builds a new flat list of every sport's ids on each access, so changing the returned list
    // never changes `datas`.
    override val allEvents: MutableList<String>
        get() {
            val list = mutableListOf<String>()
            datas.forEach { bean ->
                if (bean.list.isNotEmpty()) {
                    list.addAll(bean.list)
                }
            }
            return list
        }

    override fun getCollectionBean(sportId: Int): CollectionBean? {
        datas.forEach { bean ->
            if (bean.k == sportId) {
                return bean
            }
        }
        return null
    }

    // Same total as `allEvents.size`, but it sums the list sizes without copying.
    override val collectionCount: Int get() {
        var count = 0
        datas.forEach { bean ->
            count += bean.list.size
        }
        return count
    }

    override fun getCollectionCountBySportId(sportId: Int): Int {
        datas.forEach { bean ->
            if (bean.k == sportId) {
                return bean.list.size
            }
        }
        return 0
    }

    // Returns a copy. The result is null when the sport has no bean, and an empty list when the
    // bean exists but holds no ids.
    override fun getCollectionMatchesIds(sportId: Int): MutableList<String>? {
        datas.forEach { bean ->
            if (bean.k == sportId) {
                return bean.list.toMutableList()
            }
        }
        return null
    }

    override fun has(sportId: Int, eventId: String): Boolean {
        //判断赛事是已存在
        datas.forEach { bean ->
            if (bean.k == sportId && bean.list.contains(eventId)) {
                return true
            }
        }
        return false
    }

    /**赛事收藏最大值50*/
    override fun isMax(): Boolean {
        // The limit counts all sports together; for example, 30 football ids plus 20 basketball
        // ids reach it. `add` does not call this method.
        return allEvents.size >= 50
    }

    // Returns false only when the id is already in the sport's list. When no bean has the key, a
    // new one-element bean is appended and true is returned.
    override fun add(sportId: Int, eventId: String): Boolean {
        //判断赛事是已存在
        datas.forEach { bean ->
            if (bean.k == sportId) {
                if (bean.list.contains(eventId)) {
                    LogHelper.t("AbsCollection").i("%s %s已存在", sportId, eventId)
                    return false
                }
                LogHelper.t("AbsCollection").i(">>>add:$sportId,$eventId,success")
                // This timestamp opens the 2000 ms window checked in `refreshDatas`.
                time = System.currentTimeMillis()
                return bean.list.add(eventId)
            }
        }
        //添加key和value
        datas.add(CollectionBean().apply {
            this.k = sportId
            list = mutableListOf<String>().apply {
                add(eventId)
            }
        })
        time = System.currentTimeMillis()
        return true
    }

    // Removes the id from every bean with this key. `time` is updated even when nothing was
    // removed.
    override fun remove(sportId: Int, eventId: String) {
        datas.forEach { bean ->
            if (bean.k == sportId && bean.list.contains(eventId)) {
                bean.list.remove(eventId)
                LogHelper.t("AbsCollection").i(">>>remove:$sportId,$eventId,success")
            }
        }
        time= System.currentTimeMillis()
    }

    // Walks the union of local and server keys, so a sport missing from `map` is refreshed with an
    // empty list and dropped. For example, local {1,2} and map {2,3}: key 1 is removed (true), key
    // 2 is refreshed, and key 3 has no local bean, so it returns false and is not added.
    override fun refreshAllDatas(map: Map<Int, List<String>>): Boolean {
        var flag = false
        (this.datas.map { it.k } + map.keys).distinct().forEach {
            val list = map[it] ?: mutableListOf()
            if (refreshDatas(it, list.toMutableList())) {
                flag = true
            }
        }
        return flag
    }

    override fun refreshDatas(sportId: Int, date: MutableList<String>): Boolean {
        //更新收藏赛事列表
        var index = datas.indexOfFirst { bean -> bean.k == sportId }
        if (index < 0) return false
        val bean = datas[index]
        // An empty server list removes the whole bean and always counts as a change.
        if (date.isEmpty()) {
            //收藏夹是空的
            datas.removeAt(index)
            return true
        }
        val size = bean.list.size
        //判断数据量是否一致或者为之前的子集
        if (date.size <= size) {
            bean.list.clear()
            bean.list.addAll(date)
            // For example, local 5 ids and server 3 ids, with the last local edit 5 s ago, gives
            // true. Within 2 s the list is still replaced, but false is returned.
            return ((size != date.size) && (System.currentTimeMillis() - time > 2000))
        }
        // A longer server list leaves the local list unchanged.
        return false
    }

    /**给自己做的事件通知*/
    fun notifyCollectionChanged(sportId: Int, eventId: Any, sportBusiness: Int, collect: Boolean) {
        collectionLiveData.value = CollectionEvent(sportId, eventId.toString(), sportBusiness, collect)
    }

    // Submits the ids of every sport, not only those matching `businessSport`.
    fun userSubmitFollow(businessSport: Int) {
        val ids = mutableListOf<String>()
        datas.forEach {
            ids.addAll(it.list)
        }
        OtherRepository.getInstance().userSubmitFollow(businessSport, ids)
    }

    fun userSubmitUnFollow(businessSport: Int, eventId: String) {
        OtherRepository.getInstance().userSubmitUnfollow(businessSport, mutableListOf(eventId))
    }
}
