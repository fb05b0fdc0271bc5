/*
 * Room entity for the table "AllGameV2Bean", one row per game category holding its numeric and
 * string type, name, a normal and a selected icon pair, and its list of games.
 */
package com.galvivio.zzcommon.source.entertainment.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.galvivio.zzcommon.room.converter.AllGameV2BeanConverter

/**
 * The default idx of 0 lets Room's autoGenerate assign a key on insert; icon, iconSelected and
 * gameList are not plain column types, so AllGameV2BeanConverter must turn them into storable
 * values.
 */
@Entity(tableName = "AllGameV2Bean")
data class AllGameV2Bean(

    @ColumnInfo(name = "_id")
    @PrimaryKey(autoGenerate = true)
    var idx: Long = 0,

    @ColumnInfo(name = "game_type")
    val gameType: Int,

    @ColumnInfo(name = "name")
    val name: String,

    @ColumnInfo(name = "type")
    val type: String,

    @ColumnInfo(name = "icon")
    @TypeConverters(AllGameV2BeanConverter::class)
    val icon: GameLeftRadioButtonIcon,

    @ColumnInfo(name = "icon_selected")
    @TypeConverters(AllGameV2BeanConverter::class)
    val iconSelected: GameLeftRadioButtonIcon,

    @ColumnInfo(name = "game_list")
    @TypeConverters(AllGameV2BeanConverter::class)
    val gameList: List<GameListBean>
)
