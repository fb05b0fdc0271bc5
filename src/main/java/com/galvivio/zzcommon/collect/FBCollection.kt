/*
 * Keeps one list of saved event ids, grouped by sport id, that lives for the whole process. It is
 * loaded once from the SPUtils entry "Collection_fb" and written back after changes. add, remove,
 * refreshDatas and refreshAllDatas first call AbsCollection, then save the list and notify
 * listeners with the constant 4. add and remove also report through userSubmitFollow or
 * userSubmitUnFollow. refreshCollectionData turns a GetListData response into a sport-to-ids map
 * for refreshAllDatas.
 */
package com.galvivio.zzcommon.collect

import com.google.gson.reflect.TypeToken
import com.lp.st.base.utils.blankj.SPUtils
import com.galvivio.zzcommon.collect.model.CollectionBean
import com.galvivio.zzcommon.source.yj.model.GetListData
import com.galvivio.zzcommon.utils.CommonUtils

object FBCollection : AbsCollection() {
    /**
     * Runs once, on the first access to the object. The stored list is read with a Gson TypeToken
     * so the generic element type is kept, and only a non-empty result is copied into the fresh
     * ArrayList.
     */
    init {
        datas = ArrayList()
        spKey = "Collection_fb"
        val entity = SPUtils.getInstance().getEntity<List<CollectionBean>>(
            spKey, object : TypeToken<MutableList<CollectionBean?>?>() {}.type
        )
        if (!CommonUtils.isEmpty(entity)) {
            datas.addAll(entity)
        }
    }

    /**
     * Saving, notifying and the follow submit happen only when the inherited add returns true, so
     * a rejected add leaves storage and listeners untouched.
     */
    override fun add(sportId: Int, eventId: String): Boolean {
        val add = super.add(sportId, eventId)
        if (add) {
            SPUtils.getInstance().put(FBCollection.spKey, FBCollection.datas)
            notifyCollectionChanged(sportId, eventId, 4, true)
            super.userSubmitFollow(4)
        }
        return add
    }

    /**
     * Removing through the iterator avoids a ConcurrentModificationException while looping.
     * Storage is rewritten after each matching bean, so three beans with k equal to sportId cause
     * three writes.
     */
    override fun clear(sportId: Int) {
        val iterator = datas.iterator()
        while (iterator.hasNext()) {
            if (iterator.next().k == sportId) {
                iterator.remove()
                SPUtils.getInstance().put(spKey, datas)
            }
        }
    }

    /**
     * The inherited remove returns no result, so storage, listeners and the unfollow submit are
     * triggered even when eventId was never saved.
     */
    override fun remove(sportId: Int, eventId: String) {
        super.remove(sportId, eventId)
        SPUtils.getInstance().put(spKey, datas)
        notifyCollectionChanged(sportId, eventId, 4, false)
        super.userSubmitUnFollow(4, eventId)
    }

    /**
     * Saves and notifies only when the inherited refresh reports a change; -1 is passed for both
     * ids because no single event is meant.
     */
    override fun refreshDatas(sportId: Int, date: MutableList<String>): Boolean {
        val refreshDatas = super.refreshDatas(sportId, date)
        if (refreshDatas) {
            SPUtils.getInstance().put(FBCollection.spKey, FBCollection.datas)
            notifyCollectionChanged(-1, -1, 4, false)
        }
        return refreshDatas
    }

    override fun refreshAllDatas(map: Map<Int, List<String>>): Boolean {
        val refreshAllDatas = super.refreshAllDatas(map)
        if (refreshAllDatas) {
            SPUtils.getInstance().put(FBCollection.spKey, FBCollection.datas)
            notifyCollectionChanged(-1, -1, 4, false)
        }
        return refreshAllDatas
    }

    /**
     * Groups records by sid into lists of id strings and keeps duplicates. For example, records
     * (sid 1, id 10), (1, 11), (2, 20) give {1: ["10", "11"], 2: ["20"]}. Null records produce an
     * empty map, which is still passed on.
     */
    fun refreshCollectionData(bevents: GetListData) {
        val mutableMap: MutableMap<Int, MutableList<String>> = mutableMapOf()
        bevents.records?.forEach { item ->
            val find = mutableMap.get(item.sid)
            if (find == null) {
                val l = arrayListOf<String>()
                l.add(item.id.toString())
                mutableMap.put(item.sid, l)
            } else {
                find.add(item.id.toString())
            }
        }
        refreshAllDatas(mutableMap)
    }
}
