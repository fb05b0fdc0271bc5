/*
 * Keeps saved event ids per sport id, loaded once from the SPUtils entry "Collection_ob" and
 * written back after changes. add, remove and refreshDatas call AbsCollection first, then save and
 * notify with the constant 6. refreshAllDatas rebuilds the saved list directly from a map, and
 * refreshCollectionData builds that map from a list of DBMatchesPB with duplicate mids removed.
 */
package com.galvivio.zzcommon.collect

import com.google.gson.reflect.TypeToken
import com.lp.st.base.utils.blankj.SPUtils
import com.galvivio.zzcommon.collect.model.CollectionBean
import com.galvivio.zzcommon.source.ob.model.DBMatchesPB
import com.galvivio.zzcommon.utils.CommonUtils

object OBCollection : AbsCollection() {
    /**
     * Runs once, on first access. Only a non-empty stored list is copied into the new ArrayList.
     */
    init {
        datas = ArrayList()
        spKey = "Collection_ob"
        val entity = SPUtils.getInstance().getEntity<List<CollectionBean>>(
            spKey, object : TypeToken<MutableList<CollectionBean?>?>() {}.type
        )
        if (!CommonUtils.isEmpty(entity)) {
            datas.addAll(entity)
        }
    }

    /**
     * Storage and listeners change only when the inherited add returns true. No follow submit is
     * made here.
     */
    override fun add(sportId: Int, eventId: String): Boolean {
        val add = super.add(sportId, eventId)
        if (add) {
            SPUtils.getInstance().put(OBCollection.spKey, OBCollection.datas)
            notifyCollectionChanged(sportId, eventId, 6, true)
        }
        return add
    }

    /**
     * Each bean whose k equals sportId is removed through the iterator, and storage is written
     * once per removal.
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
     * Saving and notifying do not depend on whether eventId was actually saved.
     */
    override fun remove(sportId: Int, eventId: String) {
        super.remove(sportId, eventId)
        SPUtils.getInstance().put(spKey, datas)
        notifyCollectionChanged(sportId, eventId, 6, false)
    }

    override fun refreshDatas(sportId: Int, date: MutableList<String>): Boolean {
        val refreshDatas = super.refreshDatas(sportId, date)
        if (refreshDatas) {
            SPUtils.getInstance().put(OBCollection.spKey, OBCollection.datas)
            notifyCollectionChanged(-1, -1, 6, false)
        }
        return refreshDatas
    }

    /**
     * Returns true in every case, so callers cannot tell whether the saved data changed.
     */
    override fun refreshAllDatas(map: Map<Int, List<String>>): Boolean {
        //处理应该新增的赛季
        map.forEach {
            // A linear filter is run for each map key. Any key without a bean gets an empty one,
            // which the loop below then fills or removes.
            val b = datas.filter { c -> c.k == it.key }
            if (b.isEmpty()) {
                datas.add(CollectionBean().apply { k = it.key })
            }
        }
        // Beans whose key is missing from the map, or maps to an empty list, are removed. Every
        // other bean's list is cleared and refilled with the map's ids.
        val iterator = datas.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            val mutableList = map[item.k]
            if (mutableList == null || mutableList.isEmpty()) {
                iterator.remove()
            }else{
                item.list.clear()
                item.list.addAll(mutableList)
            }
        }
        SPUtils.getInstance().put(spKey, datas)
        notifyCollectionChanged(-1, -1, 6, false)
        return true
    }

    /**
     * Groups matches by csid converted with toInt() and skips a mid already listed for that csid.
     * For example, (csid 1, mid "a"), (1, "a"), (2, "b") give {1: ["a"], 2: ["b"]}. An empty list
     * gives an empty map, so refreshAllDatas removes every saved sport.
     */
    fun refreshCollectionData(sports: List<DBMatchesPB>) {
        val mutableMap: MutableMap<Int, MutableList<String>> = mutableMapOf()
        sports.forEach { item ->
            val find = mutableMap.get(item.csid.toInt())
            if (find == null) {
                mutableMap.put(item.csid.toInt(), mutableListOf(item.mid))
            } else {
                if(!find.contains(item.mid)){
                    find.add(item.mid)
                }
            }
        }
        refreshAllDatas(mutableMap)
    }
}
