package com.galvivio.zzcommon.room

import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.RoomDatabase

import com.galvivio.zzcommon.source.entertainment.model.AllGameV2Bean
import com.galvivio.zzcommon.source.entertainment.model.GameIconConfig
import com.galvivio.zzcommon.source.entertainment.model.GameImageBean
import com.galvivio.zzcommon.source.entertainment.model.SubTypeBean
import com.galvivio.zzcommon.source.other.model.AdvertData
import com.galvivio.zzcommon.source.other.model.GameData
import com.galvivio.zzcommon.source.userinfo.model.ActivityResult

/**
 * The db_game_image store shared by the home/game caches. The repositories reach each DAO by the
 * accessor name (gameImageDao, advertDataDao, ...), so those names must stay as they are.
 * Version 3 added SubTypeBean and GameData, version 7 the ActivityResult.templateType column.
 */
@Database(
    entities = [GameImageBean::class, AdvertData::class, GameIconConfig::class, SubTypeBean::class,
        GameData::class, AllGameV2Bean::class, ActivityResult::class],
    autoMigrations = [
        AutoMigration(2, 3),
        AutoMigration(6, 7),
    ],
    version = 7,
    exportSchema = true)
abstract class GameImageDatabase : RoomDatabase() {

    abstract fun gameImageDao(): GameImageDao

    abstract fun advertDataDao(): AdvertDataDao

    abstract fun gameIconConfigDao(): GameIconConfigDao

    abstract fun subTypeBeanDao(): SubTypeBeanDao

    abstract fun gameDataDao(): GameDataDao

    abstract fun allGameV2BeanDao(): AllGameV2BeanDao

    abstract fun activityResultDao(): ActivityResultDao
}
