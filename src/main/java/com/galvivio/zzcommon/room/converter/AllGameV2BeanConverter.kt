/*
 * Lets Room store a game list and a left radio-button icon as JSON text columns. Each from-method
 * serializes its value with the one shared Gson instance, and each to-method parses that text back
 * into the same type.
 */
package com.galvivio.zzcommon.room.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.galvivio.zzcommon.source.entertainment.model.GameLeftRadioButtonIcon
import com.galvivio.zzcommon.source.entertainment.model.GameListBean

class AllGameV2BeanConverter {
    private val gson = Gson()

    @TypeConverter
    fun fromGameListBeanList(gameList: MutableList<GameListBean>): String {
        return gson.toJson(gameList)
    }

    @TypeConverter
    fun toGameListBeanList(gameListString: String): MutableList<GameListBean> {
        // The anonymous TypeToken keeps the generic element type, so Gson builds GameListBean
        // items rather than untyped maps.
        val type = object : TypeToken<MutableList<GameListBean>>() {}.type
        return gson.fromJson(gameListString, type)
    }

    @TypeConverter
    fun fromGameLeftRadioButtonIcon(icon: GameLeftRadioButtonIcon): String {
        return gson.toJson(icon)
    }

    @TypeConverter
    fun toGameLeftRadioButtonIcon(iconString: String): GameLeftRadioButtonIcon {
        return gson.fromJson(iconString, GameLeftRadioButtonIcon::class.java)
    }
}
