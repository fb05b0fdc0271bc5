/*
 * Declares a store of saved event id strings keyed by sport id. It covers single add and remove,
 * per-sport clear, bulk refresh from fresh server data, and lookups and counts.
 */
package com.galvivio.zzcommon.collect

import com.galvivio.zzcommon.collect.model.CollectionBean

interface ICollection {

    //添加
    fun add(sportId: Int, eventId: String): Boolean

    //移出
    fun remove(sportId: Int, eventId: String)

    /**
     * The implementations here drop every bean whose k equals sportId and save after each removal.
     */
    fun clear(sportId: Int)

    val allEvents: MutableList<String>
    //获取收藏的比赛id集合
    fun getCollectionMatchesIds(sportId: Int): MutableList<String>?

    //获取收藏数量
    fun getCollectionCountBySportId(sportId: Int): Int

    //是否收藏
    fun has(sportId: Int, eventId: String): Boolean

    //利用新数据刷新原先的收藏数据(被移除的从收藏中移除)
    fun refreshDatas(sportId: Int, date: MutableList<String>): Boolean


    fun getCollectionBean(sportId: Int): CollectionBean?

    //利用新数据刷新原先的收藏数据 - 各个赛季中
    fun refreshAllDatas(map: Map<Int, List<String>>): Boolean

    fun isMax(): Boolean

    val collectionCount: Int
}
