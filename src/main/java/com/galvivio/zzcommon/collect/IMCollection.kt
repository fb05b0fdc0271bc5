/*
 * Keeps saved event ids per sport id, loaded once from the SPUtils entry "Collection_im" and
 * written back after changes. add, remove and refreshDatas call AbsCollection first, then save and
 * notify with the constant 5. refreshAllDatas is written here instead of inherited, and it
 * replaces the saved list from the sport-to-ids map that refreshCollectionData builds.
 */
package com.galvivio.zzcommon.collect

import com.google.gson.reflect.TypeToken
import com.lp.st.base.utils.blankj.SPUtils
import com.galvivio.zzcommon.collect.model.CollectionBean
import com.galvivio.zzcommon.source.imsport.response.Sport
import com.galvivio.zzcommon.utils.CommonUtils

object IMCollection : AbsCollection() {


    /**
     * A missing or empty stored entry leaves datas as a new empty ArrayList.
     */
    init {
        datas = ArrayList()
        spKey = "Collection_im"
        val entity = SPUtils.getInstance().getEntity<List<CollectionBean>>(
            spKey, object : TypeToken<MutableList<CollectionBean?>?>() {}.type
        )
        if (!CommonUtils.isEmpty(entity)) {
            datas.addAll(entity)
        }
    }

    /**
     * Unlike FBCollection and YJCollection, a successful add here sends no follow submit.
     */
    override fun add(sportId: Int, eventId: String): Boolean {
        val add = super.add(sportId, eventId)
        if (add) {
            SPUtils.getInstance().put(IMCollection.spKey, IMCollection.datas)
            notifyCollectionChanged(sportId, eventId, 5, true)
        }
        return add
    }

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
     * Saves and notifies even when nothing matched, because the inherited remove returns no
     * result.
     */
    override fun remove(sportId: Int, eventId: String) {
        super.remove(sportId, eventId)
        SPUtils.getInstance().put(spKey, datas)
        notifyCollectionChanged(sportId, eventId, 5, false)
    }

    override fun refreshDatas(sportId: Int, date: MutableList<String>): Boolean {
        val refreshDatas = super.refreshDatas(sportId, date)
        if (refreshDatas) {
            SPUtils.getInstance().put(IMCollection.spKey, IMCollection.datas)
            notifyCollectionChanged(-1, -1, 5, false)
        }
        return refreshDatas
    }

    /**
     * Always rewrites storage, notifies and returns true, even when the map is empty or matches
     * what is already saved.
     */
    override fun refreshAllDatas(map: Map<Int, List<String>>): Boolean {
        //处理应该新增的赛季
        map.forEach {
            // Beans for missing keys are added before the pass below so that pass fills them. For
            // example, saved keys {1, 2} with map {2: ["a"], 3: ["b"]} end with bean 2 holding
            // ["a"] and bean 3 holding ["b"], and bean 1 is removed.
            val b = datas.filter { c -> c.k == it.key }
            if (b.isEmpty()) {
                datas.add(CollectionBean().apply { k = it.key })
            }
        }
        // A key that is absent or maps to an empty list loses its bean. A key with an empty list
        // therefore gets a bean above and loses it here. Surviving beans have their list replaced,
        // not merged.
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
        notifyCollectionChanged(-1, -1, 5, false)
        return true
    }

    /**
     * Collects each sport's EventIds as strings and treats null Events as none. A repeated SportId
     * appends to the existing list and keeps duplicates. A sport with no events gives an empty
     * list, so its bean is removed. An empty sports list removes every saved sport.
     */
    fun refreshCollectionData(sports: List<Sport>) {
        val mutableMap: MutableMap<Int, MutableList<String>> = mutableMapOf()
        sports.forEach { item ->
            val find = mutableMap.get(item.SportId)
            val l = arrayListOf<String>()
            item.Events?.forEach { event ->
                l.add(event.EventId.toString())
            }
            if (find == null) {
                mutableMap.put(item.SportId, l)
            } else {
                find.addAll(l)
            }
        }
        refreshAllDatas(mutableMap)
    }


}
