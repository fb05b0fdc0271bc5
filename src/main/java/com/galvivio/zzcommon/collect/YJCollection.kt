/*
 * Keeps saved event ids per sport id, loaded once from the SPUtils entry "Collection_yj" and saved
 * after changes. Each mutation calls AbsCollection first, then saves the list and notifies
 * listeners with the constant 3. add and remove also report through userSubmitFollow or
 * userSubmitUnFollow with that same constant. refreshCollectionData groups a GetListData response
 * by sid before handing it to refreshAllDatas.
 */
package com.galvivio.zzcommon.collect

import com.google.gson.reflect.TypeToken
import com.lp.st.base.utils.blankj.SPUtils
import com.galvivio.zzcommon.collect.model.CollectionBean
import com.galvivio.zzcommon.source.yj.model.GetListData
import com.galvivio.zzcommon.utils.CommonUtils

object YJCollection : AbsCollection() {
    /**
     * Runs once, when the object is first used. The Gson TypeToken keeps the list's element type,
     * and an empty or missing entry leaves datas empty.
     */
    init {
        datas = ArrayList()
        spKey = "Collection_yj"
        val entity = SPUtils.getInstance().getEntity<List<CollectionBean>>(
            spKey, object : TypeToken<MutableList<CollectionBean?>?>() {}.type
        )
        if (!CommonUtils.isEmpty(entity)) {
            datas.addAll(entity)
        }
    }

    /**
     * The list is saved, listeners are notified and the follow is submitted only if the inherited
     * add returns true.
     */
    override fun add(sportId: Int, eventId: String): Boolean {
        val add = super.add(sportId, eventId)
        if (add) {
            SPUtils.getInstance().put(YJCollection.spKey, YJCollection.datas)
            notifyCollectionChanged(sportId, eventId, 3, true)
            super.userSubmitFollow(3)
        }
        return add
    }

    /**
     * Iterator removal lets matching beans be dropped mid-loop. Storage is rewritten once for each
     * bean removed.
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
     * Runs the save, the notify and the unfollow submit every time, whether or not eventId was
     * saved.
     */
    override fun remove(sportId: Int, eventId: String) {
        super.remove(sportId, eventId)
        SPUtils.getInstance().put(spKey, datas)
        notifyCollectionChanged(sportId, eventId, 3, false)
        super.userSubmitUnFollow(3, eventId)
    }

    /**
     * Saving and the -1/-1 notification happen only when the inherited refresh returns true.
     */
    override fun refreshDatas(sportId: Int, date: MutableList<String>): Boolean {
        val refreshDatas = super.refreshDatas(sportId, date)
        if (refreshDatas) {

            SPUtils.getInstance().put(YJCollection.spKey, YJCollection.datas)
            notifyCollectionChanged(-1, -1, 3, false)
        }
        return refreshDatas
    }

    /**
     * Follows the same pattern for all sports at once: the list is saved and listeners are
     * notified only on a true result.
     */
    override fun refreshAllDatas(map: Map<Int, List<String>>): Boolean {
        val refreshAllDatas = super.refreshAllDatas(map)
        if (refreshAllDatas) {
            SPUtils.getInstance().put(YJCollection.spKey, YJCollection.datas)
            notifyCollectionChanged(-1, -1, 3, false)
        }
        return refreshAllDatas
    }

    /**
     * Builds sid to id-string lists without removing duplicates. For example, records (sid 3, id
     * 7), (3, 7) give {3: ["7", "7"]}. Null records give an empty map.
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
