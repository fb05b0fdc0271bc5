/*
 * Room type converters that turn GameBetRecordEntity's detail list and its sum object into JSON
 * strings and back again, using one Gson instance per converter object.
 */
package com.galvivio.zzcommon.room.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.galvivio.zzcommon.source.userinfo.model.GameBetRecordEntity

/**
 *
 * 页面描述：没用上，先保留
 *
 */
@Deprecated("没用上，先保留")
class GameBetRecordEntityConverter {

    private val gson = Gson()

    @TypeConverter
    fun fromListBeanList(list: List<GameBetRecordEntity.GameBetRecordDetailEntity>): String {
        return gson.toJson(list)
    }

    @TypeConverter
    fun toListBeanList(listString: String): List<GameBetRecordEntity.GameBetRecordDetailEntity> {
        // The token names MutableList, so the parsed result is a mutable list even though the
        // method returns it as List. The token also carries the element type Gson needs to build
        // detail entities.
        val type = object : TypeToken<MutableList<GameBetRecordEntity.GameBetRecordDetailEntity>>() {}.type
        return gson.fromJson(listString, type)
    }

    @TypeConverter
    fun fromSumBean(gameBetRecordSumEntity: GameBetRecordEntity.GameBetRecordSumEntity): String {
        return gson.toJson(gameBetRecordSumEntity)
    }

    @TypeConverter
    fun toSumBean(s: String): GameBetRecordEntity.GameBetRecordSumEntity {
        return gson.fromJson(s, GameBetRecordEntity.GameBetRecordSumEntity::class.java)
    }



}
